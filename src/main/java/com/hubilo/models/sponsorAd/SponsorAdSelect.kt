/*
 * Which ad in which section, and whether it was clicked.
 */
package com.hubilo.models.sponsorAd

data class SponsorAdSelect(var sectionId: String? = null, var id: String? = null, var isClick: Boolean = false)
