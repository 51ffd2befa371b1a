/*
 * Inflates activity_survey_question and finds its close button, questions view and submit button
 * once, failing at once if any of them is missing.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import com.hubilo.naccaforum2022.R
import survey.QuestionsView

class ActivitySurveyQuestionBinding(val root: View) {
    val closeButton: View = root.findViewById(R.id.closeButton)!!
    val questionsView: QuestionsView = root.findViewById(R.id.questionsView)!!
    val submitButton: View = root.findViewById(R.id.submitButton)!!

    companion object {
        /**
         * Inflated with a null parent, so the root's layout params are not resolved against a
         * container.
         */
        fun inflate(inflater: LayoutInflater) =
            ActivitySurveyQuestionBinding(inflater.inflate(R.layout.activity_survey_question, null))
    }
}
