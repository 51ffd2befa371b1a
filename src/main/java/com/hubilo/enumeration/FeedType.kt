/*
 * The three kinds of feed post: discussion, image and video.
 */
package com.hubilo.enumeration

enum class FeedType { DISCUSSION, IMAGE, VIDEO }
