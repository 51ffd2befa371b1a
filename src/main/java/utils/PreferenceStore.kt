package utils

import android.content.Context
import android.content.SharedPreferences
import com.hubilo.di.Store

class PreferenceStore {
    lateinit var preferences: SharedPreferences

    fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default

    companion object {
        var instance: PreferenceStore? = null

        /** The instance, built as the time-zone reset builds it when there is none yet. */
        fun from(context: Context) = instance ?: PreferenceStore().also {
            it.preferences = context.getSharedPreferences("HUBILO_APP_" + context.getString(io.agora.rtc.R.string.app_name) + "_" + Store.prefsSuffix, 0)
            instance = it
        }
    }
}
