// Stand-in for the Giphy SDK's picker dialog: it lists the GIFs its settings carry and reports the pick to d0.
package com.giphy.sdk.ui.views

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.ui.GPHSettings

class GiphyDialogFragment : DialogFragment() {
    var d0: GifSelectionListener? = null

    override fun onCreateDialog(state: Bundle?): AlertDialog {
        val gifs = requireArguments().getStringArray("gifs")!!
        return AlertDialog.Builder(requireContext()).setItems(gifs) { _, which -> d0?.onGifSelected(gifs[which]) }.create()
    }

    fun interface GifSelectionListener {
        fun onGifSelected(media: String)
    }

    companion object a_2 {
        val f0 = this

        fun a(companion: a_2, settings: GPHSettings, p1: Any?, p2: Any?, p3: Any?, mask: Int) =
            GiphyDialogFragment().apply { arguments = Bundle().apply { putStringArray("gifs", settings.media.toTypedArray()) } }
    }
}
