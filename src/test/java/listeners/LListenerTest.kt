/*
 * Robolectric tests that tap rows and buttons on the app's screens and check what each tap
 * produced: the next started intent and its extras, the arguments of a dialog found by fragment
 * tag, the latest toast, the last AMPLITUDE log line, or state held by adapters and views. Helper
 * extensions scroll a RecyclerView to a row and run the main looper before reading it, so taps
 * reach bound view holders. Most tests launch their own activity with one extra. Others show
 * fragments on the lazily launched MainActivity a, which JUnit creates anew for each test method.
 */
package listeners

import adapter.GalleryImageAdapter
import adapter.*
import android.app.Activity
import android.content.*
import android.os.*
import android.view.*
import android.widget.*
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.*
import booth.*
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.*
import com.hubilo.models.contest.*
import com.hubilo.models.feeds.*
import com.hubilo.models.onboarding.*
import com.hubilo.models.session.*
import com.hubilo.models.statecall.*
import com.hubilo.models.survey.*
import com.hubilo.models.survey.SurveyQuestionsListItem as Q
import com.hubilo.naccaforum2022.R.id.*
import com.hubilo.ui.activity.*
import com.hubilo.ui.activity.feed.*
import com.hubilo.ui.activity.main.MainActivity
import com.hubilo.ui.activity.session.*
import com.hubilo.ui.fragments.contest.*
import contest.*
import dialog.*
import dialogs.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.*
import support.*
import utils.PreferenceStore
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class LListenerTest {
    /**
     * Prefix for documents opened through the embedded viewer; for example, a field whose link is
     * "a" is expected to open V + "a".
     */
    val V = "https://drive.google.com/viewerng/viewer?embedded=true&url="
    /**
     * Lazy, so tests that only launch their own activity never start MainActivity.
     */
    val a by lazy { main() }

    fun eq(e: Any?, x: Any?) = Assert.assertEquals(e, x)
    /**
     * Scrolls and runs the looper first so row i is bound; the !! fails the test if no holder
     * exists at i.
     */
    fun RecyclerView.row(i: Int): View = run { scrollToPosition(i); idle(); findViewHolderForAdapterPosition(i)!!.itemView }
    fun RecyclerView.tap(i: Int) = click(row(i))
    fun Any.rv(id: Int) = v(id) as RecyclerView
    /**
     * Launches MainActivity on the screen named s and puts the same value under every key in k;
     * single() fails unless exactly one fragment is attached.
     */
    fun open(s: String, v: java.io.Serializable, vararg k: String) = launch(MainActivity::class.java, Intent().putExtra("screen", s).apply { k.forEach { putExtra(it, v) } }).supportFragmentManager.fragments.single()
    fun FragmentActivity.f(t: String) = supportFragmentManager.findFragmentByTag(t)!!
    fun FragmentActivity.arg(t: String, k: String) = f(t).requireArguments().get(k)
    /**
     * Gives one value per key, or null where the intent lacks that extra.
     */
    fun ex(i: Intent?, vararg k: String) = k.map { i!!.extras!!.get(it) }
    /**
     * Takes the next started intent off Robolectric's queue, so successive calls check successive
     * launches.
     */
    fun url(x: Activity, e: String) = eq(e, started(x)!!.dataString)
    fun log(e: String) = eq(e, ShadowLog.getLogsForTag("AMPLITUDE").last().msg)
    fun toast(e: String) = eq(e, ShadowToast.getTextOfLatestToast())
    /**
     * Reads the enabled state at half of ms and again at ms. With ms 500 the view must be disabled
     * at 250 and enabled again by 500.
     */
    fun guard(v: View, ms: Long) = eq(listOf(false, true), List(2) { SystemClock.sleep(ms / 2); idle(); v.isEnabled })
    inline fun <reified T : Activity> go(k: String = "", v: java.io.Serializable = 0) = launch(T::class.java, Intent().putExtra(k, v))
    fun survey(vararg q: Q) = go<com.hubilo.ui.activity.survey.SurveyQuestionActivity>("questions", arrayListOf(*q))
    fun FragmentActivity.booth(e: Int) = eq(e, arg("ExhibitorDetailDialog", "ExhibitorId"))

    @Test fun tracks() {
        val c = go<FullVideoActivity>().binding!!.playerControl
        // Opens the settings popup, then taps row 1 and then row i in the popup's list.
        fun pick(i: Int) = (c.x0.contentView as RecyclerView).run { click(c.v(settingsButton)); tap(1); tap(i) }
        pick(2); pick(1)
        val p = c.A0!!.d()
        // After row 2 and then row 1, renderer 1 overrides group 0 with track 0, renderer 2 has no
        // override and is disabled, the label reads Audio and the popup is closed.
        eq(listOf(listOf(SelectionOverride(0, listOf(0))), null, setOf(2), "Audio", false), listOf(p.overrides[1].values.toList(), p.overrides[2], p.disabled, c.v0.l[1], c.x0.isShowing))
        // With A0 cleared, the pick leaves the popup open.
        c.A0 = null; pick(2); eq(true, c.x0.isShowing)
    }

    @Test fun documents() {
        val o = go<com.hubilo.ui.activity.onboarding.OnBoardingActivity>("fields", arrayListOf(UserProfileFieldsItem("A", "a"), UserProfileFieldsItem("B")))
        val f = o.v(fieldsList) as ViewGroup
        click(f.getChildAt(0)); url(o, V + "a")
        // The field without a link only shows this toast.
        click(f.getChildAt(1)); toast("Invalid website URL")
        val s = survey(Q(), Q(answerDetails = Q.AnswerDetails(Answer("b"))))
        click(s.getBinding().questionsView.getChildAt(1).v(questionText)); url(s, V + "b")
    }

    @Test fun surveySubmit() {
        val s = survey(Q(), Q())
        click(s.getBinding().submitButton)
        val d = ShadowAlertDialog.getLatestAlertDialog()
        // -1 is the positive button; confirming deactivates every page, closes the dialog and
        // finishes the activity.
        click(d.getButton(-1))
        eq(listOf(false, false, false, true), s.getBinding().questionsView.pages.map { it.getStatus().isActive } + d.isShowing + s.isFinishing)
    }

    @Test fun surveyAnswer() {
        val l = survey(Q("Q", listOf("a", "b", "c"))).rv(optionsList)
        // Tapping row 1 stores answer 2, one more than the row, and marks the question saved.
        l.tap(1)
        (l.adapter as survey.SurveyOptionsAdapter).run { eq(listOf(1, true, 2), listOf(selectedPosition, surveyItem.getStatus().isSaved, questionItem.answerDetails!!.answer)) }
    }

    @Test fun profiles() {
        fun FragmentActivity.who(e: String) = eq(e, arg(PeopleDetailDialog.TAG, "AttendeeId"))
        val f = go<FeedDetailActivity>("FeedsItem", FeedsItem(comments = List(2) { CommentsItem("x", CommentsItem.User("u$it")) }))
        // Row 2 opens the profile of the second comment, u1.
        f.rv(list).tap(2); f.who("u1")
        click(show(a, ImageFullViewHolder.newInstance(ResponseContestItem(user = ContestUser("u2")))).view!!.v(userName)); a.who("u2")
        val l = show(a, ContestFragment.newInstance("", arrayListOf(), leaderboard = arrayListOf(QuizContestItem(), QuizContestItem(ContestUser("u3"))))).view as RecyclerView
        // The first leaderboard item has no user, so no new profile dialog is added and the latest
        // one still shows u2.
        l.tap(0); a.who("u2")
        l.tap(1); a.who("u3")
        val d = show(a, PeopleDetailDialog(0, "") {}.apply { arguments = Bundle().apply { putString("ExhibitorId", "7") } })
        // The string "7" from the arguments reaches the booth dialog as the number 7.
        click(d.view!!.v(boothButton)); a.booth(7)
    }

    @Test fun feeds() {
        val r = FeedsItem("r")
        val f = go<FeedDetailActivity>("FeedsItem", FeedsItem("p", listOf(FeedsItem(), r)))
        val l = f.rv(list)
        l.tap(0); eq(Int.MAX_VALUE, (l.row(0).v(feedText) as TextView).maxLines)
        l.tap(2)
        // Row 2 is the reply r, which opens another FeedDetailActivity with r and type 4.
        eq(listOf(r, 4, FeedDetailActivity::class.java.name), started(f)!!.run { ex(this, "FeedsItem", "type") + component!!.className })
    }

    @Test fun gallery() {
        // Granting the permission lets the media list read the two images inserted next.
        org.robolectric.Shadows.shadowOf(a.application).grantPermissions(GalleryImageAdapter.permission)
        for (n in "ab") a.contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put("_display_name", "$n.jpg") })
        fun pick(c: Activity) = c.rv(mediaList).run { tap(adapter!!.itemCount - 1); (c.v(attachmentName) as TextView).text.toString() }
        val p = pick(go<FeedCreateActivity>())
        eq(true, "s/b" in p)
        val c = go<ContestNavigationActivity>()
        click(c.v(addButton)); click(c.v(imageButton))
        // The contest screen shows only the part of the feed screen's name that follows its last
        // slash.
        eq(p.substringAfterLast('/'), pick(c))
    }

    fun meeting() = show(a, ScheduleMeetingSheet("1", "A", null))
    fun ScheduleMeetingSheet.time() = childFragmentManager.fragments.last() as MeetingTimeBottomSheet

    @Test fun meetingSlots() {
        val s = meeting()
        val l = s.layoutBottomSheetBinding.slotList
        l.tap(2); l.tap(4)
        val m = (l.adapter as MeetingSlotAdapter).slots
        // Tapping slot 4 clears slot 2, and slot 4's date is passed on to the time sheet.
        eq(listOf(4), m.indices.filter { m[it].isSelected })
        eq(m[4].meetingOpenSlotsDate, s.time().selectedDate)
    }

    @Test fun meetingTime() {
        val z = TimeZone.getDefault()
        // The device zone is UTC-11 and the event zone stored below is UTC+14, so the two are 25
        // hours apart.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Pago_Pago"))
        // Clears the cached store so that it reads the preference written next.
        PreferenceStore.instance = null
        PreferenceStore.from(a).preferences.edit().putString("TimeZoneDesc_" + state.EventState.currentEventId(), "Pacific/Kiritimati").commit()
        val s = meeting()
        s.layoutBottomSheetBinding.slotList.tap(1)
        val t = s.time()
        t.layoutBottomSheetBinding.run { hourPicker.value = 7; minutePicker.value = 5; radioGroupMeridiem.check(pmButton); click(confirmButton) }
        // 7:05 PM shows as the 30-minute span 19:05 to 19:35. The date is selectedDate plus
        // 90000000 ms (25 hours), formatted in the device zone.
        eq("%tF 19:05 - 19:35".format(t.selectedDate!!.time + 90000000), s.layoutBottomSheetBinding.timeText.text)
        eq(false, t.isAdded)
        TimeZone.setDefault(z)
        PreferenceStore.instance = null
    }

    fun agenda(): View {
        // Session g has speakers s0 and s1, named N0 and N1, sponsor p named P, and exhibitors 0
        // and 1; h is empty. The same list fills all four arguments.
        val g = arrayListOf(Agenda("g", "G", List(2) { Speaker("s$it", name = "N$it") }, "p", "P", List(2) { Exhibitor(it) }), Agenda("h"))
        return show(a, fragment.WhatsHappeningFragment().args("Agenda" to g, "Sessions" to g, "Speakers" to g, "Upcoming" to g)).view!!
    }
    fun session() = a.f(SessionDetailDialog.TAG).view!!

    @Test fun speakers() {
        val r = agenda().rv(sessionList).row(0)
        val i = r.rv(speakerList).row(1)
        click(i); log("""view people profile|SpeakerListAdapter|{"recipient attendee id":"s1","attendee name":"N1","source":"people"}""")
        // The tapped speaker row must be disabled at 250 ms and enabled again by 500 ms.
        guard(i, 500)
        click(r)
        val j = session().rv(speakerList).row(1)
        click(j); log("""view speaker profile|SpeakersAdapter|{"source":"whats happening","session id":"s1","session name":"N1"}""")
        eq(2, a.supportFragmentManager.fragments.count { it is SpeakerDetailDialog })
        guard(j, 200)
    }

    @Test fun tags() {
        val l = go<FeedCreateActivity>("Tags", ArrayList(List(9) { Tags("t") })).rv(mediaList)
        val t = ((l.adapter as ConcatAdapter).adapters.last() as TagInputAdapter).tags
        val b = (l.row(4) as ViewGroup).getChildAt(1)
        // Clicking the second child of row 4 appends an empty editable tag after the nine given
        // ones; a second click still leaves ten.
        click(b); eq(Tags("", isEditable = true), t[9])
        click(b); eq(10, t.size)
    }

    @Test fun rooms() {
        val s = go<SessionDetailActivity>("Rooms", arrayListOf(Room("1"), Room("2", "x", "B")))
        val j = s.rv(roomList).row(1)
        click(j); (s.f(RoomDetailDialog.TAG) as RoomDetailDialog).run { eq(listOf("2", "B"), listOf(sessionId, room!!.name)) }
        guard(j, 200)
    }

    @Test fun chat() {
        val u = ArrayList(List(2) { com.hubilo.models.chat.Attendees("$it", "u$it", "A", "B") })
        val k = arrayOf("TARGET_ID", "CHAT_NAME", "CONVERSATION_CHAT_ID")
        val p = open("fragments.PeopleFragment", u, "Attendees")
        click(p.view!!.rv(list).row(1).v(chatButton))
        // Chat from row 1 starts with target u1, the name "A B" built from the two name parts, and
        // conversation id 1.
        eq(listOf("u1", "A B", "1"), ex(started(p.requireActivity()), *k))
        eq(1, (p.view!!.parent as ViewGroup).childCount)
        // The booth gets the same list as both Users and ChatUsers.
        val b = open("exhibitor.BoothFragment", u, "Users", "ChatUsers")
        (b.view as RecyclerView).tap(3); eq(listOf("1", "A B", null), ex(started(b.requireActivity()), *k))
        (b.view as RecyclerView).tap(1); eq("ATTENDEE u1", (b.requireActivity().f(NotesDialog.TAG).view as EditText).hint)
    }

    @Test fun sessions() {
        val w = agenda()
        // Each list passes a different argument to the session dialog: the agenda id, the source
        // adapter, or the whole item.
        w.rv(notificationList).tap(0); eq("g", a.arg(SessionDetailDialog.TAG, "AgendaId"))
        w.rv(sessionCards).tap(1); eq("SpeakerViewAdapter", a.arg(SessionDetailDialog.TAG, "Source"))
        w.rv(sessionList).tap(1); eq(Agenda("h"), a.arg(SessionDetailDialog.TAG, "AgendaItem"))
        val c = w.rv(sessionCards).row(3)
        click(c); eq("SessionCardAdapter", (a.f(InfoDialog.TAG) as InfoDialog).source)
        guard(c, 200)
    }

    @Test fun sponsors() {
        agenda().rv(sessionList).tap(0); session().rv(sponsorList).tap(1)
        log("""view sponsor|SponsorPackageAdapter|{"source":"whats happening","sponsor id":"p","sponsor name":"P"}"""); a.booth(1)
        // Starts the local server and points the base url at it, so the ad clicks below are
        // recorded.
        val b = backend()
        val s = go<SessionDetailActivity>("SponsorAds", arrayListOf(SponsorAdsMain("1", "9", "URL", "x"), SponsorAdsMain("2", "9", "BOOTH", null, "5")))
        val l = s.rv(sponsorAdsList)
        l.tap(0); url(s, "http://x")
        guard(l.row(0), 500)
        l.tap(0); l.tap(1); s.booth(5)
        until { b.calls.size > 1 }
        // Requests can arrive in any order, so the ids are sorted before comparing.
        eq(listOf("1", "2"), b.calls.map { it.data["sponsor_ad_id"].asString }.sorted())
        b.stop()
    }

    @Test fun options() {
        var p = -1
        val o = open("sheets.OptionsSheet", arrayListOf("x", "y", "z"), "options")
        o.parentFragmentManager.setFragmentResultListener("OptionsSheet", o) { _, r -> p = r.getInt("position") }
        // The sheet sends the tapped position as a fragment result and then closes.
        o.view!!.rv(list).tap(2); eq(listOf(2, false), listOf(p, o.isAdded))
        val l = go<FeedDetailActivity>("FeedsItem", FeedsItem()).rv(list)
        l.tap(2); toast("Inappropriate content")
        l.tap(3); toast("Others")
        // Rows 1 to 3 act as a single choice: after taps on rows 2 and 3, only row 3 stays
        // checked.
        eq(listOf(false, false, true), (1..3).map { (l.row(it) as Checkable).isChecked })
    }

    @Test fun contests() {
        val c = ContestListItem("2", "B", "RESPONSE")
        val k = arrayOf("SelectedContestType", "ContestDataItem")
        val x = arrayListOf(ContestListItem(), c)
        val l = show(a, ContestFragment.newInstance("ONGOING", x, x)).view as RecyclerView
        // A RESPONSE contest in the ONGOING list is logged as live and topic.
        l.tap(1); log("""view contest|ContestFragment|{"status":"live","contest id":"2","contest name":"B","contest type":"topic"}""")
        eq(listOf("ONGOING", c), ex(started(a), *k))
        // Tapping row 3 reaches c again, now with type ENDED.
        l.tap(3); eq(listOf("ENDED", c), ex(started(a), *k))
    }

    @Test fun brochures() {
        com.hubilo.di.Store.baseUrl = "B/"
        config.AppConfig.eventId = "42"
        val s = go<SessionDetailActivity>("Brochures", arrayListOf(Brochure("a", "PDF"), Brochure("b")))
        // A PDF brochure opens through the viewer at baseUrl + "brochure/" + eventId + "/" + name;
        // a brochure of another type opens that address directly.
        s.rv(brochureList).tap(0); url(s, V + "B/brochure/42/a")
        s.rv(brochureList).tap(1); url(s, "B/brochure/42/b")
    }
}
