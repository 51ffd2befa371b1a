/*
 * Renders a survey as one inflated row per question inside a QuestionsView, pairing each row with
 * a fresh QuestionsView.Page that the row's SurveyOptionsAdapter receives. Questions come from the
 * "questions" extra, and a missing or non-List extra yields no rows at all. Submitting first shows
 * a confirmation dialog, and its OK button gets its real listener only after show().
 */
package com.hubilo.ui.activity.survey

import android.app.AlertDialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.ActivitySurveyQuestionBinding
import com.google.android.exoplayer2.ui.d_2
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.survey.SurveyQuestionsListItem
import com.hubilo.naccaforum2022.R
import survey.QuestionsView
import survey.SurveyOptionsAdapter

/** Shows the questions of intent extra "questions" (an ArrayList of [SurveyQuestionsListItem]). */
class SurveyQuestionActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySurveyQuestionBinding

    /**
     * Reading the binding before onCreate has assigned it throws, since the lateinit field is
     * still unset.
     */
    fun getBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener(d_2(this))
        binding.submitButton.setOnClickListener {
            val dialog = AlertDialog.Builder(this).setMessage("Submit the survey?")
                .setPositiveButton(android.R.string.ok, null).show()
            // getButton returns null until the dialog is shown, so the listener is set here.
            // Replacing the button's own OnClickListener also stops OK from dismissing the dialog
            // by itself, which is why the l_2 listener is handed the dialog.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(l_2(this, dialog))
        }
        val view = binding.questionsView
        for (question in intent.getSerializableExtra("questions") as? List<SurveyQuestionsListItem> ?: emptyList()) {
            val page = QuestionsView.Page()
            // attachToRoot is false, so the row takes its layout params from the questions view
            // without being attached yet; addView below attaches it once.
            val row = layoutInflater.inflate(R.layout.item_survey_question, view, false)
            val text = row.findViewById<TextView>(R.id.questionText)!!
            text.text = question.question
            text.setOnClickListener(l_2(question, this))
            val options = row.findViewById<RecyclerView>(R.id.optionsList)!!
            options.layoutManager = LinearLayoutManager(this)
            options.adapter = SurveyOptionsAdapter(page, question)
            // Pages and rows are appended in the same order, so the nth page always belongs to the
            // nth row.
            view.pages += page
            view.addView(row)
        }
    }
}
