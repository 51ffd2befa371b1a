/*
 * Robolectric tests that tap buttons, rows and fields across activities, sheets and fragments,
 * then assert what each tap changes: started intents, fragment results and arguments, adapter
 * swaps, visibility and filter state. The support helpers launch, main, show, sheet, click and
 * guarded drive the UI. The post() helper reaches the contest post form, and three tests use it.
 */
package listeners

import adapter.GalleryImageAdapter
import android.content.Intent
import android.view.*
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.*
import bottomsheets.DetailsSheet
import com.hubilo.models.contest.*
import com.hubilo.models.feeds.Tags
import com.hubilo.naccaforum2022.R
import com.hubilo.ui.activity.*
import com.hubilo.ui.activity.blocked.users.BlockedUsersActivity
import com.hubilo.ui.activity.exhibitorcentral.ProductVideoActivity
import com.hubilo.ui.activity.login.LoginWithCodeActivity
import com.hubilo.ui.activity.survey.SurveyQuestionActivity
import com.hubilo.ui.activity.videocall.VideoCallActivity
import comments.CommentComposeFragment
import contest.*
import dialogs.*
import filters.GroupedFilterFragment
import fragments.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sheets.OptionsSheet
import state.LoginState
import support.*
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class DListenerTest {
    /**
     * Character i becomes tag "t$i", selected when it is above '0'; for example "0110" selects t1
     * and t2.
     */
    private fun tags(s: String) = s.mapIndexedTo(ArrayList()) { i, c -> Tags("t$i", c > '0') }
    private fun f(n: String, s: String) = FilterBottomSheet.Field(n, n, tags(s))
    /**
     * Launches the contest screen with an IMAGE item and taps addButton to move on to the post
     * form.
     */
    private fun post(d: ContestDetail? = null) = launch(ContestNavigationActivity::class.java,
        Intent().putExtra("ContestDataItem", ContestListItem("1", "C", "IMAGE", d))).also { click(it.v(R.id.addButton)) }

    @Test fun `settings rows`() {
        val c = launch(FullVideoActivity::class.java).binding!!.playerControl
        val l = c.x0.contentView as RecyclerView
        // Row 0 should swap the list's adapter to w0 and row 1 to C0, with x0 still showing; row 2
        // keeps v0 and closes x0.
        for ((r, m) in listOf(0 to c.w0, 1 to c.C0, 2 to null)) {
            click(c.findViewById<View>(R.id.settingsButton)!!)
            assertTrue(c.x0.isShowing && l.adapter == c.v0)
            click(l.findViewHolderForAdapterPosition(r)!!.itemView)
            assertEquals((m ?: c.v0) to (m != null), l.adapter to c.x0.isShowing)
        }
    }

    @Test fun `back and close`() {
        val n = post()
        val b = n.v(R.id.backButton)
        click(b)
        assertTrue(n.pagerAdapter!!.currentFragment() is ContestDetailFragment)
        // Without a pager adapter, the back button must not finish the activity.
        n.pagerAdapter = null
        click(b)
        assertFalse(n.isFinishing)
        for ((t, id) in listOf(FullVideoActivity::class.java to R.id.ivBack, BlockedUsersActivity::class.java to R.id.backButton,
            LoginWithCodeActivity::class.java to R.id.backButton, SurveyQuestionActivity::class.java to R.id.closeButton))
            assertTrue(launch(t).apply { click(v(id)) }.isFinishing)
        assertFalse(LoginState.isCodeLoginActive)
    }

    @Test fun `web video`() {
        for (t in listOf(WelcomeVideoActivity::class.java, ProductVideoActivity::class.java)) {
            val a = launch(t)
            val o = a.binding.playOverlay
            val tap = { a.binding.playerTouch.performClick(); shadowOf(a.binding.webView).lastLoadedUrl }
            // Before loaded() is called, the tap loads no URL.
            assertNull(tap())
            a.loaded()
            assertEquals("javascript:play();" to View.GONE, tap() to o.visibility)
            a.state(1)
            // With state 1 set, a tap loads pause, starts showAnimation and shows the overlay
            // again.
            assertEquals(listOf("javascript:pause();", a.showAnimation, View.VISIBLE), listOf(tap(), o.animation, o.visibility))
            o.clearAnimation()
            tap()
            assertNull(o.animation)
        }
    }

    @Test fun `forwarded clicks`() {
        val a = main()
        for ((id, t) in listOf(R.id.codeLoginText to "login.LoginWithCode", R.id.changePasswordIcon to "forgotpassword.ChangePassword")) {
            click(a.v(id))
            // Each pair names the activity the click must start; for example "login.LoginWithCode"
            // ends in LoginWithCodeActivity.
            assertEquals("com.hubilo.ui.activity.${t}Activity", started(a)!!.component!!.className)
        }
    }

    @Test fun `main sheet closes`() {
        val a = main()
        // 3 and 4 are BottomSheetBehavior's expanded and collapsed states.
        a.bottomSheetBehavior.state = 3
        click(a.v(R.id.closeButton))
        assertEquals(4, a.bottomSheetBehavior.state)
    }

    @Test fun `call info`() {
        for (t in listOf(VideoCallActivity.LoungeTable(7), null)) {
            val a = launch(VideoCallActivity::class.java, Intent().putExtra("loungeTable", t))
            val b = a.v(R.id.infoButton)
            click(b)
            // With no lounge table the expected sourceId is null, so the dialog lookup or its
            // argument must come back null.
            assertEquals(t?.sourceId, a.supportFragmentManager.findFragmentByTag(LoungeSourceDialog.TAG)?.arguments?.getInt("sourceId"))
            guarded(b)
        }
    }

    @Test fun `dismiss`() {
        val a = main()
        popups.DescriptionHolder(a, "d").descDialog.run {
            show()
            click(findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0))
            assertFalse(isShowing)
        }
        for (s in listOf(DetailsSheet(), InfoSheet(), OptionsSheet(), ActionsSheet())) {
            val v = show(a, s).requireView()
            // A sheet with a ViewGroup root is closed through its first child; any other sheet is
            // closed through its root.
            click((v as? ViewGroup)?.getChildAt(0) ?: v)
            assertFalse(s.isAdded)
        }
    }

    @Test fun `check filter toggle`() {
        val f = show(main(), CheckFilterListFragment().args("items" to tags("0110")))
        // The first toggle narrows items to the selected t1 and t2 with offset 2. The second
        // toggle restores all four with offset 4. The page stays 1 throughout.
        for (e in listOf("YES true [t1, t2] 2 1", "NO false [t0, t1, t2, t3] 4 1")) {
            click(f.binding.toggleCheckBox)
            assertEquals(e, f.run { "$toggleValue $isToggleOn ${items.map { it.title }} $offset $page" })
        }
    }

    @Test fun `pinned post unpin`() {
        var got = ""
        val a = main()
        click(show(a, PinnedPostFragment { got = it }).binding.imgOptions)
        val p = shadowOf(a.application).latestPopupWindow
        assertEquals("Unpin", (p.contentView as android.widget.TextView).text)
        click(p.contentView)
        // The popup's only entry hands "UNPIN" to the callback and closes.
        assertEquals("UNPIN" to false, got to p.isShowing)
    }

    /**
     * Opens the filter sheet on the given tab, selects that tab's row 1, then clears it. It
     * expects the tab count to read zero and be hidden, no tag in that field to stay selected, and
     * the applied count to reflect only the other tabs.
     */
    private fun clear(f: Fragment, tab: Int, applied: Int, vararg fields: Serializable) = sheet(f.args("fields" to arrayListOf(*fields))).apply {
        val b = layoutBottomSheetBinding
        b.filterViewPager.currentItem = tab
        idle()
        click((tabs[tab].fragment.v(R.id.tagsList) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView)
        click(tabs[tab].fragment.v(R.id.clearButton))
        val n = customFields[tab].tags.count { it.isSelected }
        assertEquals("$applied applied 0 ${View.GONE} 0", tabCountViews[tab].run { "${b.appliedCountText.text} $text $visibility $n" })
    }

    @Test fun `clear filter tab`() {
        // The fields hold 1, 2 and 1 selected tags, so clearing tab 0 leaves 2 + 1 = 3 applied.
        clear(SessionsFragment(), 0, 3, f("a", "10"), f("b", "11"), f("c", "1"))
        clear(GroupedFilterFragment(), 1, 2, f("a", "11"), f("b", "111"))
        val s = clear(PeopleFragment(), 0, 3, f("Interest", "101"), f("Industry", "111"))
        // Clearing also empties this field's entry in selectedTagsMap.
        assertEquals(listOf<Tags>(), s.selectedTagsMap!!["Interest"])
    }

    @Test fun `start date picker`() {
        val f = sheet(SessionsFragment().args("startTime" to 1L, "endTime" to 2L)).tabs[0].fragment as DateFilterFragment
        val e = f.binding.dateTimeField
        // A filled field is split into date, hour, minute and AM/PM, while an empty one gives four
        // empty parts. The bounds 1 and 2 come from the arguments.
        for ((t, p) in listOf("2024-03-05 09:45 PM" to "2024-03-05, 09, 45, PM", "" to ", , , ")) {
            e.setText(t)
            click(e)
            val d = f.childFragmentManager.findFragmentByTag(DateTimePickerDialog.TAG) as DateTimePickerDialog
            assertEquals("[$p, 1, 2]", listOf(d.date, d.hours, d.mins, d.amPm, d.minTime, d.maxTime).toString())
            d.dismiss()
            guarded(e)
        }
    }

    @Test fun `remove gif`() {
        val b = show(main(), CommentComposeFragment().args("gif" to "g")).fragmentBinding
        // Removing the gif empties its text and hides its container. The send button stays visible
        // only when the input holds non-blank text.
        for ((t, v) in listOf(" " to View.GONE, "hi" to View.VISIBLE)) {
            b.inputLayout.editText.setText(t)
            click(b.removeGifButton)
            assertEquals(" ${View.GONE} $v", b.run { "${gifView.text} ${gifContainer.visibility} ${inputLayout.sendButton.visibility}" })
        }
    }

    @Test fun `attachment permission`() {
        val n = post()
        val f = n.pagerAdapter!!.currentFragment() as PostContestFragment
        val p = GalleryImageAdapter.permission
        // The first tap only requests GalleryImageAdapter.permission.
        click(f.binding!!.imageButton)
        assertEquals(p, shadowOf(n).lastRequestedPermission.requestedPermissions.single())
        shadowOf(n.application).grantPermissions(p)
        click(f.binding!!.imageButton)
        // After the permission is granted, the tap sets awaitingPermission and the media list
        // joins three adapters.
        assertEquals(true to 3, f.awaitingPermission to (f.binding!!.mediaList.adapter as ConcatAdapter).adapters.size)
    }

    @Test fun `contest detail to post`() {
        val d = ContestDetail("f", 1)
        val n = post(d)
        val f = n.pagerAdapter!!.currentFragment() as PostContestFragment
        // The addButton tap leaves exactly one back-stack entry.
        assertEquals(listOf("IMAGE", d, 1), listOf(f.contestType, f.contestDetail, n.supportFragmentManager.backStackEntryCount))
    }
}
