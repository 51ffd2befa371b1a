package com.hubilo.models.survey

import java.io.Serializable

/** A question; its answer is an option number (one-based) or an uploaded [Answer]. */
data class SurveyQuestionsListItem(
    var question: String? = null,
    var options: List<String>? = null,
    var answerDetails: AnswerDetails? = null
) : Serializable {
    fun setAnswer(option: Int) {
        answerDetails = AnswerDetails(option)
    }

    data class AnswerDetails(var answer: Any? = null) : Serializable
}
