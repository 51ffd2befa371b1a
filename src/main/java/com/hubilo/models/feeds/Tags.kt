/*
 * A tag title with its flags; only the title has no default.
 */
package com.hubilo.models.feeds

import java.io.Serializable

data class Tags(
    var title: String,
    var isSelected: Boolean = false,
    var isDefaultTag: Boolean = false,
    var defaultTag: String = "",
    var isEditable: Boolean = false,
    var type: String = ""
) : Serializable
