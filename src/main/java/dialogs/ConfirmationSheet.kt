/*
 * A ButtonSheet built with the DONE string; its listener() returns a k_2 over this sheet.
 */
package dialogs

import com.google.android.exoplayer2.ui.k_2
import com.hubilo.naccaforum2022.R
import sheets.ButtonSheet

class ConfirmationSheet : ButtonSheet(R.string.DONE) {
    override fun listener() = k_2(this)
}
