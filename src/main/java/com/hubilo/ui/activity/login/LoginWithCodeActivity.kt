/*
 * Code-login screen with back and close buttons, each given a listener made with this activity.
 */
package com.hubilo.ui.activity.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.d_2
import com.google.android.exoplayer2.ui.e_2
import com.hubilo.naccaforum2022.R
import state.LoginState

class LoginWithCodeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Flags code login in the shared LoginState on every create, recreation included; nothing
        // here clears the flag.
        LoginState.isCodeLoginActive = true
        setContentView(R.layout.activity_login_with_code)
        findViewById<View>(R.id.backButton)!!.setOnClickListener(d_2(this))
        findViewById<View>(R.id.closeButton)!!.setOnClickListener(e_2(this))
    }
}
