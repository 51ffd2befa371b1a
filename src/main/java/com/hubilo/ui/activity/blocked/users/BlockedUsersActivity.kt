/*
 * Shows the shared back-button layout; its only listener is a d_2 made with this activity.
 */
package com.hubilo.ui.activity.blocked.users

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.d_2
import com.hubilo.naccaforum2022.R

class BlockedUsersActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.back_button)
        findViewById<View>(R.id.backButton)!!.setOnClickListener(d_2(this))
    }
}
