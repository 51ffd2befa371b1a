package dialogs

import com.google.android.exoplayer2.ui.k_2
import com.hubilo.naccaforum2022.R
import sheets.ButtonSheet

/** Options for the item "targetId" of its arguments. */
class MoreOptionsSheet : ButtonSheet(R.string.MORE_OPTIONS) {
    val targetId get() = arguments?.getString("targetId")

    override fun listener() = k_2(this)
}
