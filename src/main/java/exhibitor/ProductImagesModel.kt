/*
 * A Serializable image link, so it can be put into a Bundle as productImage.
 */
package exhibitor

import java.io.Serializable

data class ProductImagesModel(var link: String? = null) : Serializable
