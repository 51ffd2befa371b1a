// Stand-in for ExoPlayer's DefaultTrackSelector: keeps per-renderer track overrides and disabled renderers.
package com.google.android.exoplayer2.trackselection

import android.util.SparseArray
import com.google.android.exoplayer2.source.TrackGroupArray

class DefaultTrackSelector {
    private var parameters = Parameters(SparseArray(), setOf())

    fun d() = parameters

    /**
     * Only stores the builder's overrides and disabled renderers; ExoPlayer's selector also makes
     * the player select tracks again.
     */
    fun i(builder: ParametersBuilder) {
        parameters = Parameters(builder.H, builder.disabled)
    }

    class Parameters(val overrides: SparseArray<MutableMap<TrackGroupArray, SelectionOverride?>>, val disabled: Set<Int>) {
        fun a() = ParametersBuilder(this)
    }

    class ParametersBuilder(p: Parameters) {
        val H = SparseArray<MutableMap<TrackGroupArray, SelectionOverride?>>()
        val disabled = p.disabled.toMutableSet()

        init {
            for (i in 0 until p.overrides.size()) H.put(p.overrides.keyAt(i), HashMap(p.overrides.valueAt(i)))
        }

        fun c(renderer: Int) = H.remove(renderer)

        fun e(renderer: Int, off: Boolean) = if (off) disabled.add(renderer) else disabled.remove(renderer)
    }

    data class SelectionOverride(val group: Int, val tracks: List<Int>) {
        constructor(group: Int, tracks: IntArray) : this(group, tracks.toList())
    }

    /** The track groups [c] of each renderer, by renderer index. */
    class MappedTrackInfo(val c: Array<TrackGroupArray>)
}
