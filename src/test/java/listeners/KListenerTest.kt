/*
 * A third batch of Robolectric tap tests covering player track menus, contest info and entry
 * options, filter reset and sort, media capture permissions, meeting, feedback and chat flows, and
 * link opening. Each test launches through go, main or show from support, taps, then reads
 * intents, fragment tags, snackbar text or the calls recorded by backend(). Tests that start a
 * server stop it at the end.
 */
package listeners

import adapter.GalleryImageAdapter
import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.provider.MediaStore.*
import android.view.*
import android.view.View.GONE
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.*
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.SurveyLauncherActivity
import chat.ChatFragment
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.hubilo.di.Store
import com.hubilo.models.contest.*
import com.hubilo.models.feeds.Tags
import com.hubilo.models.meeting.*
import com.hubilo.models.onboarding.UserProfileFieldsItem
import com.hubilo.naccaforum2022.R
import com.hubilo.ui.activity.*
import com.hubilo.ui.activity.exhibitorcentral.ProductVideoActivity
import com.hubilo.ui.activity.feed.FeedCreateActivity
import com.hubilo.ui.activity.forgotpassword.ChangePasswordActivity
import com.hubilo.ui.activity.main.MainActivity
import com.hubilo.ui.activity.onboarding.OnBoardingActivity
import com.hubilo.ui.activity.survey.GeneralSurveyActivity
import contest.*
import dialogs.*
import event.TimeSelectedEvent
import exhibitor.*
import expo.BoothListFragment
import fragments.*
import meeting.MeetingDetailsSheet
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import preferences.EventPreferences
import support.*

@RunWith(RobolectricTestRunner::class)
class KListenerTest {
    private fun FragmentActivity.tag(t: String) = supportFragmentManager.findFragmentByTag(t)
    private fun control() = go<FullVideoActivity>().binding!!.playerControl
    private fun nav(i: Intent) = go<ContestNavigationActivity>(i)
    private fun ended(d: ContestDetail) = nav(Intent().putExtra("SelectedContestType", "ENDED").putExtra("ContestDataItem", ContestListItem("c1", contestDetail = d)))
    // Waits 1000 ms so the snackbar is up, then compares its text.
    private fun shows(a: Activity, s: String) = pass(1000).run { assertEquals(s, "${(a.v(R.id.snackbar_text) as TextView).text}") }
    private fun row(c: StyledPlayerControlView, i: Int) = idle().let { (c.x0.contentView as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView }
    // Every field has tag "a" selected and "b" not. 18e11 and 2e12 become the bounds 1800000000000
    // and 2000000000000, which the end picker expects.
    private fun sheet(f: Fragment) = support.sheet(
        f.args("fields" to ArrayList(List(3) { FilterBottomSheet.Field(tags = arrayListOf(Tags("a", true), Tags("b"))) }), "startTime" to 18e11.toLong(), "endTime" to 2e12.toLong())
    )

    @Test fun `None row turns text off`() {
        val c = control()
        // Each open taps settings and then row 0. Picking row 1 and then row 0 there must leave
        // index 0 disabled with no override, and x0 closed.
        val open = { click(c.v(R.id.settingsButton)); click(row(c, 0)) }
        open(); click(row(c, 1))
        open(); click(row(c, 0))
        c.A0!!.d().run { assertTrue(overrides[0] == null && disabled == setOf(0) && !c.x0.isShowing) }
    }

    @Test fun `arrow hides extras`() {
        val c = control()
        // Showing and then hiding the overflow must leave extraControls GONE.
        click(c.v(R.id.overflowShow)); click(c.v(R.id.overflowHide))
        assertEquals(GONE, c.v(R.id.extraControls).visibility)
    }

    @Test fun `survey opens, closes`() {
        // The launcher starts GeneralSurveyActivity, and both its close button and the password
        // screen's back button finish.
        val s = go<SurveyLauncherActivity>().apply { click(v(R.id.surveyButton)) }
        assertEquals(GeneralSurveyActivity::class.java.name, started(s)!!.component!!.className)
        val g = go<GeneralSurveyActivity>().apply { click(v(R.id.closeButton)) }
        val p = go<ChangePasswordActivity>().apply { click(v(R.id.backButton)) }
        assertTrue(g.isFinishing && p.isFinishing)
    }

    @Test fun `arrow moves pager back`() {
        val a = go<MainActivity>(Intent().putExtra("logos", IntArray(3) { R.drawable.ic_home }))
        val p = a.v(R.id.logoPager) as ViewPager
        // Starting from page 2 of three, the back arrow moves to page 1.
        p.currentItem = 2; click(a.v(R.id.prevLogo))
        assertEquals(1, p.currentItem)
    }

    @Test fun `info shows sheet`() {
        val a = ended(ContestDetail())
        click(a.v(R.id.infoButton))
        val s = a.tag("ContestInfoBottomSheetFragment") as ContestInfoBottomSheetFragment
        // An ended contest's info button shows its item and detail in the info sheet.
        assertEquals(a.contestListItem to ContestDetail(), s.contestListItem to s.contestDetail)
        // With a contestItem, the info button opens entry options carrying its ids and position,
        // not editable. With no item, the options are editable.
        val b = nav(Intent().putExtra("contestItem", ResponseContestItem("e2", "c1", position = 3)))
        click(b.v(R.id.infoButton))
        val o = b.tag(ContestEntryOptionsSheet.TAG) as ContestEntryOptionsSheet
        assertEquals("c1 e2 3 true false", o.run { "$contestId $entryId $position $isFromDetail $isEditable" })
        val own = nav(Intent()).apply { click(v(R.id.infoButton)) }
        assertTrue((own.tag(ContestEntryOptionsSheet.TAG) as ContestEntryOptionsSheet).isEditable)
    }

    @Test fun `resume seeks and plays`() {
        val a = go<FullVideoActivity>(Intent().putExtra("videoDuration", 7000))
        // Tapping the control hides both the control and the back button.
        a.binding!!.run { click(ivControl); assertEquals(GONE to GONE, ivControl.visibility to ivBack.visibility) }
        // videoDuration 7000 is the position where the player must start, with playWhenReady set.
        a.player!!.run { assertTrue(playWhenReady && positionMs == 7000L) }
    }

    @Test fun `welcome closes, product replays`() {
        assertTrue(go<WelcomeVideoActivity>().apply { click(binding.closeButton) }.isFinishing)
        val p = go<ProductVideoActivity>()
        val web = shadowOf(p.binding.webView)
        // Before state(0) the action tap loads nothing; afterwards it loads a restart-and-play
        // script.
        click(p.binding.actionButton)
        assertNull(web.lastLoadedUrl)
        p.state(0); click(p.binding.actionButton)
        assertEquals("javascript:v.currentTime=0;play();", web.lastLoadedUrl)
    }

    @Test fun `expand opens sheet`() {
        val a = main()
        click(a.v(R.id.expandButton)); pass(1000)
        // 3 is BottomSheetBehavior's expanded state, reached after the 1000 ms pass.
        assertEquals(3, a.bottomSheetBehavior.state)
    }

    @Test fun `clear search reloads list`() {
        val a = go<OnBoardingActivity>(Intent().putExtra("fields", arrayListOf(UserProfileFieldsItem("City"), UserProfileFieldsItem("Phone"))))
        val f = a.v(R.id.searchField) as EditText
        val l = a.v(R.id.fieldsList) as ViewGroup
        // Searching "ci" leaves one row. Clearing restores both rows and empties the query and the
        // field.
        f.setText("ci"); f.onEditorAction(0)
        assertEquals(1, l.childCount)
        click(a.v(R.id.clearSearchButton))
        assertEquals("" to 2, a.searchQuery + f.text to l.childCount)
    }

    @Test fun `camera asks, then opens`() {
        val a = go<FeedCreateActivity>()
        val l = a.v(R.id.mediaList) as ViewGroup
        val cam = "android.permission.CAMERA"
        // Row 1 first requests CAMERA. Once the camera and gallery permissions are granted, the
        // same tap starts video capture.
        click(l.getChildAt(1))
        assertEquals(cam, shadowOf(a).lastRequestedPermission.requestedPermissions[0])
        shadowOf(a.application).grantPermissions(cam, GalleryImageAdapter.permission); click(l.getChildAt(1))
        assertEquals(ACTION_VIDEO_CAPTURE, started(a)!!.action)
        val c = nav(Intent())
        click(c.v(R.id.addButton)); click(c.v(R.id.imageButton))
        // In the contest form, row 0 of the media list starts image capture instead.
        click((c.v(R.id.mediaList) as ViewGroup).getChildAt(0))
        assertEquals(ACTION_IMAGE_CAPTURE, started(c)!!.action)
    }

    @Test fun `sheets close, confirm if opaque`() {
        val a = main()
        // InfoSheet closes from its second child, and NoticeSheet from its root.
        val i = show(a, InfoSheet()).apply { click((view as ViewGroup).getChildAt(1)) }
        val n = show(a, NoticeSheet()).apply { click(requireView()) }
        val c = show(a, ConfirmationSheet())
        val d = c.requireView()
        // At half alpha the confirmation ignores the tap, as the preview sheets do.
        d.alpha = .5f; click(d)
        assertTrue(c.isAdded)
        d.alpha = 1f; click(d)
        assertFalse(i.isAdded || n.isAdded || c.isAdded)
    }

    @Test fun `file opens in a tab`() {
        val a = ended(ContestDetail(multipleFile = listOf(ContestFile("a.pdf"), ContestFile("b.pdf"))))
        click(a.v(R.id.infoButton)); click(a.tag("ContestInfoBottomSheetFragment")!!.v(R.id.fileName))
        val i = started(a)!!
        // The URL joins Store.fileBaseUrl, "contest/", the event id and the first file's name.
        assertEquals("${Store.fileBaseUrl}contest/${EventPreferences.getEventId()}/a.pdf", i.dataString)
        assertEquals(0xFF1E88E5.toInt(), i.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0))
        // With activity checks on and a handler registered for the plain view intent, the second
        // tap still starts the same URL with no package set.
        shadowOf(a.application).checkActivities(true)
        shadowOf(a.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, i.data), ResolveInfo())
        click(a.tag("ContestInfoBottomSheetFragment")!!.v(R.id.fileName))
        assertEquals(null to i.dataString, started(a)!!.run { `package` to dataString })
    }

    @Test fun `reset clears filters, closes`() {
        // Each host gets the same three preselected fields. Reset must deselect every tag, empty
        // selectedFilters and close the sheet, and for ExpoFragment it must also hide all tab
        // counts.
        for (f in listOf(BoothListFragment(), SessionsFragment(), ExpoFragment())) {
            val s = sheet(f)
            f.selectedFilters = listOf("x")
            click(s.layoutBottomSheetBinding.resetButton)
            assertTrue(s.customFields.none { it.tags.any { t -> t.isSelected } } && f.selectedFilters.isEmpty() && !s.isAdded)
            if (f is ExpoFragment) assertTrue(s.tabCountViews.all { it.visibility == GONE })
        }
    }

    @Test fun `sort applies choice`() {
        val f = show(main(), SessionsFragment().args("sortOptions" to arrayListOf("Name", "Date")))
        f.applyFilter(arrayListOf("x")); click(f.v(R.id.sortButton))
        val s = f.parentFragmentManager.fragments.last() as SortOptionsSheet
        // Applies the sort sheet and reads the filters text shown on the fragment.
        val t = { click(s.v(R.id.applyButton)); "${(f.v(R.id.filtersText) as TextView).text}" }
        assertEquals("x", t())
        click((s.v(R.id.sortGroup) as ViewGroup).getChildAt(1))
        // Choosing child 1, "Date", appends it after the applied filter.
        assertEquals("x, Date", t())
    }

    @Test fun `more opens action dialog`() {
        val a = main()
        val m = show(a, MoreOptionsSheet().args("targetId" to "n7"))
        // The tap closes the sheet, opens a non-cancelable dialog for n7 and disables the button;
        // pass(200) re-enables the button.
        val b = m.layoutBottomSheetBinding.btnAction.apply { click(this) }
        val d = a.tag(ActionDialogFragment.TAG) as ActionDialogFragment
        assertFalse(m.isAdded || d.isCancelable || b.isEnabled)
        assertEquals("n7 More options", "${d.targetId} ${(b as TextView).text}")
        pass(200); assertTrue(b.isEnabled)
    }

    @Test fun `invite needs message, requests`() {
        val srv = backend()
        val a = main()
        val s = show(a, ScheduleMeetingSheet("u9", "Ann", "ReceptionFragment"))
        // Posts the time pick over EventBus: 10:30 PM on the given day.
        EventBus.getDefault().post(TimeSelectedEvent("x", "2030-01-02", "10", "30", "PM"))
        val b = s.layoutBottomSheetBinding
        click(b.sendButton)
        // Without a message, the send tap shows this snackbar.
        shows(a, a.getString(R.string.PLEASE_DESCRIBE_THE_PURPOSE_OF_MEETING))
        b.edtMessage.setText("Hi"); click(b.sendButton)
        until { !s.isAdded }
        val c = srv.calls.single()
        val d = c.data
        // 10:30 PM must reach meetingDate as 22:30 with one 30-minute slot, so end minus start is
        // 1,800,000 ms.
        assertTrue(d["meetingDate"].asString.startsWith("2030-01-02T22:30:00"))
        assertEquals("POST /meeting/request/u9 Hi 1 30 1800000", "${c.route} ${d["message"].asString} ${d["numberOfSlots"]} ${d["slotDuration"]} ${d["meetingEndTime"].asLong - d["meetingStartTime"].asLong}")
        // The last analytics log line must be the invite event with the reception source.
        assertTrue(ShadowLog.getLogsForTag("AMPLITUDE").last().msg.run { startsWith("send meet invite|") && contains(":\"reception\"") })
        srv.stop()
    }

    @Test fun `feedback is sent trimmed`() {
        val srv = backend()
        val s = show(main(), FeedbackSheet().args("itemId" to "s1", "itemType" to "SESSION"))
        s.layoutBottomSheetBinding.run { edtFeedback.setText(" Great "); click(submitButton) }
        until { !s.isAdded }
        val c = srv.calls.single()
        // " Great " must arrive trimmed, together with the item id and type.
        assertEquals("POST /feedback s1 SESSION Great", c.route + listOf("itemId", "itemType", "feedback").joinToString("") { " " + c.data[it].asString })
        srv.stop()
    }

    @Test fun `join sends meeting id`() {
        val srv = backend()
        val a = main()
        val s = show(a, MeetingDetailsSheet(MeetingSchedule("m5", TargetUser("Ann", "Lee"))))
        click(s.v(R.id.joinButton)); until { !s.isAdded }
        assertEquals("m5", srv.calls.single().data["meetingId"].asString)
        // The snackbar shows "OK" followed by the invitee's first and last names.
        shows(a, "OK Ann Lee")
        srv.stop()
    }

    @Test fun `image opens link`() {
        val a = main()
        val v = show(a, ProductImageFragment().args("productImage" to ProductImagesModel("http://x"))).requireView()
        click(v)
        started(a)!!.run { assertEquals(Intent.ACTION_VIEW to "http://x", action to dataString) }
        // With activity checks on and nothing to handle the link, the second tap must complete
        // without an exception escaping.
        shadowOf(a.application).checkActivities(true); click(v)
    }

    @Test fun `add option adds a row`() {
        val b = show(main(), CreatePollFragment()).binding
        click(b.tvAddOption)
        // The add tap hides itself and puts a new EditText second in linAddPoll.
        assertTrue(b.tvAddOption.visibility == GONE && b.linAddPoll.getChildAt(1) is EditText)
    }

    @Test fun `end field opens picker`() {
        val d = sheet(SessionsFragment()).tabs.last().fragment as DateFilterFragment
        val e = d.binding.edtEndTime
        e.setText("2030-01-02 10:30 AM"); click(e)
        val p = d.childFragmentManager.findFragmentByTag(DateTimePickerDialog.TAG) as DateTimePickerDialog
        // The field's text is split into the picker's parts, with the bounds taken from sheet().
        // The field stays disabled until pass(200).
        assertEquals("end date 2030-01-02 10 30 AM 1800000000000 2000000000000", p.run { "$title $date $hours $mins $amPm $minTime $maxTime" })
        assertFalse(e.isEnabled)
        pass(200); assertTrue(e.isEnabled)
    }

    @Test fun `GIF pick reaches chat`() {
        val a = main()
        val c = show(a, ChatFragment().args("gifs" to arrayListOf("cat", "dog")))
        click((c.requireView() as ViewGroup).getChildAt(0))
        // Once the chat's first child is tapped, gifSettings.j must hold one entry named "gif".
        assertEquals("gif", c.gifSettings.j.single().name)
        ((a.tag("gifs_dialog") as DialogFragment).dialog as AlertDialog).listView.performItemClick(null, 1, 0)
        // Picking item 1 of the dialog list shows "dog".
        assertEquals("dog", c.gifView.text)
    }

    @Test fun `likes open only if any`() {
        for (n in 0..1) {
            val a = nav(Intent().putExtra("contestItem", ResponseContestItem("e$n", likes = n)))
            click(a.v(R.id.likesText))
            // Zero likes open nothing; one like opens the list for entry e1.
            assertEquals(if (n > 0) "e1" else null, a.tag(LikesListSheet.TAG)?.requireArguments()?.getString("id"))
        }
    }

    @Test fun `contest video resumes`() {
        val f = show(main(), ContestVideoFragment().args("videoPath" to "/v.mp4"))
        val b = f.binding!!
        // videoPosition 4000 is the position where playback must resume after the control tap.
        f.videoPosition = 4000; click(b.ivControl)
        assertTrue(b.ivBack.visibility == GONE && b.videoView.currentPosition == 4000 && b.videoView.isPlaying)
    }

    @Test fun `remove resets post`() {
        val a = nav(Intent().putExtra("ContestDataItem", ContestListItem(contestDetail = ContestDetail(isAttachmentMandatory = 1))))
        click(a.v(R.id.addButton))
        val p = a.pagerAdapter!!.currentFragment() as PostContestFragment
        // -1 is RESULT_OK. A file result satisfies the mandatory attachment and enables posting.
        p.onActivityResult(0, -1, Intent.parseUri("file:///v.mp4", 0))
        val post = a.v(R.id.postButton)
        assertTrue(post.isEnabled)
        click(p.binding!!.removeAttachment)
        // Removing the attachment disables post again and resets feedType, the attachment row and
        // all three attachment fields.
        assertFalse(post.isEnabled)
        assertEquals("DISCUSSION" to GONE, p.feedType to p.binding!!.rlAttachment.visibility)
        assertNull(p.attachmentUri ?: p.attachmentName ?: p.attachmentType)
    }
}
