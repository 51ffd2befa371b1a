/*
 * Passes the picked media straight to the chat fragment's gifView, which must already exist.
 */
package chat

import com.giphy.sdk.ui.views.GiphyDialogFragment

class GifSelectionListener(private val chatFragment: ChatFragment) : GiphyDialogFragment.GifSelectionListener {
    override fun onGifSelected(media: String) = chatFragment.gifView.setMedia(media)
}
