/*
 * A single click listener serves many list rows, dialogs and screens, choosing its behaviour from
 * an integer code that each secondary constructor fixes. Each constructor stores two objects,
 * usually an adapter with the clicked view holder or item, as target and action. onClick switches
 * on the code, casts both objects back to the types that constructor took, and then does the work.
 * That work can open a dialog, start an activity, log an analytics event or change an adapter's
 * selection state and refresh it. Nothing happens when the listener is built; lists and fields are
 * read only when the click arrives.
 */
package com.google.android.exoplayer2.ui

import adapter.AgendaAdapter
import adapter.AttendeeListAdapter
import adapter.CommentsAdapter
import adapter.FeedListAdapter
import adapter.FeedsAdapter
import adapter.GalleryImageAdapter
import adapter.MeetingSlotAdapter
import adapter.RoomListAdapter
import adapter.SessionCardAdapter
import adapter.SpeakerListAdapter
import adapter.SpeakerViewAdapter
import adapter.SpeakersAdapter
import adapter.SponsorAdsAdapter
import adapter.SponsorPackageAdapter
import adapter.TagInputAdapter
import adapter.UpcomingSessionAdapter

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import base.BaseActivity
import booth.ChatUsersAdapter
import booth.VirtualBoothUserAdapter
import brochure.BrochureAdapter
import common.OptionListAdapter
import config.AppConfig
import contest.ContestListAdapter
import contest.EndedContestAdapter
import contest.ImageFullViewHolder
import contest.QuizLeaderboardAdapter
import contest.ReportReasonAdapter

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hubilo.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.hubilo.di.Store
import com.hubilo.enumeration.ContestStatus
import com.hubilo.enumeration.FileFormatEnum
import com.hubilo.enumeration.NoteType
import com.hubilo.models.GalleryPicture
import com.hubilo.models.chat.Attendees
import com.hubilo.models.contest.ContestListItem
import com.hubilo.models.contest.QuizContestItem
import com.hubilo.models.contest.ResponseContestItem
import com.hubilo.models.feeds.CommentsItem
import com.hubilo.models.feeds.Tags
import com.hubilo.models.onboarding.UserProfileFieldsItem
import com.hubilo.models.people.PeopleDetailResponse
import com.hubilo.models.sponsorAd.SponsorAdSelect
import com.hubilo.models.statecall.SponsorAdsMain
import com.hubilo.models.survey.Answer
import com.hubilo.models.survey.SurveyQuestionsListItem
import com.hubilo.naccaforum2022.R
import com.hubilo.ui.activity.ContestNavigationActivity
import com.hubilo.ui.activity.chat.NewChatActivity
import com.hubilo.ui.activity.feed.FeedCreateActivity
import com.hubilo.ui.activity.feed.FeedDetailActivity
import com.hubilo.ui.activity.onboarding.OnBoardingActivity
import com.hubilo.ui.activity.survey.SurveyQuestionActivity
import com.hubilo.ui.fragments.contest.ContestFragment
import contest.PostContestFragment

import dialog.InfoDialog
import dialog.MeetingTimeBottomSheet
import dialog.NotesDialog
import dialog.PeopleDetailDialog
import dialog.RoomDetailDialog
import dialog.SessionDetailDialog
import dialog.SpeakerDetailDialog

import event.TimeSelectedEvent

import exhibitor.ExhibitorDetailDialog

import fragments.PeopleFragment
import fragments.ReceptionFragment
import fragment.WhatsHappeningFragment

import java.text.SimpleDateFormat
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import remote.ApiRequest

import survey.SurveyOptionsAdapter

import tracking.AnalyticsLogger

import utils.CommonUtils
import util.DateTimeUtils
import util.FileUtils

/**
 * The private primary constructor is reached only through the secondary constructors below, so
 * actionType and the runtime types of target and action always match one branch of onClick. target
 * is nullable only because code 1 may receive a null profile field.
 */
class l_2 private constructor(
    val actionType : Int,
    val target : Any?,
    val action : Any
) :View.OnClickListener{

    /**
     * Code 1 allows a null profile field, which onClick treats the same as an empty value.
     */
    constructor(
        value: UserProfileFieldsItem?,
        parent : OnBoardingActivity
    ) : this(1,value,parent)

    /**
     * Code 0 pairs the two player-control types. Its branch reads the one-letter members of both
     * at click time.
     */
    constructor(
        slider: StyledPlayerControlView.l_2,
        actionFragment: StyledPlayerControlView.k_2) : this(0, slider,actionFragment)


    /**
     * Code 2 keeps the survey activity and the confirmation dialog that is dismissed before the
     * activity finishes.
     */
    constructor(actionSurveyQuestionActivity: SurveyQuestionActivity, dialogSubmitSurvey: AlertDialog) : this(2,actionSurveyQuestionActivity,dialogSubmitSurvey)

    /**
     * Code 3 stores the survey question item itself, so the answer it reads is the one attached to
     * that object when the click happens.
     */
    constructor(
        feedRowSurvey: SurveyQuestionsListItem,
        actionSurveyQuestionActivity: SurveyQuestionActivity
    ) : this(3,feedRowSurvey,actionSurveyQuestionActivity)


    /**
     * Code 4 stores the comment directly, so no adapter position lookup is needed.
     */
    constructor(fragment: CommentsAdapter, compainonFrag: CommentsItem) : this(4,fragment,compainonFrag)

    constructor(fragmentFeeds: FeedsAdapter, actionFeedsViewHolder: FeedsAdapter.FeedsViewHolder) : this(5,fragmentFeeds,actionFeedsViewHolder)

    /**
     * Code 6 accepts any RecyclerView.ViewHolder, but onClick casts it to
     * FeedListAdapter.FeedViewHolder. Any other holder type throws ClassCastException on click.
     */
    constructor(
        activityFeed: FeedListAdapter,
        actionViewHolderFeedsList: RecyclerView.ViewHolder
    ) : this(6,activityFeed,actionViewHolderFeedsList)


    /**
     * Code 7 pairs the picture with its adapter, whose context decides which screen receives the
     * chosen path.
     */
    constructor(activityFeed: GalleryPicture, actionGalleryImageAdapter: GalleryImageAdapter) : this(7,activityFeed,actionGalleryImageAdapter)

    constructor(h1: MeetingSlotAdapter, actionExperienceAdapter: MeetingSlotAdapter.ViewHolder) : this(8,h1,actionExperienceAdapter)

    constructor(
        searchActivity: SpeakerListAdapter,
        actionListViewHolderAttendee: SpeakerListAdapter.ViewHolder
    ) : this(9,searchActivity,actionListViewHolderAttendee)

    constructor(dialogAdd: TagInputAdapter, actionAdapterAddQuestion: TagInputAdapter.ViewHolder) : this(10,dialogAdd,actionAdapterAddQuestion)

    /**
     * Code 11 takes the holder first and the adapter second, the reverse of most adapter and
     * holder constructors here.
     */
    constructor(
        actionSessionFeedbackAdapter: RoomListAdapter.ViewHolder,
        fragmentSessionFeedbackAdapter: RoomListAdapter
    ) : this(11,actionSessionFeedbackAdapter,fragmentSessionFeedbackAdapter)

    /**
     * Code 12 stores the attendee itself rather than a holder, so the row it opens chat for cannot
     * shift if the list changes.
     */
    constructor(
        activityFeed: Attendees,
        actionFragmentAttendee: AttendeeListAdapter
    ) : this(12,activityFeed,actionFragmentAttendee)

    constructor(
        abstractSessionClass: AgendaAdapter,
        actionAdapterAgenda: AgendaAdapter.ViewHolder
    ) : this(13,abstractSessionClass,actionAdapterAgenda)

    constructor(
        fragment: SpeakersAdapter,
        actionSpeakersAdapter: SpeakersAdapter.ViewHolder
    ) : this(14,fragment,actionSpeakersAdapter)

    constructor(
        fragmentSponsorPackages: SponsorPackageAdapter,
        actionSponsorPackageTypeAdapter: SponsorPackageAdapter.ViewHolder
    ) : this(15,fragmentSponsorPackages,actionSponsorPackageTypeAdapter)

    /**
     * Code 16 takes the holder first and the ad object second. The ad object is used for click
     * reporting, while the call-to-action is read again through the holder's position.
     */
    constructor(
        sponsoredViewHolder: SponsorAdsAdapter.ViewHolder,
        adapter: SponsorAdsMain
    ) : this(16,sponsoredViewHolder,adapter)

    constructor(
        abstractSessionClass: SessionCardAdapter,
        actionAdapterAgenda: SessionCardAdapter.ViewHolder
    ) : this(17,abstractSessionClass,actionAdapterAgenda)

    /**
     * Code 18 accepts any RecyclerView.ViewHolder, but the branch requires an
     * OptionListAdapter.ViewHolder.
     */
    constructor(
        fragment: OptionListAdapter,
        actionHolder: RecyclerView.ViewHolder
    ) : this(18,fragment,actionHolder)

    constructor(
        fragment: ImageFullViewHolder,
        viewHolder: ResponseContestItem
    ) : this(19,fragment,viewHolder)

    /**
     * The codes are not declared in numeric order: 22 appears before 20 and 21, and 25 appears
     * after 28. Each code is still used by exactly one constructor.
     */
    constructor(
        contestQuizItem :QuizContestItem,
        fragmentQuiz : QuizLeaderboardAdapter
    )    : this(22,contestQuizItem,fragmentQuiz)

    constructor(
        selectContestType : ContestListAdapter,
        contestItem : ContestListItem
    ) : this(20,selectContestType,contestItem)

    constructor(
        selectContestType1 : EndedContestAdapter,
        contestItem1 : ContestListItem
    ) : this(21,selectContestType1,contestItem1)

    /**
     * Code 23 stores the reason tag that becomes the only selected entry in the adapter's list.
     */
    constructor(repostExpandedDialog: ReportReasonAdapter,userReport: Tags) : this(23,repostExpandedDialog,userReport)

    constructor(
        fragmentBrochures : BrochureAdapter,
        batcher :BrochureAdapter.ViewHolder
    ) : this(24,fragmentBrochures,batcher)

    constructor(
        fragmentBrochures : VirtualBoothUserAdapter,
        batcher :VirtualBoothUserAdapter.UserViewHolder
    ) : this(26,fragmentBrochures,batcher)

    constructor(
        fragment : ChatUsersAdapter,
        holder : ChatUsersAdapter.ViewHolder
    ) : this(27,fragment,holder)

    /**
     * Code 28 needs the bottom sheet fragment and its BottomSheetDialog, because the chosen radio
     * button is looked up in the dialog's views.
     */
    constructor(
        fragment : MeetingTimeBottomSheet,
        holder : BottomSheetDialog
    ) : this(28,fragment,holder)

    constructor(
        fragmentPublicSurvey : SurveyOptionsAdapter,
        actionSurveyQuestion : SurveyOptionsAdapter.ViewHolder
    ) : this(25,fragmentPublicSurvey,actionSurveyQuestion)

    /**
     * Code 29 reads the exhibitor from the people response and opens its booth over the dialog's
     * host activity.
     */
    constructor(
        fragment : PeopleDetailResponse,
        holder : PeopleDetailDialog
    ) : this(29,fragment,holder)


    /**
     * The view argument is not read; every branch works from target and action alone. Codes run
     * from 0 to 29 with no else case, so any other code would do nothing. Branches that receive a
     * holder index the adapter's list with adapterPosition or layoutPosition when the click happens. The item read is the
     * one at that index then, not when the listener was made.
     */
    override fun onClick(view: View?) {
        // Each branch casts target and action to exactly the types its constructor accepted. A
        // mismatch cannot occur through the public constructors, except for the loosely typed
        // holders of codes 6 and 18.
        when(actionType) {
            0 -> {
                // Nothing happens if slider.m is null or slider.outer.A0 is null, because both
                // checks wrap all the work below.
                val slider = target as StyledPlayerControlView.l_2
                val actionFragment = action as StyledPlayerControlView.k_2
                if (slider.m != null) {
                val defaultTrackSelector = slider.outer.A0
                if (defaultTrackSelector != null) {
                    // The parameters object is taken from the selector through d().a(), changed in
                    // the loop, and handed back through i() after the loop.
                    val parameters = defaultTrackSelector.d().a()
                    // Each entry of k, converted to an Int, is compared with actionFragment.a.
                    // Example: k = [1, 2] and a = 2 makes entry 1 take the else branch, calling
                    // c(1) and then e(1, true). Entry 2 gets an override stored under m.c[2],
                    // followed by e(2, false).
                    for (i in slider.k.indices) {
                        val tabNum = (slider.k.get(i)).toInt()
                        if (tabNum == actionFragment.a) {
                            // The key for the override map is the TrackGroupArray at index tabNum
                            // of m.c, so tabNum must be a valid index into c.
                            val k: TrackGroupArray = slider.m!!.c[tabNum]
                            // The override is built from actionFragment.b and a one-element array
                            // holding actionFragment.c.
                            val selectionOverride = DefaultTrackSelector.SelectionOverride(
                                actionFragment.b,
                                if (actionFragment.c == 0) intArrayOf(actionFragment.c) else intArrayOf(
                                    actionFragment.c
                                )
                            )
                            // The per-tabNum map in H is created and stored the first time it is
                            // needed, so later clicks add to the same map.
                            var overrides: MutableMap<TrackGroupArray, DefaultTrackSelector.SelectionOverride?>? =
                                parameters.H.get(tabNum)
                            if (overrides == null) {
                                overrides = HashMap()
                                parameters.H.put(tabNum, overrides)
                            }
                            // Util.areEqual accepts null on either side. The map is written only
                            // when the key is missing or holds a different override, and an equal
                            // override leaves it as it is.
                            if (!overrides.containsKey(k) || !Util.areEqual(
                                    overrides.get(k),
                                    selectionOverride
                                )
                            ) {
                                overrides.put(k, selectionOverride)
                            }
                            parameters.e(tabNum, false)
                        } else {
                            parameters.c(tabNum)
                            parameters.e(tabNum, true)
                        }
                    }
                    // A0 is read again and forced non-null. After the new parameters are applied,
                    // w is called with actionFragment.d and the x0 dialog is dismissed, in that
                    // order.
                    val defaultTrackSelector2 = slider.outer.A0
                    defaultTrackSelector2!!.i(parameters)
                    slider.w(actionFragment.d)
                    slider.outer.x0.dismiss()
                }
            }
            }
            1 -> {
                val actionUserProfileFieldName=target as UserProfileFieldsItem?
                val actionOnBoardingActivity=action as OnBoardingActivity
                // A null item and a null or empty fieldValue both lead to the toast path, and no
                // URL is opened.
                if (actionUserProfileFieldName?.fieldValue.isNullOrEmpty()) {
                    val toastMessage = (actionOnBoardingActivity.getString(R.string.INVALID_WEBSITE_URL))
                    // The toast is shown only when the resource string is non-empty.
                    if (toastMessage!!.isNotEmpty()) Toast.makeText(
                        actionOnBoardingActivity,
                        toastMessage,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // fieldValue is appended as it stands to the embedded document viewer address
                    // and then opened through CommonUtils.openUrl.
                    val k =
                        "https://drive.google.com/viewerng/viewer?embedded=true&url=" + actionUserProfileFieldName?.fieldValue

                    CommonUtils.openUrl(actionOnBoardingActivity, k)
                }

            }

            2 -> {
                val actionSurveyQuestionActivity=target as SurveyQuestionActivity
                val dialogSubmitSurvey=action as AlertDialog
                // Every page's status is set inactive before the dialog is dismissed and the
                // activity finishes.
                for (parent in actionSurveyQuestionActivity.getBinding().questionsView.pages) parent.getStatus().isActive = false
                dialogSubmitSurvey.dismiss()
                actionSurveyQuestionActivity.finish()
            }

            3 -> {
                val feedRowSurvey=target as SurveyQuestionsListItem
                val actionSurveyQuestionActivity=action as SurveyQuestionActivity
                // This branch acts only when the stored answer is an Answer instance. Any other
                // answer type, or no answer, does nothing and shows no toast.
                if (feedRowSurvey.answerDetails?.answer is Answer) {
                    val location = (feedRowSurvey.answerDetails?.answer as Answer).location
                    // A non-empty location is opened through the embedded viewer, while a null or
                    // empty one falls back to the invalid-URL toast.
                    if (!location.isNullOrEmpty()) {
                        val k =
                            "https://drive.google.com/viewerng/viewer?embedded=true&url=" + (feedRowSurvey.answerDetails?.answer as Answer).location

                        CommonUtils.openUrl(actionSurveyQuestionActivity, k)
                    } else {
                        val toastMessage = (actionSurveyQuestionActivity.getString(R.string.INVALID_WEBSITE_URL))
                        if (toastMessage!!.isNotEmpty()) Toast.makeText(
                            actionSurveyQuestionActivity,
                            toastMessage,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }

            4 -> {
                val fragment =  target as CommentsAdapter
                val actionComment= action as CommentsItem
                val bundle: Bundle = Bundle()
                // If the comment has no user, the id expression is null and toString() stores the
                // text "null" as AttendeeId.
                bundle.putString(
                    "AttendeeId",
                    actionComment.user?.id.toString()
                )
                // The dialog is given AttendeeListAdapter's class name as its source, not
                // CommentsAdapter's.
                val fragmentName: String = AttendeeListAdapter::class.java.simpleName
                val popUpFragment = PeopleDetailDialog(
                    0,
                    fragmentName,
                    {}
                )
                popUpFragment.arguments = bundle
                // The adapter's context must be a FragmentActivity; any other context throws
                // ClassCastException before the dialog is shown.
                popUpFragment.show(
                    (fragment.context as FragmentActivity).supportFragmentManager,
                    PeopleDetailDialog.TAG
                )
            }

            5 -> {
                val fragmentFeeds=target as FeedsAdapter
                val actionFeedsViewHolder = action as FeedsAdapter.FeedsViewHolder
                // The adapter's onItemClick callback receives the holder's itemLayout view and
                // decides what to do with it. The full refresh that follows redraws every row.
                fragmentFeeds.onItemClick.invoke(actionFeedsViewHolder.binding.itemLayout)
                fragmentFeeds.notifyDataSetChanged()

            }
            6 -> {
                val activityFeed=target as FeedListAdapter

                val  actionViewHolderFeedsList = action as FeedListAdapter.FeedViewHolder

                val feedDetailIntent = Intent(activityFeed.context, FeedDetailActivity::class.java)
                // The feed is taken at adapterPosition when the click happens and passed as an
                // extra, with type 4 as the second extra.
                feedDetailIntent.putExtra("FeedsItem", activityFeed.feeds[actionViewHolderFeedsList.adapterPosition])
                feedDetailIntent.putExtra("type", 4)
                activityFeed.context.startActivity(feedDetailIntent)
            }
            7 -> {
                val activityFeed =  target as GalleryPicture
                val actionGalleryImageAdapter = action as GalleryImageAdapter
                // path is forced non-null below, so a picture without a path throws
                // NullPointerException.
                var picturePath: String? = activityFeed.path
                val uri: Uri
                // content URIs are resolved to a file path first
                if (picturePath!!.startsWith("content:")) {
                    uri = Uri.parse(activityFeed.path)
                    // FileUtils.getPath resolves the content URI, and toString() turns a null
                    // result into the text "null". Paths that do not start with "content:" are
                    // passed on unchanged.
                    picturePath = FileUtils.getPath(actionGalleryImageAdapter.context, uri).toString()
                }
                val context = actionGalleryImageAdapter.context
                // The path goes to FeedCreateActivity directly, or to the pager's current fragment
                // in ContestNavigationActivity. That fragment must be a PostContestFragment. Any
                // other context drops the path.
                if (context is FeedCreateActivity) {
                    context.onImageSelected(picturePath)
                }else if (context is ContestNavigationActivity) {
                    val currentFragment = context.pagerAdapter?.currentFragment()
                    (currentFragment as PostContestFragment).onImageSelected(picturePath)
                }
            }
            8 -> {
                val adapter=target as MeetingSlotAdapter
                val holder = action as MeetingSlotAdapter.ViewHolder
                // This keeps a single selection: -1 means nothing is selected yet. Example: with
                // slot 2 selected, tapping row 5 clears slots[2], marks slots[5] and stores 5 in
                // selectedPosition.
                if (adapter.selectedPosition != -1) {
                    adapter.slots[adapter.selectedPosition].isSelected = false
                }
                adapter.selectedPosition = holder.adapterPosition
                adapter.slots[adapter.selectedPosition].isSelected = true
                if (adapter.listener != null) {
                    // The listener is told only when one is set, and the selected slot's
                    // meetingOpenSlotsDate must be non-null.
                    adapter.listener!!.onSlotSelected(adapter.slots[adapter.selectedPosition].meetingOpenSlotsDate!!)
                }

                adapter.notifyDataSetChanged()
            }
            9 -> {
                val adapter=target as SpeakerListAdapter
                val holder = action as SpeakerListAdapter.ViewHolder
                // The list is chosen from the adapter's source: sessionSpeakers for AgendaAdapter,
                // upcomingSpeakers for UpcomingSessionAdapter, and otherwise speakers read through
                // speakerId. Both arms of the SearchActivity check read the same field.
                val speakerId : String = when (adapter.source) {
                    AgendaAdapter::class.java.simpleName -> {
                        adapter.sessionSpeakers.get(holder.layoutPosition)?.id.toString()
                    }
                    UpcomingSessionAdapter::class.java.simpleName -> {
                        adapter.upcomingSpeakers.get(holder.layoutPosition)?.id.toString()
                    }
                    else -> {
                        if (adapter.source == "SearchActivity") {
                            adapter.speakers.get(holder.layoutPosition)?.speakerId.toString()
                        } else {
                            adapter.speakers.get(holder.layoutPosition)?.speakerId.toString()
                        }
                    }
                }
                // The name follows the same source rule as the id, so both values come from the
                // same list entry. A missing entry gives the text "null".
                val name = when (adapter.source) {
                    AgendaAdapter::class.java.simpleName -> {

                        adapter.sessionSpeakers.get(holder.layoutPosition)?.name.toString()
                    }
                    UpcomingSessionAdapter::class.java.simpleName -> {

                        adapter.upcomingSpeakers.get(holder.layoutPosition)?.name.toString()
                    }
                    else -> {
                        if (adapter.source == "SearchActivity")
                            adapter.speakers.get(holder.layoutPosition)?.name
                                .toString()
                        else
                            adapter.speakers.get(holder.layoutPosition)?.name
                                .toString()
                    }
                }

                // The Bundle is passed empty, and the id, name and fixed source "people" travel in
                // the JSON object.
                val bundle = Bundle()
                val j2=JSONObject()
                j2.put("recipient attendee id", speakerId)
                j2.put("attendee name", name)
                j2.put("source", "people")

                AnalyticsLogger(9).logEvent(
                    adapter.context,
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view people profile",
                    SpeakerListAdapter::class.java.simpleName,
                    bundle,
                    j2
                )
                // Unlike code 14, this dialog gets the adapter's own source and a callback that
                // refreshes the whole list.
                val speakerDetailsDialogFragment = SpeakerDetailDialog(speakerId,adapter.source,holder.layoutPosition,{ adapter.notifyDataSetChanged() })
                speakerDetailsDialogFragment.show(
                    (adapter.context as FragmentActivity).supportFragmentManager, SpeakerDetailDialog.TAG
                )

                // disabled briefly so a double tap does not open the dialog twice
                holder.speakerImage.isEnabled = false

                // The image is re-enabled 500 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed(
                    { holder.speakerImage.isEnabled = true }, 500
                )

            }
            10 -> {
                val dialogAdd=target as TagInputAdapter
                val actionAdapterAddQuestion =  action as TagInputAdapter.ViewHolder
                // At most 10 tags, and a tap at 10 is ignored without feedback. Below that a blank
                // editable tag is appended: size 3 becomes 4, and notifyItemInserted(3) is called with the new last
                // index.
                if (dialogAdd.tags.size < 10) {
                    // Focus is cleared from the tapped row's edit field before the new blank row
                    // is added.
                    actionAdapterAddQuestion.binding.editText.clearFocus()
                    dialogAdd.tags.add(
                        Tags(
                            title = "", isSelected = false, isEditable = true
                        )
                    )
                    dialogAdd.notifyItemInserted(dialogAdd.tags.size - 1)
                }
            }

            11 -> {
                val holder=target as RoomListAdapter.ViewHolder
                val adapter=action as RoomListAdapter
                // binding is forced non-null, and the join button is disabled before the dialog is
                // shown.
                holder.binding!!.run {
                    joinButton.isEnabled = false
                    // An ExhibitorDetailDialog source reads roomId, and any other source reads id.
                    // A null room or null field gives an empty string.
                    val roomId: String =
                        if (adapter.source == ExhibitorDetailDialog::class.java.simpleName) {
                            adapter.rooms[holder.adapterPosition]?.roomId ?: ""
                        } else {
                            adapter.rooms[holder.adapterPosition]?.id ?: ""
                        }

                    val roomDialog =
                        RoomDetailDialog(adapter.rooms[holder.adapterPosition], roomId)
                    roomDialog.show((adapter.context as FragmentActivity).supportFragmentManager, RoomDetailDialog.TAG)

                    // The join button is re-enabled 200 ms later. This runs whether or not the
                    // dialog stayed open.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { joinButton.isEnabled = true }, 200
                    )

                }

            }
            12 -> {
                val attendee=target as Attendees
                val adapter =  action as AttendeeListAdapter
                // A null first or last name becomes the text "null" in the chat title.
                val name = attendee.firstName+" "+attendee.lastName
                // TARGET_ID is userId when the list comes from PeopleFragment and id otherwise.
                // CONVERSATION_CHAT_ID is id in both cases, and CHAT_ID is always empty.
                val userId = if(adapter.source==PeopleFragment::class.java.simpleName)attendee.userId else attendee.id
                val intent = Intent(adapter.context,NewChatActivity::class.java)
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("CHAT_ID", "")
                intent.putExtra("CONVERSATION_CHAT_ID", attendee.id)
                intent.putExtra("TARGET_ID", userId)
                intent.putExtra("CHAT_NAME", name)
                adapter.context.startActivity(intent)


            }

            13 -> {
                val adapter=target as AgendaAdapter
                val holder =  action as AgendaAdapter.ViewHolder
                // The agenda item and its agendaId must both be non-null; the double-bang on
                // either throws NullPointerException.
                val abstractFrag = SessionDetailDialog
                    .newInstance(
                        adapter.agendaItems[holder.layoutPosition]!!.agendaId!!,
                        adapter.agendaItems[holder.layoutPosition]!!,
                        adapter.source
                    )
                abstractFrag.show(
                    (adapter.context as FragmentActivity).supportFragmentManager, SessionDetailDialog.TAG
                )

            }
            14 -> {
                val fragment= target as SpeakersAdapter
                val actionSpeakersAdapter =  action as SpeakersAdapter.ViewHolder
                var speakeId : String?=""
                // Only the SessionDetailDialog source logs analytics. Its source label comes from
                // parentScreen and falls back to "session" when no known screen matches.
                if(fragment.source == SessionDetailDialog::class.java.simpleName){
                    val  sessionData=fragment.sessionSpeakers[actionSpeakersAdapter.adapterPosition]
                    speakeId = sessionData?.id
                    val bundle = Bundle()
                    val j2 = JSONObject()
                    if (fragment.parentScreen == ReceptionFragment::class.java.simpleName) {
                        j2.put("source", "reception")
                    } else if (fragment.parentScreen == WhatsHappeningFragment::class.java.simpleName) {
                        j2.put("source", "whats happening")
                    } else if (fragment.parentScreen == SpeakerViewAdapter::class.java.simpleName) {
                        j2.put("source", "speaker view")
                    } else {
                        j2.put("source", "session")
                    }
                    j2.put("session id", speakeId)
                    j2.put("session name", sessionData?.name)
                    AnalyticsLogger(9).logEvent(
                        fragment.context,
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "view speaker profile",
                        SpeakersAdapter::class.java.simpleName,
                        bundle,
                        j2
                    )
                }else{
                    // Other sources read speakerDetails, and a null entry or id becomes the text
                    // "null".
                    val  speakerData=fragment.speakerDetails[actionSpeakersAdapter.adapterPosition]
                    speakeId  = speakerData?.id.toString()
                }

                // The dialog always receives SpeakersAdapter's class name as its source and an
                // empty callback, whichever list the id came from.
                val speakerDetailsDialogFragment = SpeakerDetailDialog(speakeId,SpeakersAdapter::class.java.simpleName,actionSpeakersAdapter.adapterPosition,{})

                speakerDetailsDialogFragment.show(
                    (fragment.context as FragmentActivity).supportFragmentManager, SpeakerDetailDialog.TAG
                )

                actionSpeakersAdapter.speakerImage.isEnabled = false

                // The speaker image is disabled at once and re-enabled after 200 ms.
                Handler(Looper.getMainLooper()).postDelayed({ actionSpeakersAdapter.speakerImage.isEnabled = true }, 200)
            }
            15 -> {
                val fragmentSponsorPackages=target as SponsorPackageAdapter
                val actionSponsorPackageTypeAdapter = action as SponsorPackageAdapter.ViewHolder

                val bundle = Bundle()
                val j2 = JSONObject()
                // The source label follows the same parentScreen mapping as code 14, but here the
                // event is logged on every click before the dialog opens.
                if (fragmentSponsorPackages.parentScreen == ReceptionFragment::class.java.simpleName) {
                    j2.put("source", "reception")
                } else if (fragmentSponsorPackages.parentScreen == WhatsHappeningFragment::class.java.simpleName) {
                    j2.put("source", "whats happening")
                } else if (fragmentSponsorPackages.parentScreen == SpeakerViewAdapter::class.java.simpleName) {
                    j2.put("source", "speaker view")
                } else {
                    j2.put("source", "session")
                }
                j2.put("sponsor id",fragmentSponsorPackages.sponsorId)
                j2.put("sponsor name",fragmentSponsorPackages.sponsorName)

                AnalyticsLogger(9).logEvent(
                    fragmentSponsorPackages.context,
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view sponsor",
                    SponsorPackageAdapter::class.java.simpleName,
                    bundle,
                    j2
                )
                val exhibitorDetailsDialogFragment: DialogFragment
                // With a SessionDetailDialog source the id comes from exhibitors, and otherwise
                // from exhibitorDetails. In both cases exhibitorId must be non-null or the branch
                // throws after the analytics event was already sent.
                if(fragmentSponsorPackages.source == SessionDetailDialog::class.java.simpleName){
                    val  sessionData=fragmentSponsorPackages.exhibitors[actionSponsorPackageTypeAdapter.adapterPosition]
                    exhibitorDetailsDialogFragment = ExhibitorDetailDialog.newInstance(sessionData?.exhibitorId!!)
                }else{
                    val  sponsorShipData=fragmentSponsorPackages.exhibitorDetails[actionSponsorPackageTypeAdapter.adapterPosition]
                    exhibitorDetailsDialogFragment = ExhibitorDetailDialog.newInstance(sponsorShipData?.exhibitorId!!)
                }

                exhibitorDetailsDialogFragment.show((fragmentSponsorPackages.context as FragmentActivity).supportFragmentManager, ExhibitorDetailDialog.TAG)

                // The logo is disabled for 200 ms after the dialog is shown.
                actionSponsorPackageTypeAdapter.logoImage.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    { actionSponsorPackageTypeAdapter.logoImage.isEnabled = true }, 200
                )
            }

            16 -> {

                val sponsoredViewHolder = target as SponsorAdsAdapter.ViewHolder
                val adapter = action as SponsorAdsMain
                // The banner stays disabled until the delayed task at the end of this branch runs
                // 500 ms later, whichever call-to-action path is taken.
                sponsoredViewHolder.binding!!.bannerImage.isEnabled = false
                var flag = false
                val dashboardActivity = sponsoredViewHolder.outer.activity
                // Clicks are reported only when the hosting activity is a BaseActivity, because
                // the record of clicked ads lives in its clickedSponsorAds list.
                if (dashboardActivity is BaseActivity) {
                    // a click on the same ad in the same section is reported only once
                    for (i1 in 0 until dashboardActivity.clickedSponsorAds.size) {
                        if (dashboardActivity.clickedSponsorAds[i1].sectionId == adapter.eventSectionId.toString() && dashboardActivity.clickedSponsorAds[i1].id == adapter.id.toString() && dashboardActivity.clickedSponsorAds[i1].isClick) {
                            flag = true
                            break
                        }
                    }
                    // A first click sends the report with status "1" and then records section, id
                    // and isClick = true. A second tap on the same ad in the same section
                    // therefore finds the record and sends nothing.
                    if (!flag) {
                        val params = Bundle()
                        params.putString("event_section_id", adapter.eventSectionId)
                        params.putString(
                            "session_id",
                            dashboardActivity.getSessionId()
                        )
                        params.putString("sponsor_ad_id", adapter.id.toString())
                        params.putString("status", "1")
                        ApiRequest(10).saveSponsorAdClick(sponsoredViewHolder.outer.activity, params)
                        dashboardActivity.clickedSponsorAds.add(
                            SponsorAdSelect(
                                sectionId = adapter.eventSectionId.toString(),
                                id = adapter.id.toString(), isClick = true
                            )
                        )
                    }
                }

                // The call-to-action is read from the outer adapter's sponsorAds at
                // adapterPosition, not from the SponsorAdsMain object used for reporting. Only
                // "URL" and "BOOTH" are handled, and any other type just reports the click.
                if (sponsoredViewHolder.outer.sponsorAds[sponsoredViewHolder.adapterPosition]?.callToActionType == "URL") {
                    var addressUrl: Uri? = null
                    addressUrl = if (sponsoredViewHolder.outer.sponsorAds[sponsoredViewHolder.adapterPosition]?.callToActionUrl!!
                            .startsWith("http://") || sponsoredViewHolder.outer.sponsorAds[sponsoredViewHolder.adapterPosition]?.callToActionUrl!!.startsWith(
                            "https://"
                        )
                    ) {
                        Uri.parse(sponsoredViewHolder.outer.sponsorAds[sponsoredViewHolder.adapterPosition]?.callToActionUrl)
                    } else {
                        Uri.parse(
                            "http://" + sponsoredViewHolder.outer.sponsorAds[sponsoredViewHolder.adapterPosition]?.callToActionUrl
                        )
                    }
                    val websiteIntent = Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse(addressUrl.toString()))
                    sponsoredViewHolder.outer.context.startActivity(websiteIntent)
                } else if (sponsoredViewHolder.outer.sponsorAds[sponsoredViewHolder.adapterPosition]?.callToActionType == "BOOTH") {

                    // callToActionBooth must be non-null text that toInt() can parse; otherwise a
                    // NullPointerException or NumberFormatException is thrown.
                    val exhibitorDetailsDialogFragment = ExhibitorDetailDialog.newInstance(
                        sponsoredViewHolder.outer.sponsorAds[sponsoredViewHolder.adapterPosition]?.callToActionBooth!!.toInt()
                    )
                    exhibitorDetailsDialogFragment.show((sponsoredViewHolder.outer.activity as FragmentActivity).supportFragmentManager, ExhibitorDetailDialog.TAG)

                }
                Handler(Looper.getMainLooper()).postDelayed(
                    { sponsoredViewHolder.binding!!.bannerImage.isEnabled = true }, 500
                )


            }

            17 -> {
                val abstractSessionClass=target as SessionCardAdapter
                val actionAdapterAgenda =  action as SessionCardAdapter.ViewHolder
                // The dialog is shown on the adapter's host context, which must be a
                // FragmentActivity, and the card is disabled for 200 ms.
                val fragment = InfoDialog(SessionCardAdapter::class.java.simpleName)
                fragment.show((abstractSessionClass.getHostContext() as FragmentActivity).supportFragmentManager, InfoDialog.TAG)
                actionAdapterAgenda.binding!!.cardView.isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed(
                    { actionAdapterAgenda.binding!!.cardView.isEnabled = true }, 200
                )
            }

            18 -> {
                val fragment = target as OptionListAdapter
                val actionHolder = action as RecyclerView.ViewHolder
                // The holder must be an OptionListAdapter.ViewHolder. Its adapterPosition at click
                // time is what the callback receives.
                fragment.onItemClick.invoke((actionHolder as OptionListAdapter.ViewHolder).adapterPosition)
            }

            19 -> {
                val fragment = target as ImageFullViewHolder

                val contestantsViewHolder = action as ResponseContestItem

                // A missing user gives a null id, which is sent as the text "null" in the
                // AttendeeId argument.
                val userId = contestantsViewHolder.user?.id

                val bundle = Bundle()
                bundle.putString("AttendeeId", userId.toString())
                val fragmentName: String = AttendeeListAdapter::class.java.simpleName
                val popUpFragment = PeopleDetailDialog(
                    0,
                    fragmentName,
                    {}
                )
                popUpFragment.arguments = bundle
                popUpFragment.show(
                    (fragment.activity as FragmentActivity).supportFragmentManager,
                    PeopleDetailDialog.TAG
                )
            }

            20 -> {
                val selectContestType = target as ContestListAdapter
                val contestItem = action as ContestListItem
                val bundle = Bundle()
                val j2 = JSONObject()

                // The status key is set only when contestType matches UPCOMING, ONGOING or ENDED,
                // and is left out otherwise.
                if (selectContestType.contestFragment.contestType==ContestStatus.UPCOMING.toString()) {
                    j2.put("status", "upcoming")
                }else if (selectContestType.contestFragment.contestType== ContestStatus.ONGOING.toString()) {
                    j2.put("status", "live")
                } else if (selectContestType.contestFragment.contestType== ContestStatus.ENDED.toString()) {
                    j2.put("status", "ended")
                }
                j2.put("contest id",contestItem.id)
                j2.put("contest name",contestItem.contestName)


                // QUIZ is logged as "quiz", RESPONSE as "topic" and ENTRY as "entry". Any other
                // contest type leaves the key out.
                when(contestItem.contestType){
                    "QUIZ" -> {
                        j2.put("contest type", "quiz")
                    } "RESPONSE" -> {
                        j2.put("contest type", "topic")
                    } "ENTRY" -> {
                        j2.put("contest type", "entry")
                    }
                }
                AnalyticsLogger(9).logEvent(
                    selectContestType.context,
                    AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view contest",
                    ContestFragment::class.java.simpleName,
                    bundle,
                    j2
                )

                // The activity receives the fragment's contestType and the contest item, and is
                // started from the adapter's activity.
                selectContestType.activity.startActivity(
                    Intent(
                        selectContestType.activity,
                        ContestNavigationActivity::class.java
                    ).putExtra("SelectedContestType", selectContestType.contestFragment.contestType)
                        .putExtra("ContestDataItem", contestItem)
                )

            }
            21 -> {
                val selectContestType1 = target as EndedContestAdapter
                val contestItem1 = action as ContestListItem
                // Ended contests always send ENDED as the type and log no analytics event.
                selectContestType1.context.startActivity(
                    Intent(
                        selectContestType1.context,
                        ContestNavigationActivity::class.java
                    ).putExtra("SelectedContestType", ContestStatus.ENDED.toString())
                        .putExtra("ContestDataItem", contestItem1)
                )
            }
            22 -> {
                val contestQuizItem = target as QuizContestItem
                val fragment = action as QuizLeaderboardAdapter
                val user_id = contestQuizItem.user.id

                // When the leaderboard entry has no user id, the click does nothing.
                if (user_id != null) {


                    val bundle = Bundle()
                    bundle.putString("AttendeeId", user_id)
                    // The dialog's source is QuizLeaderboardAdapter's class name, and the dialog
                    // is shown on the adapter's activity.
                    val fragmentName: String = QuizLeaderboardAdapter::class.java.simpleName
                    val popUpFragment = PeopleDetailDialog(
                        0,
                        fragmentName,
                        {}
                    )
                    popUpFragment.arguments = bundle
                    popUpFragment.show(fragment.activity.supportFragmentManager, PeopleDetailDialog.TAG)
                }


            }
            23 -> {
                val adapter =target as ReportReasonAdapter
                val response : Tags =action as Tags
                val list = adapter.reasons

                if (list.size > 0) {
                    // Every reason is deselected first, then the tapped one is selected, so at
                    // most one stays selected after the refresh.
                    for (i in list.indices) {
                        if (list[i].isSelected) {
                            list[i].isSelected = false
                        }
                    }
                }
                response.isSelected = true
                adapter.notifyDataSetChanged()
                // When the tapped title equals the "other" option string, the callback receives
                // the OTHERS string instead of the title. Otherwise it receives the title
                // unchanged.
                if(response.title == adapter.context.resources.getString(R.string.REPORT_USER_OTHER_OPTION)) {
                    adapter.onReasonSelected.invoke(adapter.context.resources.getString(R.string.OTHERS))
                }else {
                    adapter.onReasonSelected.invoke(response.title)
                }
            }

            24->{
                // Each of the branches from 24 on wraps its work in a local function and calls it
                // straight away, which only limits the scope of its local values.
                fun openBrochure(){
                    val fragmentBrochures =target as BrochureAdapter
                    val position = action as BrochureAdapter.ViewHolder
                    val brochureDetails = fragmentBrochures.brochures[position.layoutPosition]
                    // The address is built from the base URL, "brochure/", the event id and the
                    // brochure name. For example, event 42 with a name of "guide" gives base +
                    // "brochure/42/guide".
                    var filepath = Store.baseUrl+"brochure/"+AppConfig.eventId+"/"+brochureDetails.name
                    // PDFs are opened through the Google Docs viewer
                    if(fragmentBrochures.brochures.size>(position.layoutPosition) && fragmentBrochures.brochures[position.layoutPosition].format==FileFormatEnum.PDF.toString()) {
                        // For a PDF brochure, the same address is appended to the embedded viewer
                        // prefix.
                        filepath = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.baseUrl+"brochure/"+AppConfig.eventId+"/"+brochureDetails.name
                    }
                    println("File Path => $filepath")
                    CommonUtils.openUrl(fragmentBrochures.context,filepath)
                }
                openBrochure()
            }

            25->{
                fun moveNext() {
                    val fragmentPublicSurvey = target as SurveyOptionsAdapter
                    val actionSurveyQuestion = action as SurveyOptionsAdapter.ViewHolder
                    // The selection and the answer both come from adapterPosition. The answer is
                    // one-based: the third option, at position 2, is saved as answer 3.
                    fragmentPublicSurvey.selectedPosition = actionSurveyQuestion.adapterPosition
                    fragmentPublicSurvey.surveyItem.setSaveSurvey(true)
                    fragmentPublicSurvey.questionItem.setAnswer(actionSurveyQuestion.adapterPosition + 1)
                    // The survey is flagged for saving before the full refresh redraws the chosen
                    // option.
                    fragmentPublicSurvey.notifyDataSetChanged()
                }
                moveNext()
            }

            26-> {
                fun setClick() {
                    val fragment = target as VirtualBoothUserAdapter
                    val holder = action as VirtualBoothUserAdapter.UserViewHolder

                    // The note is tied to the user's userId at layoutPosition and typed as an
                    // ATTENDEE note.
                    val bottomSheetNotes = NotesDialog(fragment.users[holder.layoutPosition].userId,NoteType.ATTENDEE.toString())
                    bottomSheetNotes.show((fragment.context as FragmentActivity).supportFragmentManager, NotesDialog.TAG)
                }
                setClick()
            }

            27 ->{
                fun setLister() {
                    val fragment = target as ChatUsersAdapter
                    val holder = action as ChatUsersAdapter.ViewHolder
                    // TARGET_ID is the user's id. Unlike code 12, no CONVERSATION_CHAT_ID extra is
                    // sent.
                    val name = "${fragment.users[holder.adapterPosition].firstName} ${fragment.users[holder.adapterPosition].lastName}"
                    val intent = Intent(fragment.context, NewChatActivity::class.java)
                    intent.putExtra("IsFromChatMessages", true)
                    intent.putExtra("CHAT_ID", "")
                    intent.putExtra("TARGET_ID", fragment.users[holder.adapterPosition].id)
                    intent.putExtra("CHAT_NAME", name)
                    fragment.context.startActivity(intent)
                }
                setLister()
            }
            28 -> {
                fun confirmSelection() {

                    val fragment = target as MeetingTimeBottomSheet
                    val holder = action as BottomSheetDialog

                    // If no radio button is checked, the id is -1 and findViewById returns null.
                    // The double-bang on the next line then throws.
                    val selectedId = fragment.layoutBottomSheetBinding.radioGroupMeridiem.checkedRadioButtonId
                    val selectedRadioButton = holder.findViewById<RadioButton>(selectedId)!!
                    println("Selected meri-diem = ${selectedRadioButton.tag}")
                    // The date is formatted as yyyy-MM-dd in the time zone from DateTimeUtils, and
                    // selectedDate must be non-null.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", CommonUtils.getLocale())
                    val timeZoneToSet = DateTimeUtils.getTimeZone(fragment.requireContext())
                    sdf.timeZone = timeZoneToSet
                    val dateSelected = sdf.format(fragment.selectedDate!!)
                    // The snackbar is attached to the dialog window's decor view, and the dialog
                    // must have a window.
                    CommonUtils.showSnackBar(fragment.requireActivity(),dateSelected,holder.window!!.decorView as ViewGroup)
                    // Hour and minute are zero-padded to two digits, so 7 becomes "07". The
                    // meridiem comes from the checked button's tag.
                    val config = TimeSelectedEvent(
                        fragment.requestType,dateSelected,
                        String.format(Locale.getDefault(), "%02d", fragment.layoutBottomSheetBinding.hourPicker.value),
                        String.format(Locale.getDefault(), "%02d", fragment.layoutBottomSheetBinding.minutePicker.value),
                        selectedRadioButton.tag.toString()
                    )
                    // The event reaches any EventBus subscriber for TimeSelectedEvent before the
                    // sheet is dismissed.
                    EventBus.getDefault().post(config)


                    fragment.dismiss()
                }
                confirmSelection()
            }
            29 -> {

                fun showBoothLocation() {
                    val fragment = target as PeopleDetailResponse
                    val holder = action as PeopleDetailDialog

                    // exhibitorDetails and its id must be non-null, and the id is converted with
                    // toInt().
                    val exhibitorDetailsDialogFragment = ExhibitorDetailDialog.newInstance(
                        fragment.exhibitorDetails?.id!!.toInt()
                    )

                    // The booth dialog is shown on the host activity of the people dialog, which
                    // must be a FragmentActivity.
                    exhibitorDetailsDialogFragment.show((holder.getHostActivity() as FragmentActivity).supportFragmentManager, ExhibitorDetailDialog.TAG)
                }
                showBoothLocation()

            }

        }

}
}
