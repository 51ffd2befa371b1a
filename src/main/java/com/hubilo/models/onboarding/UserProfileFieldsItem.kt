/*
 * One profile field as a name and value pair; OnBoardingActivity filters on the name.
 */
package com.hubilo.models.onboarding

import java.io.Serializable

data class UserProfileFieldsItem(var fieldName: String? = null, var fieldValue: String? = null) : Serializable
