/*
 * More Robolectric tap tests: player track and overflow controls, the full-screen video hand-off,
 * contest entry and response posts against the support backend, time-zone search and reset,
 * confirmation flows and sheet dismissal. Tests that need a server start backend(), use until to
 * wait for the UI to settle, check the recorded calls, and stop the server at the end.
 */
package listeners

import android.app.Activity
import android.content.Intent
import android.view.*
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.*
import androidx.viewpager.widget.*
import bottomsheet.*
import com.hubilo.customview.*
import com.hubilo.models.contest.*
import com.hubilo.models.session.*
import com.hubilo.naccaforum2022.R
import com.hubilo.ui.activity.*
import com.hubilo.ui.activity.exhibitorcentral.*
import com.hubilo.ui.activity.feed.*
import com.hubilo.ui.activity.login.*
import com.hubilo.ui.activity.main.*
import com.hubilo.ui.activity.session.*
import contest.*
import dialogs.*
import fragment.*
import listing.*
import messages.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers.getField
import panel.*
import player.*
import state.*
import support.*
import utils.*

@RunWith(RobolectricTestRunner::class)
class EListenerTest {
    // Measures and lays out the list at 900 by 2000 so its rows exist as children before child i
    // is read.
    private fun row(r: RecyclerView, i: Int) = r.run { measure(0, 0); layout(0, 0, 900, 2000); getChildAt(i) }
    private fun player() = go<FullVideoActivity>().binding!!.playerControl
    private fun contest(status: String) = go<ContestNavigationActivity>(Intent().putExtra("SelectedContestType", status)
        .putExtra("ContestDataItem", ContestListItem("c1", "N", "ENTRY", ContestDetail("f1"))))
    private fun top(a: ContestNavigationActivity) = a.pagerAdapter!!.currentFragment()!!
    private fun post(a: ContestNavigationActivity) = click(top(a).v(R.id.postButton))
    // Reads the VideoView's private mMediaController by reflection and anchors it to v before its
    // children are tapped.
    private fun fs(v: VideoView) = getField<FullScreenMediaController>(v, "mMediaController").apply { setAnchorView(v) }
    private fun ViewGroup.last() = getChildAt(childCount - 1)
    // Creates and binds a holder for position i directly, so any zone can be checked without
    // scrolling the list.
    private fun zone(v: View, i: Int) = (v.v(R.id.timeZoneList) as RecyclerView).let { r ->
        (r.adapter as TimeZoneAdapter).run { createViewHolder(r, 0).also { bindViewHolder(it, i) }.button }
    }
    // Searches, taps the first row and resets. Afterwards the search text must be empty, and the
    // expected zone must be checked at its index among all available IDs, which only matches once
    // the full list is back.
    private fun reset(v: View, zone: String) {
        val e = v.v(R.id.searchField) as EditText
        e.setText("Tok")
        // 3 is EditorInfo.IME_ACTION_SEARCH.
        e.onEditorAction(3)
        zone(v, 0).performClick()
        click(v.v(R.id.resetButton))
        assertEquals("", e.text.toString())
        assertTrue(zone(v, java.util.TimeZone.getAvailableIDs().indexOf(zone)).isChecked)
    }

    @Test fun `audio Auto clears overrides`() {
        val c = player()
        val l = c.x0.contentView as RecyclerView
        val t = c.v(R.id.tracksButton)
        // With i = 1, picking row 1 leaves one override; with i = 0, picking row 0 must clear it.
        for (i in 1 downTo 0) {
            click(t)
            click(row(l, 1))
            click(row(l, i))
            assertEquals(i, c.A0!!.d().overrides.size())
        }
        assertEquals("Auto", c.v0.l[1])
        assertFalse(c.x0.isShowing)
    }

    @Test fun `arrow shows extra controls`() {
        val c = player()
        click(c.v(R.id.overflowShow))
        assertTrue(c.v(R.id.extraControls).isShown)
    }

    @Test fun `full screen enters or leaves`() {
        val a = main()
        val v = show(a, ContestVideoFragment().args("videoPath" to "v.mp4")).binding!!.videoView
        v.seekTo(900)
        val c = fs(v)
        click(c.last())
        val i = started(a)!!
        // The 900 ms position travels as videoDuration, along with FULL_SCREEN_IND "y" and the
        // path.
        assertEquals("y v.mp4 900", i.run { "${getStringExtra("FULL_SCREEN_IND")} ${getStringExtra("videoPath")} ${getIntExtra("videoDuration", 0)}" })
        c.cameFrom = "agenda"
        click(c.last())
        // cameFrom travels as the lower-case "camefrom" extra.
        assertEquals("agenda", started(a)!!.getStringExtra("camefrom"))
        // Inside FullVideoActivity, the same control leaves full screen by finishing.
        val f = go<FullVideoActivity>(i)
        click(fs(f.binding!!.videoView).last())
        assertTrue(f.isFinishing)
    }

    @Test fun `next arrow moves logos`() {
        // With no logos the tap must not throw; with two logos it moves to page 1.
        click(main().v(R.id.nextLogo))
        val a = go<MainActivity>(Intent().putExtra("logos", intArrayOf(R.drawable.ic_home, R.drawable.ic_note)))
        click(a.v(R.id.nextLogo))
        assertEquals(1, (a.v(R.id.logoPager) as ViewPager).currentItem)
    }

    @Test fun `post sends entry`() {
        val s = backend()
        val a = contest("ONGOING")
        post(a)
        (top(a) as PostContestFragment).binding!!.commentInput.setText(" hi ")
        click(a.v(R.id.postButton))
        // Waits until the form gives way to the detail fragment, which marks a finished post.
        until { top(a) is ContestDetailFragment }
        // The entry text arrives trimmed, as "hi", with feedType DISCUSSION.
        assertEquals("""POST /contest/entry {"contestId":"c1","info":"hi","feedType":"DISCUSSION","id":"1"}""", s.calls.single().run { "$route $data" })
        // One analytics log line must mention the contest action.
        assertTrue(ShadowLog.getLogsForTag("AMPLITUDE").any { "contest action" in it.msg })
        s.stop()
    }

    @Test fun `response posts, failure shows error`() {
        val s = backend()
        val a = go<ContestNavigationActivity>(Intent().putExtra("SelectedContestType", "ONGOING")
            .putExtra("ContestDataItem", ContestListItem("c1", "N", "RESPONSE", ContestDetail("f1"))))
        // Opens the post form, types t and taps post each time.
        fun send(t: String) = post(a).also { (top(a) as PostContestFragment).binding!!.commentInput.setText(t); click(a.v(R.id.postButton)) }
        send("yes")
        until { top(a) is ContestDetailFragment }
        // RESPONSE contests post to /contest/response with feedId f1 and the comment.
        assertEquals("""POST /contest/response {"feedId":"f1","comment":"yes","likes":0,"position":0,"id":"1"}""", s.calls.single().run { "$route $data" })
        s.stop()
        // With the server stopped, the second send fails and fills errorText.
        send("no")
        val f = top(a) as PostContestFragment
        until { f.binding!!.errorText.text.isNotEmpty() }
        click(a.v(R.id.postButton))
        // LiveData's private mActiveCount staying at 1 shows that a retry does not add a second
        // observer.
        assertEquals(1, getField<Int>(f.viewModel().responseResult, "mActiveCount"))
    }

    @Test fun `play button resumes video`() {
        // videoDuration 4000 is the position where playback must resume.
        val b = go<FullVideoActivity>(Intent().putExtra("videoDuration", 4000)).binding!!
        click(b.imagePlayBtn)
        assertEquals(View.GONE, b.imagePlayBtn.visibility)
        assertEquals(View.GONE, b.imageThumbnail.visibility)
        assertEquals(4000, b.videoView.currentPosition)
        assertTrue(b.videoView.isPlaying)
    }

    @Test fun `skip only once loaded`() {
        go<WelcomeVideoActivity>().run {
            // Before loaded() the skip tap is ignored; afterwards it finishes with RESULT_OK.
            click(binding.actionButton)
            assertFalse(isFinishing)
            loaded()
            click(binding.actionButton)
            assertTrue(isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        }
    }

    @Test fun `product video closes`() {
        go<ProductVideoActivity>().run {
            click(binding.closeButton)
            assertTrue(isFinishing)
        }
    }

    @Test fun `code login close clears flag`() {
        go<LoginWithCodeActivity>().run {
            click(v(R.id.closeButton))
            assertFalse(LoginState.isCodeLoginActive)
            assertTrue(isFinishing)
        }
    }

    @Test fun `session back finishes`() {
        go<SessionDetailActivity>().run {
            click(v(R.id.backButton))
            assertTrue(isFinishing)
        }
    }

    @Test fun `pickers open documents`() {
        val a = go<FeedCreateActivity>()
        for (i in 2..3) {
            // Rows 2 and 3 open the image and video pickers, both with request code 101.
            click(row(a.v(R.id.mediaList) as RecyclerView, i))
            val s = shadowOf(a).nextStartedActivityForResult
            assertEquals(if (i == 2) "image/*" else "video/*", s.intent.type)
            assertEquals(101, s.requestCode)
        }
    }

    @Test fun `contest type opens post form`() {
        val a = contest("ENDED")
        val l = top(a)
        // The addButton tap adds a child sheet. Tapping its root closes that sheet and opens the
        // post form with contestType "1".
        click(l.v(R.id.addButton))
        val s = l.childFragmentManager.fragments[0]
        click(s.requireView())
        assertFalse(s.isAdded)
        assertEquals("1", (top(a) as PostContestFragment).contestType)
    }

    @Test fun `input sheet hands text over`() {
        var got = ""
        val s = show(main(), InputBottomSheet { got = it })
        s.layoutBottomSheetBinding.inputText.setText("hey")
        click(s.layoutBottomSheetBinding.doneButton)
        // The callback and enteredText both receive "hey", and the sheet closes.
        assertEquals("hey hey", got + " " + s.enteredText)
        assertFalse(s.isAdded)
    }

    @Test fun `previews close only when opaque`() {
        val a = main()
        for (s in listOf(ImagePreviewBottomSheet(), MediaPreviewBottomSheet(), AttachmentPreviewBottomSheet())) {
            val b = show(a, s).layoutBottomSheetBinding.closeButton
            // At half alpha the close tap is ignored; only a fully opaque button dismisses the
            // sheet.
            b.alpha = .5f
            click(b)
            assertTrue(s.isAdded)
            b.alpha = 1f
            click(b)
            assertFalse(s.isAdded)
        }
    }

    @Test fun `info and message sheets close`() {
        val a = main()
        for (s in listOf(InfoBottomSheet(), MessageBottomSheet())) {
            // A tap on the root closes each sheet.
            click(show(a, s).requireView())
            assertFalse(s.isAdded)
        }
    }

    @Test fun `zone reset reselects chosen`() {
        val s = show(main(), TimeZoneFilterBottomSheet())
        // After reset, the sheet's own selectedTimeZone is the checked row.
        reset(s.requireView(), s.selectedTimeZone)
    }

    @Test fun `zone list reset selects stored`() {
        val a = main()
        // Clearing the instance makes PreferenceStore.from rebuild itself from the prefs written
        // below.
        PreferenceStore.instance = null
        // The key is the one DateTimeUtils.getTimeZone reads for the current event.
        a.getSharedPreferences("HUBILO_APP_${a.getString(R.string.app_name)}_PREFS", 0).edit()
            .putString("TimeZoneDesc_" + EventState.currentEventId(), "Asia/Kabul").commit()
        reset(show(a, TimeZoneListBottomSheet()).requireView(), "Asia/Kabul")
    }

    @Test fun `note delete asks first`() {
        val s = backend()
        val n = show(main(), NoteBottomSheet().args("noteId" to "n3"))
        click(n.requireView())
        val d = (n.parentFragmentManager.findFragmentByTag(ConfirmationDialog.TAG) as ConfirmationDialog).dialog as AlertDialog
        assertEquals(n.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE), d.findViewById<TextView>(android.R.id.message)!!.text)
        // -1 is DialogInterface.BUTTON_POSITIVE. Confirming must send DELETE /note/n3 and close
        // the sheet.
        click(d.getButton(-1))
        until { !n.isAdded }
        assertEquals("DELETE /note/n3", s.calls[0].route)
        s.stop()
    }

    @Test fun `notification video needs source`() {
        val f = show(main(), WhatsHappeningFragment().args("Notifications" to arrayListOf(NotificationItem(0), NotificationItem(7))))
        val r = f.v(R.id.notificationList) as RecyclerView
        val m = f.parentFragmentManager
        // A notification with source 0 opens no player; source 7 opens it with SourceId 7.
        click(row(r, 0))
        assertNull(m.findFragmentByTag(VideoPlayerBottomSheet.TAG))
        val b = row(r, 1)
        click(b)
        assertEquals(7, m.findFragmentByTag(VideoPlayerBottomSheet.TAG)!!.requireArguments().getInt("SourceId"))
        guarded(b)
    }

    @Test fun `session chat asks to join`() {
        val a = go<SessionDetailActivity>(Intent().putExtra("ChatId", "c9"))
        val b = a.v(R.id.chatButton)
        click(b)
        // The chat button opens the join confirmation carrying chatId c9.
        assertEquals("c9", (a.supportFragmentManager.findFragmentByTag(ChatConfirmationFragment.TAG) as ChatConfirmationFragment).chatId)
        guarded(b)
    }

    @Test fun `chat options block and delete`() {
        val s = backend()
        val f = show(main(), ChatDetailFragment().args("chatId" to "c5"))
        // Popup rows 1 and 2 block and then delete. Each call is awaited before the menu is
        // reopened.
        for (i in 1..2) {
            click(f.requireView())
            val m = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
            click(m.getChildAt(i))
            until { s.calls.size == i }
        }
        assertEquals("[POST /chat/c5/block, DELETE /chat/c5]", s.calls.map { it.route }.toString())
        s.stop()
    }

    @Test fun `detail opens post form`() {
        val a = contest("ONGOING")
        post(a)
        val p = top(a) as PostContestFragment
        assertEquals("ENTRY f1", p.contestType + " " + p.contestDetail!!.feedId)
        click(p.binding!!.videoButton)
        val r = p.binding!!.mediaList
        assertEquals(2, r.adapter!!.itemCount)
        click(row(r, 1))
        assertEquals("video/*", shadowOf(a).nextStartedActivityForResult.intent.type)
    }

    @Test fun `arrow forwards to row`() {
        val a = main()
        // The arrow must start the same activity as the code-login row.
        click(a.v(R.id.codeLoginArrow))
        assertEquals(LoginWithCodeActivity::class.java.name, started(a)!!.component!!.className)
    }

    @Test fun `panel slides down and hides`() {
        val f = show(main(), PanelFragment())
        click((f.requireView() as ViewGroup).getChildAt(0))
        // Passing 2000 ms lets the slide-down animation end before the root is checked for GONE.
        pass(2000)
        assertEquals(View.GONE, f.requireView().visibility)
    }

    @Test fun `filter sheet gets first filter`() {
        val f = show(main(), FilterableListFragment())
        f.selectedFilters = listOf("x", "y")
        // Only the first selected filter, "x", goes to the sheet, and the fragment itself becomes
        // the sheet's listener.
        click(f.v(R.id.filterButton))
        val s = f.parentFragmentManager.findFragmentByTag(FilterBottomSheet.TAG) as FilterBottomSheet
        assertEquals("x", s.requireArguments().getString("SelectedFilter"))
        assertSame(f, s.filterListener)
    }
}
