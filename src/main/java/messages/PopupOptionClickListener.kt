/*
 * Handles one option of a chat's popup menu, always dismissing the popup first.
 */
package messages

import android.view.View
import android.widget.PopupWindow
import remote.ApiService
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/** Option 0 goes back to the chat list; 1 blocks, 2 deletes the chat, then goes back. */
class PopupOptionClickListener(
    private val fragment: ChatDetailFragment,
    private val popup: PopupWindow,
    private val option: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        popup.dismiss()
        if (option == 0) return fragment.requireActivity().onBackPressed()
        // Requires a "chatId" string argument; without it, the !! throws.
        val chatId = fragment.requireArguments().getString("chatId")!!
        // Each click builds a new client, and option chooses between block and delete. The screen
        // goes back only if a response arrives, and activity is null-checked because the fragment
        // may be detached by then.
        val api = ApiService.create()
        (if (option == 1) api.blockChat(chatId) else api.deleteChat(chatId))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, _ -> if (response != null) fragment.activity?.onBackPressed() }
    }
}
