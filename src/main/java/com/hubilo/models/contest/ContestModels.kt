/*
 * Serializable contest records. A list item carries its detail, whose files and attachment flag
 * describe what a post needs. Entries name their user, and ContestRequest gathers the fields of a
 * new post.
 */
package com.hubilo.models.contest

import java.io.Serializable

data class ContestListItem(
    var id: String? = null,
    var contestName: String? = null,
    var contestType: String? = null,
    var contestDetail: ContestDetail? = null
) : Serializable

data class ContestFile(var fileName: String? = null) : Serializable

data class ContestDetail(
    var feedId: String? = null,
    var isAttachmentMandatory: Int = 0,
    var multipleFile: List<ContestFile>? = null
) : Serializable

data class ContestUser(var id: String? = null, var firstName: String? = null, var lastName: String? = null) : Serializable {
    /**
     * Joins only the non-null parts, e.g. "Ana" and "Lee" give "Ana Lee", and a null last name
     * gives just "Ana" with no trailing space.
     */
    val name get() = listOfNotNull(firstName, lastName).joinToString(" ")
}

/** One entry or response of a contest. */
data class ResponseContestItem(
    var id: String? = null,
    var contestId: String? = null,
    var feedId: String? = null,
    var comment: String? = null,
    var user: ContestUser? = null,
    var likes: Int = 0,
    var position: Int = 0
) : Serializable

/**
 * Every field is an optional string, even the image width and height.
 */
data class ContestRequest(
    var contestId: String? = null,
    var info: String? = null,
    var feedType: String? = null,
    var imageWidth: String? = null,
    var imageHeight: String? = null,
    var video: String? = null,
    var imageUrl: String? = null,
    var videoSubType: String? = null,
    var imageFileName: String? = null
)
