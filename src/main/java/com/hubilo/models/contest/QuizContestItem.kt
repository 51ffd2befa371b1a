/*
 * A quiz result: a user, empty by default, and a score.
 */
package com.hubilo.models.contest

import java.io.Serializable

data class QuizContestItem(var user: ContestUser = ContestUser(), var score: Int = 0) : Serializable
