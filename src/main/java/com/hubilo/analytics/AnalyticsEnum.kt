/*
 * Wraps the analytics mode enum, whose only value is AMPLITUDE.
 */
package com.hubilo.analytics

class AnalyticsEnum {
    enum class AnalyticsModeEnum { AMPLITUDE }
}
