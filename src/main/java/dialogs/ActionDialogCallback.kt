package dialogs

import android.content.DialogInterface

/** OK of the action dialog: nothing to do, as the dialog closes itself on the tap. */
class ActionDialogCallback : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Unit
}
