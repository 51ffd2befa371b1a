/*
 * Shows the survey launcher layout and sets the survey button's click listener, built by k_2 from
 * this activity.
 */
package app

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.k_2
import com.hubilo.naccaforum2022.R

class SurveyLauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_launcher)
        // The !! throws during onCreate if activity_survey_launcher has no surveyButton.
        findViewById<View>(R.id.surveyButton)!!.setOnClickListener(k_2(this))
    }
}
