/*
 * Stacks four adapters in a single RecyclerView, so the post, its replies, its comments and the
 * report reasons scroll as one list.
 */
package com.hubilo.ui.activity.feed

import adapter.CommentsAdapter
import adapter.FeedListAdapter
import adapter.FeedsAdapter
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.models.feeds.FeedsItem
import com.hubilo.models.feeds.Tags
import com.hubilo.naccaforum2022.R
import contest.ReportReasonAdapter

/** Shows the "FeedsItem" extra, its replies, its comments and the reasons to report it. */
class FeedDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.list)
        // Cast without a null check, so opening this screen without a "FeedsItem" extra throws
        // here.
        val feed = intent.getSerializableExtra("FeedsItem") as FeedsItem
        // Each report-reason string becomes a Tags with only its title set.
        val reasons = resources.getStringArray(R.array.REPORT_REASONS).map { Tags(it) }
        findViewById<RecyclerView>(R.id.list)!!.adapter = ConcatAdapter(
            FeedsAdapter(listOf(feed)) { it.isActivated = !it.isActivated },
            FeedListAdapter(this, feed.replies.orEmpty()),
            CommentsAdapter(this, feed.comments.orEmpty()),
            ReportReasonAdapter(this, reasons) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        )
    }
}
