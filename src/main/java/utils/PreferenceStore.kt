package utils

import android.content.SharedPreferences

class PreferenceStore {
    lateinit var preferences: SharedPreferences

    fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default

    companion object {
        var instance: PreferenceStore? = null
    }
}
