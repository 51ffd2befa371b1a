/*
 * On confirm, hides its fragment's session chat button.
 */
package session

import android.view.View

class ChatConfirmationListener(private val fragment: SessionChatFragment) {
    fun onConfirm() {
        fragment.chatBinding().chatButton.visibility = View.GONE
    }
}
