/*
 * Builds a session screen from its launching intent. Three RecyclerViews get adapters over lists
 * read from serializable extras, and a SessionChatFragment receives the whole extras bundle as its
 * arguments. The list helper turns a missing extra into an empty list; for example, with no
 * "Rooms" extra, RoomListAdapter gets listOf().
 */
package com.hubilo.ui.activity.session

import adapter.RoomListAdapter
import adapter.SponsorAdsAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import brochure.BrochureAdapter
import com.google.android.exoplayer2.ui.e_2
import com.hubilo.naccaforum2022.R
import session.SessionChatFragment

/** Shows the extras "SponsorAds", "Rooms", "Brochures" and the chat "ChatId". */
class SessionDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session_detail)
        findViewById<View>(R.id.backButton)!!.setOnClickListener(e_2(this))
        findViewById<RecyclerView>(R.id.sponsorAdsList)!!.adapter = SponsorAdsAdapter(this, list("SponsorAds"))
        // RoomListAdapter is also given javaClass.simpleName, which here is the text
        // "SessionDetailActivity".
        findViewById<RecyclerView>(R.id.roomList)!!.adapter = RoomListAdapter(this, javaClass.simpleName, list("Rooms"))
        findViewById<RecyclerView>(R.id.brochureList)!!.adapter = BrochureAdapter(this, list("Brochures"))
        // The chat fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one already in chatContainer, and adding it again would stack a
        // second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.chatContainer, SessionChatFragment().apply { arguments = intent.extras }).commit()
    }

    private fun <T> list(key: String) = intent.getSerializableExtra(key) as List<T>? ?: listOf()

    fun onBackClicked() = finish()
}
