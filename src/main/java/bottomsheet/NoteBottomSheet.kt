package bottomsheet

import com.google.android.exoplayer2.ui.e_2
import com.hubilo.naccaforum2022.R
import sheets.ButtonSheet

/** The note "noteId" of its arguments. */
class NoteBottomSheet : ButtonSheet(R.string.DELETE) {
    override fun listener() = e_2(this)
}
