package listeners

import adapter.*
import android.app.Activity
import android.content.*
import android.os.Bundle
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import android.view.*
import android.widget.*
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.*
import booth.*
import com.google.android.exoplayer2.source.*
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.*
import com.hubilo.di.*
import com.hubilo.models.chat.*
import com.hubilo.models.contest.*
import com.hubilo.models.feeds.*
import com.hubilo.models.onboarding.*
import com.hubilo.models.session.*
import com.hubilo.models.statecall.*
import com.hubilo.models.survey.*
import com.hubilo.naccaforum2022.R.id.*
import com.hubilo.ui.activity.*
import com.hubilo.ui.activity.feed.*
import com.hubilo.ui.activity.main.*
import com.hubilo.ui.activity.onboarding.*
import com.hubilo.ui.activity.session.*
import com.hubilo.ui.activity.survey.*
import com.hubilo.ui.fragments.contest.*
import common.*
import config.*
import contest.*
import dialog.*
import dialogs.*
import fragment.*
import java.text.*
import java.util.concurrent.TimeUnit.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import support.*
import survey.*

@RunWith(RobolectricTestRunner::class)
class LListenerTest {
    val V = "https://drive.google.com/viewerng/viewer?embedded=true&url="
    val a by lazy { launch(MainActivity::class.java) }

    fun eq(e: Any?, x: Any?) = assertEquals(e, x)
    fun RecyclerView.row(i: Int): View = run { scrollToPosition(i); idle(); findViewHolderForAdapterPosition(i)!!.itemView }
    fun Any.v(id: Int): View = (if (this is Activity) window.decorView else this as View).findViewById(id)!!
    fun Any.rv(id: Int) = v(id) as RecyclerView
    fun host(ad: RecyclerView.Adapter<*>) = RecyclerView(a).apply { layoutManager = LinearLayoutManager(a); adapter = ad; a.setContentView(this) }
    fun FragmentActivity.f(t: String) = supportFragmentManager.findFragmentByTag(t)!!
    fun FragmentActivity.arg(t: String, k: String) = f(t).requireArguments().get(k)
    fun ex(i: Intent?, vararg k: String) = k.map { i!!.extras!!.get(it) }
    fun url(x: Activity) = started(x)!!.dataString
    fun log() = ShadowLog.getLogsForTag("AMPLITUDE").last().msg
    fun toast() = ShadowToast.getTextOfLatestToast()
    /** Disabled half way through [ms], enabled at its end. */
    fun guard(v: View, ms: Long) = eq(listOf(false, true), List(2) { ShadowLooper.idleMainLooper(ms / 2, MILLISECONDS); v.isEnabled })
    fun <T : Activity> go(t: Class<T>, k: String, v: java.io.Serializable) = launch(t, Intent().putExtra(k, v))
    fun survey(vararg q: SurveyQuestionsListItem) = go(SurveyQuestionActivity::class.java, "questions", arrayListOf(*q))

    @Test fun trackPick() {
        val c = launch(FullVideoActivity::class.java).binding!!.playerControl
        fun pick(i: Int) = (c.x0.contentView as RecyclerView).run { click(c.v(settingsButton)); click(row(1)); click(row(i)) }
        pick(2); pick(1)
        val p = c.A0!!.d()
        val o = mapOf(TrackGroupArray(listOf(listOf("Audio"))) to SelectionOverride(0, listOf(0)))
        eq(listOf(o, null, setOf(2), "Audio", false), listOf(p.overrides[1], p.overrides[2], p.disabled, c.v0.l[1], c.x0.isShowing))
        c.A0 = null
        pick(2); assertTrue(c.x0.isShowing)
    }

    @Test fun documents() {
        val o = go(OnBoardingActivity::class.java, "fields", arrayListOf(UserProfileFieldsItem("A", "a"), UserProfileFieldsItem("B")))
        val f = o.v(fieldsList) as ViewGroup
        click(f.getChildAt(0)); eq(V + "a", url(o))
        click(f.getChildAt(1)); eq("Invalid website URL", toast())
        val s = survey(SurveyQuestionsListItem(), SurveyQuestionsListItem(answerDetails = SurveyQuestionsListItem.AnswerDetails(Answer("b"))))
        click(s.getBinding().questionsView.getChildAt(1).v(questionText)); eq(V + "b", url(s))
    }

    @Test fun surveySubmit() {
        val s = survey(SurveyQuestionsListItem(), SurveyQuestionsListItem())
        click(s.getBinding().submitButton)
        val d = ShadowAlertDialog.getLatestAlertDialog()
        click(d.getButton(-1))
        eq(listOf(false, false, false, true), s.getBinding().questionsView.pages.map { it.getStatus().isActive } + d.isShowing + s.isFinishing)
    }

    @Test fun surveyAnswer() {
        val l = survey(SurveyQuestionsListItem("Q", listOf("a", "b", "c"))).rv(optionsList)
        click(l.row(1))
        val o = l.adapter as SurveyOptionsAdapter
        eq(listOf(1, true, 2), listOf(o.selectedPosition, o.surveyItem.getStatus().isSaved, o.questionItem.answerDetails!!.answer))
    }

    @Test fun profiles() {
        fun who() = a.arg(PeopleDetailDialog.TAG, "AttendeeId")
        click(host(CommentsAdapter(a, List(2) { CommentsItem("x", CommentsItem.User("u$it")) })).row(1)); eq("u1", who())
        click(show(a, ImageFullViewHolder.newInstance(ResponseContestItem(user = ContestUser("u2")))).view!!.v(userName)); eq("u2", who())
        val l = show(a, ContestFragment.newInstance("", arrayListOf(), leaderboard = arrayListOf(QuizContestItem(), QuizContestItem(ContestUser("u3"))))).view as RecyclerView
        click(l.row(0)); eq("u2", who())
        click(l.row(1)); eq("u3", who())
        val d = PeopleDetailDialog(0, "") {}.apply { arguments = Bundle().apply { putString("ExhibitorId", "7") } }
        click(show(a, d).view!!.v(boothButton)); eq(7, a.arg("ExhibitorDetailDialog", "ExhibitorId"))
    }

    @Test fun feeds() {
        val r = FeedsItem("r")
        val f = go(FeedDetailActivity::class.java, "FeedsItem", FeedsItem("p", listOf(FeedsItem(), r)))
        val l = f.rv(feedList)
        click(l.row(0)); eq(Int.MAX_VALUE, (l.row(0).v(feedText) as TextView).maxLines)
        click(l.row(2))
        val i = started(f)
        eq(listOf(r, 4, FeedDetailActivity::class.java.name), ex(i, "FeedsItem", "type") + i!!.component!!.className)
    }

    @Test fun gallery() {
        shadowOf(a.application).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
        for (n in "ab") a.contentResolver.insert(EXTERNAL_CONTENT_URI, ContentValues().apply { put("_display_name", "$n.jpg") })
        fun pick(c: Activity) = c.rv(mediaList).run { click(row(adapter!!.itemCount - 1)); (c.v(attachmentName) as TextView).text.toString() }
        val p = pick(launch(FeedCreateActivity::class.java))
        assertTrue("/Pictures/b" in p)
        val c = launch(ContestNavigationActivity::class.java, Intent().putExtra("SelectedContestType", "ONGOING"))
        click(c.v(addButton)); click(c.v(imageButton))
        eq(p.substringAfterLast('/'), pick(c))
    }

    fun meeting() = show(a, ScheduleMeetingSheet("1", "A", null))
    fun ScheduleMeetingSheet.time() = childFragmentManager.fragments.last() as MeetingTimeBottomSheet

    @Test fun meetingSlots() {
        val s = meeting()
        val l = s.layoutBottomSheetBinding.slotList
        click(l.row(2)); click(l.row(4))
        val m = (l.adapter as MeetingSlotAdapter).slots
        eq(listOf(4), m.indices.filter { m[it].isSelected })
        eq(m[4].meetingOpenSlotsDate, s.time().selectedDate)
    }

    @Test fun meetingTime() {
        val s = meeting()
        click(s.layoutBottomSheetBinding.slotList.row(1))
        val t = s.time()
        t.layoutBottomSheetBinding.run { hourPicker.value = 7; minutePicker.value = 5; radioGroupMeridiem.check(pmButton); click(confirmButton) }
        val d = SimpleDateFormat("yyyy-MM-dd").format(t.selectedDate!!)
        eq("$d 07:05 PM - 07:35 PM", s.layoutBottomSheetBinding.timeText.text)
        assertFalse(t.isAdded)
    }

    fun happening(): View {
        val g = arrayListOf(Agenda("g", "G", List(2) { Speaker("s$it", name = "N$it") }, "p", "P", List(2) { Exhibitor(it) }), Agenda("h"))
        return show(a, WhatsHappeningFragment().apply { arguments = Bundle().apply { putSerializable("Agenda", g); putSerializable("Sessions", g) } }).view!!
    }
    fun session() = a.f(SessionDetailDialog.TAG).view!!
    fun speaker() = (a.f(SpeakerDetailDialog.TAG) as SpeakerDetailDialog).source

    @Test fun speakers() {
        val r = happening().rv(sessionList).row(0)
        val i = r.rv(speakerList).row(1)
        click(i)
        eq("""view people profile|SpeakerListAdapter|{"recipient attendee id":"s1","attendee name":"N1","source":"people"}""", log())
        eq("AgendaAdapter", speaker())
        guard(i, 500)
        click(r)
        val j = session().rv(speakerList).row(1)
        click(j)
        eq("""view speaker profile|SpeakersAdapter|{"source":"whats happening","session id":"s1","session name":"N1"}""", log())
        eq("SpeakersAdapter", speaker())
        guard(j, 200)
    }

    @Test fun tags() {
        val t = MutableList(9) { Tags("t") }
        val b = (host(TagInputAdapter(t)).row(0) as ViewGroup).getChildAt(1)
        click(b); eq(Tags("", isEditable = true), t[9])
        click(b); eq(10, t.size)
    }

    @Test fun rooms() {
        val s = go(SessionDetailActivity::class.java, "Rooms", arrayListOf(Room("1"), Room("2", "x", "B")))
        val j = s.rv(roomList).row(1)
        click(j)
        val d = s.f(RoomDetailDialog.TAG) as RoomDetailDialog
        eq(listOf("2", "B"), listOf(d.sessionId, d.room!!.name))
        guard(j, 200)
    }

    @Test fun chat() {
        val u = List(2) { Attendees("$it", "u$it", "A", "B") }
        val k = arrayOf("IsFromChatMessages", "CHAT_ID", "TARGET_ID", "CHAT_NAME", "CONVERSATION_CHAT_ID")
        click(host(AttendeeListAdapter(a, "PeopleFragment", u)).row(1).v(chatButton))
        eq(listOf(true, "", "u1", "A B", "1"), ex(started(a), *k))
        click(host(ChatUsersAdapter(a, u)).row(1)); eq(listOf(true, "", "1", "A B", null), ex(started(a), *k))
        click(host(VirtualBoothUserAdapter(a, u)).row(1)); eq("ATTENDEE u1", (a.f(NotesDialog.TAG).view as EditText).hint)
    }

    @Test fun sessions() {
        val w = happening()
        click(w.rv(sessionList).row(1)); eq(Agenda("h"), a.arg(SessionDetailDialog.TAG, "AgendaItem"))
        val c = w.rv(sessionCards).row(1)
        click(c); eq("SessionCardAdapter", (a.f(InfoDialog.TAG) as InfoDialog).source)
        guard(c, 200)
    }

    @Test fun sponsors() {
        click(happening().rv(sessionList).row(0))
        click(session().rv(sponsorList).row(1))
        eq("""view sponsor|SpeakersAdapter|{"source":"whats happening","sponsor id":"p","sponsor name":"P"}""", log())
        eq(1, a.arg("ExhibitorDetailDialog", "ExhibitorId"))
        val b = backend()
        val s = go(SessionDetailActivity::class.java, "SponsorAds", arrayListOf(SponsorAdsMain("1", "9", "URL", "x"), SponsorAdsMain("2", "9", "BOOTH", null, "5")))
        val l = s.rv(sponsorAdsList)
        click(l.row(0)); eq("http://x", url(s))
        guard(l.row(0), 500)
        click(l.row(0)); click(l.row(1)); eq(5, s.arg("ExhibitorDetailDialog", "ExhibitorId"))
        until { b.calls.size > 1 }
        eq(listOf("1", "2"), b.calls.map { it.data["sponsor_ad_id"].asString }.sorted())
        b.stop()
    }

    @Test fun optionsAndReports() {
        var p = -1
        click(host(OptionListAdapter(listOf("x", "y", "z")) { p = it }).row(2)); eq(2, p)
        val l = go(FeedDetailActivity::class.java, "FeedsItem", FeedsItem()).rv(feedList)
        click(l.row(2)); eq("Inappropriate content", toast())
        click(l.row(3)); eq("Others", toast())
        eq(listOf(false, false, true), ((l.adapter as ConcatAdapter).adapters[2] as ReportReasonAdapter).reasons.map { it.isSelected })
    }

    @Test fun contests() {
        val c = ContestListItem("2", "B", "RESPONSE")
        val k = arrayOf("SelectedContestType", "ContestDataItem")
        val l = show(a, ContestFragment.newInstance("ONGOING", arrayListOf(ContestListItem(), c), arrayListOf(ContestListItem(), c))).view as RecyclerView
        click(l.row(1))
        eq("""view contest|ContestFragment|{"status":"live","contest id":"2","contest name":"B","contest type":"topic"}""", log())
        eq(listOf("ONGOING", c), ex(started(a), *k))
        click(l.row(3)); eq(listOf("ENDED", c), ex(started(a), *k))
    }

    @Test fun brochures() {
        Store.baseUrl = "B/"
        AppConfig.eventId = "42"
        val s = go(SessionDetailActivity::class.java, "Brochures", arrayListOf(Brochure("a", "PDF"), Brochure("b")))
        click(s.rv(brochureList).row(0)); eq(V + "B/brochure/42/a", url(s))
        click(s.rv(brochureList).row(1)); eq("B/brochure/42/b", url(s))
    }
}
