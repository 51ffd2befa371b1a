/*
 * An uploaded answer, known only by its location.
 */
package com.hubilo.models.survey

import java.io.Serializable

data class Answer(var location: String? = null) : Serializable
