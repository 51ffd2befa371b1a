// Stand-in for ExoPlayer's TrackGroupArray: one renderer's track groups, each a list of track names.
package com.google.android.exoplayer2.source

data class TrackGroupArray(val groups: List<List<String>>)
