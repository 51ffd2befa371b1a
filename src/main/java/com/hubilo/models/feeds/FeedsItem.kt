/*
 * A post whose replies are posts themselves, so threads can nest.
 */
package com.hubilo.models.feeds

import java.io.Serializable

data class FeedsItem(var info: String? = null, var replies: List<FeedsItem>? = null, var comments: List<CommentsItem>? = null) : Serializable
