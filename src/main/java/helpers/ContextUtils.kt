package helpers

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

object ContextUtils {
    fun isActivityAlive(context: Context?) = context is Activity && !context.isFinishing && !context.isDestroyed
}

/** The list argument [key]; empty when there is none. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.list(key: String) = arguments?.getSerializable(key) as? List<T> ?: emptyList()
