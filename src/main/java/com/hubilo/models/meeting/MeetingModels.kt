/*
 * Meeting records. SetMeetingResponse holds a date string, start and end times as longs, and the
 * slot count and slot length.
 */
package com.hubilo.models.meeting

import java.util.Date

data class SetMeetingResponse(
    var meetingDate: String? = null,
    var meetingStartTime: Long? = null,
    var meetingEndTime: Long? = null,
    var message: String? = null,
    var numberOfSlots: Int? = null,
    var slotDuration: Int? = null
)

data class MeetingJoinRequest(var meetingId: String? = null)

data class TargetUser(var firstName: String? = null, var lastName: String? = null)

data class MeetingSchedule(var id: String? = null, var targetUser: TargetUser? = null)

/**
 * A free slot's date and whether it is picked.
 */
data class MeetingSlot(var meetingOpenSlotsDate: Date? = null, var isSelected: Boolean = false)
