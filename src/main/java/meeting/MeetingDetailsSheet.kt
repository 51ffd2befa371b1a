/*
 * Bottom sheet that shows whom a meeting is with, taking the name from the schedule's target
 * user's first name. The join button hands its clicks to k_2(this). The sheet exposes its
 * activity, its context and itself as lifecycle owner, along with mutable meeting fields, and
 * creates its MeetingViewModel on first use.
 */
package meeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.exoplayer2.ui.k_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubilo.models.meeting.MeetingSchedule
import com.hubilo.naccaforum2022.R
import remote.ApiService
import repository.MeetingRepository

class MeetingDetailsSheet(val schedule: MeetingSchedule?) : BottomSheetDialogFragment() {
    val activityToPass get() = requireActivity()
    val contextToPass get() = requireContext()
    val lifecycleOwner get() = this
    var meetingId = ""
    var selectedSchedule: MeetingSchedule? = null
    var targetUserName = ""
    var isJoinObserverAdded = false
    /**
     * Built directly with a new repository and API client rather than through a ViewModelProvider,
     * so it belongs to this sheet object alone.
     */
    val meetingJoinViewModelLazy = lazy { MeetingViewModel(MeetingRepository(ApiService.create())) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_meeting_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null schedule or target user leaves the text null.
        view.findViewById<TextView>(R.id.meetingWith)!!.text = schedule?.targetUser?.firstName
        view.findViewById<View>(R.id.joinButton)!!.setOnClickListener(k_2(this))
    }
}
