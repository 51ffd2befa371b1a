package uischedulers

import io.reactivex.android.schedulers.AndroidSchedulers

object MainThreadSchedulers {
    fun mainThread() = AndroidSchedulers.mainThread()
}
