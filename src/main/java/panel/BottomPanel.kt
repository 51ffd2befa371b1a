/*
 * Wraps a panel view and reads its context from that view.
 */
package panel

import android.view.View

class BottomPanel(val panelView: View) {
    val context get() = panelView.context
}
