/*
 * A ButtonSheet built with no arguments; its listener() returns a k_2 over this sheet.
 */
package dialogs

import com.google.android.exoplayer2.ui.k_2
import sheets.ButtonSheet

class NoticeSheet : ButtonSheet() {
    override fun listener() = k_2(this)
}
