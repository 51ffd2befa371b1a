/*
 * Shows its intent's extras as text, and nothing else.
 */
package com.hubilo.ui.activity.chat

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hubilo.naccaforum2022.R

/** Shows the extras it was opened with (CHAT_NAME, TARGET_ID, ...). */
class NewChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_chat)
        val extras = intent.extras ?: Bundle()
        // Writes one "key: value" line per extra, e.g. CHAT_NAME "Ana" and TARGET_ID 7 give two
        // lines. Having no extras shows no lines.
        findViewById<TextView>(R.id.chatInfo)!!.text = extras.keySet().joinToString("\n") { "$it: ${extras.get(it)}" }
    }
}
