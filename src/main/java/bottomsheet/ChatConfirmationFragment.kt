/*
 * A bottom sheet built from sheet_chat_confirmation. Tapping anywhere on it calls the listener's
 * onConfirm and then closes the sheet. The source and chat id are kept as properties.
 */
package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubilo.naccaforum2022.R
import session.ChatConfirmationListener

class ChatConfirmationFragment(val source: String, val chatId: String, private val listener: ChatConfirmationListener) :
    BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.sheet_chat_confirmation, container, false).apply {
            // The listener is on the whole root view, so any tap on the sheet counts as
            // confirming.
            setOnClickListener {
                // onConfirm runs before dismiss, so the listener is called while the fragment is
                // still attached.
                listener.onConfirm()
                dismiss()
            }
        }

    companion object {
        /**
         * A fixed tag under which callers can show this sheet and look it up again.
         */
        const val TAG = "ChatConfirmationFragment"
    }
}
