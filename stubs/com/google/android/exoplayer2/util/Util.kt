// Stand-in for ExoPlayer's Util: null-safe equality.
package com.google.android.exoplayer2.util

object Util {
    fun areEqual(a: Any?, b: Any?) = a == b
}
