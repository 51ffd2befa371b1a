/*
 * Contest phases; ContestNavigationActivity compares against ENDED's name to choose the first
 * screen.
 */
package com.hubilo.enumeration

enum class ContestStatus { UPCOMING, ONGOING, ENDED }
