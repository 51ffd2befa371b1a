package support

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.hubilo.di.Store
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(type, intent).setup().get()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun click(view: View) {
    view.performClick()
    idle()
}

/** Runs the main looper until [done] holds, giving background work (network) time to finish. */
fun until(done: () -> Boolean) {
    repeat(250) {
        idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not reached")
}

fun backend() = BackendServer().start().also { Store.baseUrl = it.url }

fun <T : Fragment> show(activity: FragmentActivity, fragment: T): T {
    if (fragment is DialogFragment) fragment.show(activity.supportFragmentManager, null)
    else activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    idle()
    return fragment
}

fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
