/*
 * Swaps fragments in one container of an activity and moves back through them. showFragment
 * replaces whatever is in the container with a new fragment built from the given state and
 * arguments. When the fragment is kept on the back stack, the entry is named after the state.
 */
package navigation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.hubilo.common.AppFragmentState

class ChangeParentFragment(private val activity: FragmentActivity, private val containerId: Int) {
    fun showFragment(state: AppFragmentState, bundle: Bundle, addToBackStack: Boolean) {
        val fragment = state.create()
        fragment.arguments = bundle
        val transaction = activity.supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(state.name)
        // commit is asynchronous, so currentFragment may still return the old fragment right after
        // this call.
        transaction.commit()
    }

    /** Pops the top fragment; with none left, finishes the activity if [finishIfLast]. */
    fun navigateBack(finishIfLast: Boolean) {
        val manager = activity.supportFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else if (finishIfLast) activity.finish()
    }

    fun currentFragment() = activity.supportFragmentManager.findFragmentById(containerId)
}
