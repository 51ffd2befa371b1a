package bottomsheet

import messages.ConfirmationDialog
import remote.ApiService
import rxschedulers.BackgroundSchedulers
import uischedulers.MainThreadSchedulers

/** Deletes the sheet's note, then closes the sheet. */
class DeleteNoteListener(private val sheet: NoteBottomSheet) : ConfirmationDialog.Listener {
    override fun onConfirm() {
        ApiService.create().deleteNote(sheet.requireArguments().getString("noteId")!!)
            .subscribeOn(BackgroundSchedulers.io).observeOn(MainThreadSchedulers.mainThread())
            .subscribe { response, _ -> if (response != null) sheet.dialog?.dismiss() }
    }
}
