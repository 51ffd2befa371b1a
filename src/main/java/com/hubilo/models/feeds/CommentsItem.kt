package com.hubilo.models.feeds

data class CommentsItem(var comment: String? = null, var user: User? = null) {
    data class User(var id: String? = null)
}
