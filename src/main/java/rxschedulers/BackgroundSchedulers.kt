package rxschedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object BackgroundSchedulers {
    val io: Scheduler get() = Schedulers.io()
}
