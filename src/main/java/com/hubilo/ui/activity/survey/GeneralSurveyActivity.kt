/*
 * Shows the general survey layout and attaches to its close button a listener built by k_2 with
 * this activity; the activity keeps no state of its own.
 */
package com.hubilo.ui.activity.survey

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.k_2
import com.hubilo.naccaforum2022.R

class GeneralSurveyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general_survey)
        findViewById<View>(R.id.closeButton)!!.setOnClickListener(k_2(this))
    }
}
