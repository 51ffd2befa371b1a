package helpers

import android.app.Activity
import android.content.Context

object ContextUtils {
    fun isActivityAlive(context: Context?) = context is Activity && !context.isFinishing && !context.isDestroyed
}
