/*
 * A ButtonSheet whose listener() returns a d_2 made from this sheet.
 */
package dialogs

import com.google.android.exoplayer2.ui.d_2
import sheets.ButtonSheet

class ActionsSheet : ButtonSheet() {
    override fun listener() = d_2(this)
}
