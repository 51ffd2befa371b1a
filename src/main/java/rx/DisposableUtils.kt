/*
 * Adds a disposable to a composite and returns whether it was added.
 */
package rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object DisposableUtils {
    fun addTo(disposable: Disposable, disposables: CompositeDisposable) = disposables.add(disposable)
}
