/*
 * Copies each meeting result from an Rx stream into meetingResponse with setValue, which requires
 * the main thread.
 */
package observers

import io.reactivex.functions.Consumer
import meeting.MeetingViewModel
import repository.MeetingRepository

class MeetingResultConsumer(private val viewModel: MeetingViewModel) : Consumer<MeetingRepository.Result> {
    override fun accept(result: MeetingRepository.Result) {
        viewModel.meetingResponse.value = result
    }
}
