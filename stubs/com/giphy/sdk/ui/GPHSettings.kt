// Stand-in for the Giphy SDK's picker settings: content types [j], the [selected] one and the GIFs to offer.
package com.giphy.sdk.ui

class GPHSettings(var j: Array<GPHContentType>, val selected: GPHContentType?, val media: List<String>) {
    companion object {
        /** A copy of [s] taking from the 17 values the fields whose [mask] bit is clear: j (bit 2), selected (bit 11). */
        fun a(
            s: GPHSettings, p0: Any?, p1: Any?, p2: Array<GPHContentType>?, p3: Boolean, p4: Boolean, p5: Any?, p6: Any?,
            p7: Any?, p8: Any?, p9: Boolean, p10: Int, p11: GPHContentType?, p12: Boolean, p13: Boolean, p14: Boolean,
            p15: Boolean, p16: Any?, mask: Int
        ) = GPHSettings(if (mask and 4 == 0) p2!! else s.j, if (mask and 2048 == 0) p11 else s.selected, s.media)
    }
}
