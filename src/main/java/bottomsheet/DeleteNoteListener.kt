/*
 * Runs when a confirmation dialog is confirmed.
 */
package bottomsheet

import messages.ConfirmationDialog
import remote.ApiService
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/** Deletes the sheet's note, then closes the sheet. */
class DeleteNoteListener(private val sheet: NoteBottomSheet) : ConfirmationDialog.Listener {
    override fun onConfirm() {
        // requireArguments throws if the sheet has no arguments, and !! throws if "noteId" is
        // missing. The request runs on the IO scheduler and its result is handled on the main
        // thread.
        ApiService.create().deleteNote(sheet.requireArguments().getString("noteId")!!)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, _ -> if (response != null) sheet.dialog?.dismiss() }
    }
}
