/*
 * Shows the shared back-button layout; the back button's listener is a k_2 made with this
 * activity.
 */
package com.hubilo.ui.activity.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.k_2
import com.hubilo.naccaforum2022.R

class ChangePasswordActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.back_button)
        findViewById<View>(R.id.backButton)!!.setOnClickListener(k_2(this))
    }
}
