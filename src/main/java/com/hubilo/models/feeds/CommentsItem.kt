/*
 * A serializable comment whose nested User record carries only an id.
 */
package com.hubilo.models.feeds

import java.io.Serializable

data class CommentsItem(var comment: String? = null, var user: User? = null) : Serializable {
    data class User(var id: String? = null) : Serializable
}
