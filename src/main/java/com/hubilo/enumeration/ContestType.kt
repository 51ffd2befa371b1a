/*
 * The three kinds of contest: quiz, entry and response.
 */
package com.hubilo.enumeration

enum class ContestType { QUIZ, ENTRY, RESPONSE }
