/*
 * Turns a meeting-join Result into a snackbar on the activity. On success it also closes the
 * meeting details sheet.
 */
package app

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.Observer
import meeting.MeetingDetailsSheet
import repository.MeetingRepository.Result
import utils.CommonUtils

/** Reports a join result on [activity]; a joined meeting closes its sheet. */
class MeetingJoinObserver(private val sheet: MeetingDetailsSheet, private val activity: Activity) : Observer<Result> {
    override fun onChanged(result: Result) {
        // For example, a response message "Joined" and a targetUserName "Team" give "Joined Team".
        // Any result other than Success or Error, such as Loading, returns without showing
        // anything.
        val message = when (result) {
            is Result.Success -> "${result.response.message} ${sheet.targetUserName}"
            is Result.Error -> result.error.message.toString()
            else -> return
        }
        // The snackbar is attached to the activity's decor view, not the sheet, so dismissing the
        // sheet first does not remove it.
        if (result is Result.Success) sheet.dismiss()
        CommonUtils.showSnackBar(activity, message, activity.window.decorView as ViewGroup)
    }
}
