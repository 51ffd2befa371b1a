/*
 * Note types, with ATTENDEE as the only value.
 */
package com.hubilo.enumeration

enum class NoteType { ATTENDEE }
