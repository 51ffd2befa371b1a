package com.hubilo.di

/** Settings: the API and file bases default to string resources (see App); start and tests may point them elsewhere. */
object Store {
    var baseUrl = ""
    var fileBaseUrl = ""
    const val prefsSuffix = "PREFS"
}
