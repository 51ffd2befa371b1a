/*
 * Serializable session records. An agenda lists its speakers and exhibitors, and any entry in
 * those lists may be null. It also names a sponsor. Rooms, brochures and notifications stand
 * alone.
 */
package com.hubilo.models.session

import java.io.Serializable

data class Agenda(
    var agendaId: String? = null,
    var name: String? = null,
    var speakers: List<Speaker?>? = null,
    var sponsorId: String? = null,
    var sponsorName: String? = null,
    var exhibitors: List<Exhibitor?>? = null
) : Serializable

/** Session lists carry a speaker's id in [id], people lists in [speakerId]. */
data class Speaker(var id: String? = null, var speakerId: String? = null, var name: String? = null) : Serializable

/**
 * Unlike the other ids here, the exhibitor id is an Int.
 */
data class Exhibitor(var exhibitorId: Int? = null) : Serializable

data class Room(var id: String? = null, var roomId: String? = null, var name: String? = null) : Serializable

data class Brochure(var name: String? = null, var format: String? = null) : Serializable

data class NotificationItem(var sourceId: Int = 0, var title: String? = null) : Serializable
