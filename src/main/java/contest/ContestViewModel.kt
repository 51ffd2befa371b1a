/*
 * Holds the contest screens' Rx subscriptions and two LiveData streams, one for general responses
 * and one for entry posting. onCleared disposes every subscription added to disposables but leaves
 * the container usable.
 */
package contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import repository.ContestRepository

class ContestViewModel(val repository: ContestRepository = ContestRepository()) : ViewModel() {
    val disposables = CompositeDisposable()
    val responseResult = MutableLiveData<ContestRepository.ResponseState>()
    val entryResult = MutableLiveData<ContestRepository.EntryState>()

    override fun onCleared() = disposables.clear()
}
