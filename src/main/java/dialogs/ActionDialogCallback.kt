package dialogs

import android.content.DialogInterface

/** Closes the (non-cancelable) action dialog. */
class ActionDialogCallback : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
