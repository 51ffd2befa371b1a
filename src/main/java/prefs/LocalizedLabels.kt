package prefs

import android.content.Context
import android.content.SharedPreferences

/** The event's own labels, kept in the "LocalizedLabels" preferences; there is no instance while none is stored. */
class LocalizedLabels private constructor(private val prefs: SharedPreferences) {
    fun getLabel(key: String, default: String) = prefs.getString(key, default) ?: default

    companion object {
        fun getInstance(context: Context) =
            context.getSharedPreferences("LocalizedLabels", 0).takeIf { it.all.isNotEmpty() }?.let(::LocalizedLabels)
    }
}
