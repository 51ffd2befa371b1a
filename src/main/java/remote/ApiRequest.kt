package remote

import android.content.Context
import android.os.Bundle
import io.reactivex.schedulers.Schedulers

class ApiRequest(val code: Int) {
    /** Sends the click and forgets it: the caller records it whatever the answer. */
    fun saveSponsorAdClick(context: Context, params: Bundle) {
        ApiService.create().saveSponsorAdClick(params.keySet().associateWith { params.getString(it) })
            .subscribeOn(Schedulers.io()).subscribe({}, {})
    }
}
