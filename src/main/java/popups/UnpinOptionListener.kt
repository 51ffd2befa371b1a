/*
 * Passes its text to the fragment's unpinListener, then dismisses the popup.
 */
package popups

import android.view.View
import android.widget.PopupWindow
import fragments.PinnedPostFragment

class UnpinOptionListener(
    private val fragment: PinnedPostFragment,
    private val text: String,
    private val popup: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.unpinListener(text)
        popup.dismiss()
    }
}
