/*
 * Hosts the contest screens in one container. onCreate reads the contest from the intent, wires
 * the back, info and post buttons, and shows the first fragment through ChangeParentFragment.
 * Fragments can toggle the post button, and permission results are passed on to the current post
 * screen.
 */
package com.hubilo.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.d_2
import com.google.android.exoplayer2.ui.e_2
import com.google.android.exoplayer2.ui.k_2
import com.hubilo.common.AppFragmentState
import com.hubilo.enumeration.ContestStatus
import com.hubilo.models.contest.ContestListItem
import com.hubilo.naccaforum2022.R
import contest.PostContestFragment
import navigation.ChangeParentFragment

/** Ended contests open on their list, others on their detail. */
class ContestNavigationActivity : AppCompatActivity() {
    var pagerAdapter: ChangeParentFragment? = null
    var contestListItem: ContestListItem? = null
    /**
     * Assigned in onCreate, so setPostEnabled must not run before it.
     */
    private lateinit var postButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest_navigation)
        contestListItem = intent.getSerializableExtra("ContestDataItem") as ContestListItem?
        findViewById<View>(R.id.backButton)!!.setOnClickListener(d_2(this))
        findViewById<View>(R.id.infoButton)!!.setOnClickListener(k_2(this))
        postButton = findViewById<View>(R.id.postButton)!!
        postButton.setOnClickListener(e_2(this))
        pagerAdapter = ChangeParentFragment(this, R.id.contestContainer)
        // Runs only on a fresh start, since after recreation the fragment manager restores
        // fragments itself. For example, "SelectedContestType" "ENDED" picks POST_CONTEST_LIST,
        // while any other value, or none, picks CONTEST_DETAIL.
        if (savedInstanceState == null) pagerAdapter?.showFragment(
            if (intent.getStringExtra("SelectedContestType") == ContestStatus.ENDED.toString()) AppFragmentState.POST_CONTEST_LIST
            else AppFragmentState.CONTEST_DETAIL,
            intent.extras ?: Bundle(),
            false
        )
    }

    fun setPostEnabled(enabled: Boolean) {
        postButton.isEnabled = enabled
    }

    /** Hands a granted permission to the post screen that asked for it. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 0 is PackageManager.PERMISSION_GRANTED. An empty result gives null and forwards nothing,
        // and so does a current fragment that is not a PostContestFragment.
        if (grantResults.firstOrNull() == 0) (pagerAdapter?.currentFragment() as? PostContestFragment)?.onPermissionResult(requestCode)
    }
}
