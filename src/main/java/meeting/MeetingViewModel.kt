/*
 * Joins a meeting over the API and posts progress to joinResponse: Loading first, then either
 * Success with the response or Error with the exception. The call runs on the io scheduler and
 * results arrive on the main thread, which setValue requires.
 */
package meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubilo.models.common.Request
import com.hubilo.models.meeting.MeetingJoinRequest
import io.reactivex.disposables.CompositeDisposable
import repository.ErrorResultMapper
import repository.MeetingRepository
import repository.SuccessResultMapper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class MeetingViewModel(val meetingRepository: MeetingRepository) : ViewModel() {
    val disposables = CompositeDisposable()
    val meetingResponse = MutableLiveData<MeetingRepository.Result>()
    val joinResponse = MutableLiveData<MeetingRepository.Result>()

    /**
     * Does nothing when offline, and then posts no state.
     */
    fun joinMeeting(isOnline: Boolean, request: Request<MeetingJoinRequest>, tag: String) {
        // onErrorReturn turns a failure into an Error result, so the stream ends normally instead
        // of reaching subscribe's error path.
        if (isOnline) disposables.add(
            meetingRepository.apiService.joinMeeting(request).toObservable().map(SuccessResultMapper)
                .onErrorReturn(ErrorResultMapper).startWith(MeetingRepository.Result.Loading)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(joinResponse::setValue)
        )
    }
}
