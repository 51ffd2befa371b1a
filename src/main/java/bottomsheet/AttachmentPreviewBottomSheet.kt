/*
 * A ButtonSheet whose listener is built by e_2 from this sheet.
 */
package bottomsheet

import com.google.android.exoplayer2.ui.e_2
import sheets.ButtonSheet

class AttachmentPreviewBottomSheet : ButtonSheet() {
    override fun listener() = e_2(this)
}
