/*
 * A ButtonSheet whose listener() returns a d_2 made with this sheet.
 */
package bottomsheets

import com.google.android.exoplayer2.ui.d_2
import sheets.ButtonSheet

class DetailsSheet : ButtonSheet() {
    override fun listener() = d_2(this)
}
