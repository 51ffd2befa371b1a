/*
 * A sponsor ad with its section and its call-to-action type, URL and booth.
 */
package com.hubilo.models.statecall

import java.io.Serializable

data class SponsorAdsMain(
    var id: String? = null,
    var eventSectionId: String? = null,
    var callToActionType: String? = null,
    var callToActionUrl: String? = null,
    var callToActionBooth: String? = null
) : Serializable
