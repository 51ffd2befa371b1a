/*
 * A gallery picture, known only by its optional path.
 */
package com.hubilo.models

data class GalleryPicture(var path: String? = null)
