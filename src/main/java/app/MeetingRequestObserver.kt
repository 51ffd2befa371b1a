/*
 * Watches meeting-request results for one ScheduleMeetingSheet. The send button is disabled while
 * a Loading result is current. The observer acts only on the first result that follows a Loading
 * and then removes itself. A success opens a MeetingDetailsSheet for the new meeting and closes
 * the scheduling sheet. Any other result shows its error as a snackbar.
 */
package app

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.hubilo.models.meeting.MeetingSchedule
import com.hubilo.models.meeting.TargetUser
import dialogs.ScheduleMeetingSheet
import meeting.MeetingDetailsSheet
import repository.MeetingRepository.Result
import utils.CommonUtils

/** Follows one request from its Loading on: shows the new meeting instead of the sheet, or the error. */
class MeetingRequestObserver(private val sheet: ScheduleMeetingSheet) : Observer<Result> {
    /**
     * LiveData hands a new observer the current value. This flag makes a result left over from an
     * earlier request be ignored until this request's Loading arrives.
     */
    private var started = false

    override fun onChanged(result: Result) {
        sheet.layoutBottomSheetBinding.sendButton.isEnabled = result !is Result.Loading
        if (result is Result.Loading) {
            started = true
        } else if (started) {
            // Removed on the first final result, so this observer handles exactly one request.
            sheet.meetingInteractionViewModel.meetingResponse.removeObserver(this)
            if (result is Result.Success) {
                // The id is null when data is absent or has no "id" member.
                val id = result.response.data?.asJsonObject?.get("id")?.asString
                // Shown through the sheet's parentFragmentManager before dismiss, while the sheet
                // is still attached.
                MeetingDetailsSheet(MeetingSchedule(id, TargetUser(sheet.attendeeName))).show(sheet.parentFragmentManager, null)
                sheet.dismiss()
            } else {
                val activity = sheet.requireActivity()
                // Any final result that is not Success is cast to Error. Another Result type would
                // throw ClassCastException.
                CommonUtils.showSnackBar(activity, (result as Result.Error).error.message.toString(), activity.window.decorView as ViewGroup)
            }
        }
    }
}
