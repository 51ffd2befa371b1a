/*
 * A serializable attendee record; every field is optional and defaults to null.
 */
package com.hubilo.models.chat

import java.io.Serializable

data class Attendees(var id: String? = null, var userId: String? = null, var firstName: String? = null, var lastName: String? = null) : Serializable
