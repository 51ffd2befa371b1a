package com.hubilo

import android.app.Application
import com.hubilo.di.Store
import com.hubilo.naccaforum2022.R
import config.AppConfig

/** Fills the settings that have a string-resource default and were not set before start. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        if (Store.baseUrl.isEmpty()) Store.baseUrl = getString(R.string.base_url)
        if (Store.fileBaseUrl.isEmpty()) Store.fileBaseUrl = getString(R.string.file_base_url)
        if (AppConfig.eventId.isEmpty()) AppConfig.eventId = getString(R.string.event_id)
    }
}
