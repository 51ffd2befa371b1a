/*
 * Shared Robolectric helpers. They launch activities through their whole start-up, run the main
 * looper after clicks and fragment changes, poll for background work, start the local backend and
 * point Store.baseUrl at it, look up views, and read started intents.
 */
package support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.hubilo.di.Store
import com.hubilo.naccaforum2022.R
import com.hubilo.ui.activity.main.MainActivity
import dialogs.FilterBottomSheet
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * setup() takes the activity through create, start and resume, and makes it visible.
 */
fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(type, intent).setup().get()

inline fun <reified T : Activity> go(i: Intent? = null) = launch(T::class.java, i)

fun pass(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun click(view: View) {
    view.performClick()
    idle()
}

/** Runs the main looper until [done] holds, giving background work (network) time to finish. */
fun until(done: () -> Boolean) {
    // The loop makes 250 tries with 20 ms pauses, so it waits about 5 s before failing.
    repeat(250) {
        idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not reached")
}

/**
 * Sets the base url only after the server has started and has its port.
 */
fun backend() = BackendServer().start().also { Store.baseUrl = it.url }

/**
 * Runs the looper so the fragment is attached before callers read its view.
 */
fun <T : Fragment> show(activity: MainActivity, fragment: T) = fragment.also { activity.show(it); idle() }

fun main() = launch(MainActivity::class.java)

fun sheet(f: Fragment) = show(main(), f).run {
    click(v(R.id.filterButton))
    parentFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet
}

/**
 * Expects the view to be disabled now and enabled again 200 ms later.
 */
fun guarded(v: View) { assertFalse(v.isEnabled); SystemClock.sleep(200); idle(); assertTrue(v.isEnabled) }

/**
 * Replaces any arguments the fragment already had.
 */
fun <T : Fragment> T.args(vararg p: Pair<String, Serializable>) = apply { arguments = Bundle().apply { p.forEach { (k, v) -> putSerializable(k, v) } } }

/** The view [id] in this View, Fragment or Activity. */
fun Any.v(id: Int): View = when (this) {
    is View -> this
    is Fragment -> requireView()
    else -> (this as Activity).window.decorView
}.findViewById(id)!!

/**
 * Removes the intent from the queue; gives null when no activity was started.
 */
fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
