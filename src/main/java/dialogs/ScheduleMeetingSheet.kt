/*
 * A bottom sheet that lists seven days starting today. Tapping a day opens a
 * MeetingTimeBottomSheet as a child, and the chosen time returns as a TimeSelectedEvent on the
 * default EventBus. The sheet registers in onCreate and unregisters in onDestroy. onTimeSelected
 * turns the event into start and end times and shows them. The send button's clicks go to a k_2
 * over this sheet.
 */
package dialogs

import adapter.MeetingSlotAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.k_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubilo.models.meeting.MeetingSlot
import dialog.MeetingTimeBottomSheet
import event.TimeSelectedEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import meeting.MeetingViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import remote.ApiService
import repository.MeetingRepository
import utils.DateUtils

/** Asks an attendee for a meeting: a day of the coming week, a start time, and a message. */
class ScheduleMeetingSheet(val attendeeId: String, val attendeeName: String, val source: String?) : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: SheetScheduleMeetingBinding
    /**
     * These three stay empty until onTimeSelected fills them.
     */
    var meetingDate = ""
    var startTime = ""
    var endTime = ""
    /**
     * Minutes added to the start time to get endTime.
     */
    val slotDuration = 30
    /**
     * Built on first use with a new repository over a new ApiService.
     */
    val meetingInteractionViewModel by lazy { MeetingViewModel(MeetingRepository(ApiService.create())) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus requires at least one public @Subscribe method on the class, which
        // onTimeSelected provides.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = SheetScheduleMeetingBinding.inflate(inflater)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Day offsets 0 to 6 in steps of 86,400,000 ms from now; offset 2 is now plus 172,800,000
        // ms.
        val days = (0..6).map { MeetingSlot(Date(System.currentTimeMillis() + it * 86400000L)) }
        layoutBottomSheetBinding.slotList.adapter = MeetingSlotAdapter(days, MeetingSlotAdapter.Listener {
            // Shown in the child fragment manager with no tag and with this sheet's TAG passed to
            // its constructor.
            MeetingTimeBottomSheet(TAG).apply { selectedDate = it }.show(childFragmentManager, null)
        })
        layoutBottomSheetBinding.sendButton.setOnClickListener(k_2(this))
    }

    /** The picked time starts the meeting, which lasts [slotDuration] minutes. */
    @Subscribe
    fun onTimeSelected(event: TimeSelectedEvent) {
        // The display pattern comes from DateUtils for the current context; only the output uses
        // it. Every TimeSelectedEvent is handled, whatever its requestType.
        val format = SimpleDateFormat(DateUtils.timeFormat(requireContext()), Locale.US)
        // Parses the event's parts as a 12-hour time with no date part; hour 02, minute 30 and PM
        // give 14:30. parse throws on malformed parts.
        val start = SimpleDateFormat("hh:mm a", Locale.US).parse("${event.hour}:${event.minute} ${event.meridiem}")!!.time
        meetingDate = event.date
        startTime = format.format(start)
        // 30 minutes × 60,000 ms = 1,800,000 ms, so a 14:30 start ends at 15:00.
        endTime = format.format(start + slotDuration * 60000L)
        layoutBottomSheetBinding.timeText.text = "$meetingDate $startTime - $endTime"
    }

    override fun onDestroy() {
        // Unregistered before super, so no event reaches a destroyed sheet.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        const val TAG = "ScheduleMeetingSheet"
    }
}
