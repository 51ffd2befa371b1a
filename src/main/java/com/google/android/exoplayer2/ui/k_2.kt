package com.google.android.exoplayer2.ui

import tracking.AnalyticsLogger

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import app.MeetingJoinObserver
import app.MeetingRequestObserver
import app.SurveyLauncherActivity

import chat.ChatFragment
import chat.GifSelectionListener

import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.hubilo.analytics.AnalyticsEnum
import com.hubilo.di.Store
import com.hubilo.enumeration.FeedType
import com.hubilo.models.common.Payload
import com.hubilo.models.common.Request
import com.hubilo.models.meeting.MeetingJoinRequest
import com.hubilo.models.meeting.SetMeetingResponse
import com.hubilo.naccaforum2022.R
import com.hubilo.ui.activity.ContestNavigationActivity
import com.hubilo.ui.activity.FullVideoActivity
import com.hubilo.ui.activity.WelcomeVideoActivity
import com.hubilo.ui.activity.exhibitorcentral.ProductVideoActivity
import com.hubilo.ui.activity.feed.FeedCreateActivity
import com.hubilo.ui.activity.forgotpassword.ChangePasswordActivity
import com.hubilo.ui.activity.main.MainActivity
import com.hubilo.ui.activity.onboarding.OnBoardingActivity
import com.hubilo.ui.activity.survey.GeneralSurveyActivity

import common.MediaOptionAdapter
import fragments.PeopleFragment
import common.RoomsFragment

import contest.ContestDetailFragment
import contest.ContestVideoFragment
import contest.PostContestFragment
import contest.PostContestListFragment

import dialogs.ActionDialogCallback
import dialogs.ActionDialogFragment
import dialogs.ConfirmationSheet
import dialogs.ContestEntryOptionsSheet
import dialogs.ContestInfoBottomSheetFragment
import dialogs.DateTimePickerDialog
import dialogs.EnableViewRunnable
import dialogs.FeedbackSheet
import dialogs.FilterBottomSheet
import dialogs.InfoSheet
import dialogs.LikesListSheet
import dialogs.MoreOptionsSheet
import dialogs.NoticeSheet
import dialogs.ScheduleMeetingSheet
import dialogs.SortOptionsSheet

import exhibitor.BoothFragment
import exhibitor.BoothProductsFragment
import exhibitor.ProductImageFragment

import expo.BoothDetailsFragment
import expo.BoothListFragment

import fragments.CreatePollFragment
import fragments.DateFilterFragment
import fragments.ExpoFragment
import fragments.ReceptionFragment
import fragments.SessionsFragment
import fragments.FilterTabFragment

import java.io.File
import java.util.ArrayList

import meeting.MeetingDetailsSheet

import network.NetworkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import observers.MeetingResultConsumer

import org.json.JSONObject

import preferences.EventPreferences

import repository.ErrorResultMapper
import repository.MeetingRepository
import repository.SuccessResultMapper

import theme.ThemeColors

import utils.CommonUtils
import utils.DateUtils

/**
 * Click listener shared by many screens; [route] selects which handler runs for [target].
 */
class k_2 private constructor(val route: Int, val target: Any) : View.OnClickListener {

    constructor(owner: SurveyLauncherActivity) : this(2, owner)

    constructor(owner: ViewPager) : this(3, owner)

    constructor(owner: FeedbackSheet) : this(20, owner)

    constructor(owner: ConfirmationSheet) : this(21, owner)

    constructor(owner: ScheduleMeetingSheet) : this(19, owner)

    constructor(owner: MoreOptionsSheet) : this(17, owner)

    constructor(owner: InfoSheet) : this(13, owner)

    constructor(owner: NoticeSheet) : this(18, owner)

    constructor(owner: ContestInfoBottomSheetFragment) : this(14, owner)

    constructor(owner: FilterBottomSheet) : this(15, owner)

    constructor(owner: SortOptionsSheet) : this(16, owner)

    constructor(owner: StyledPlayerControlView.j_2) : this(0, owner)

    constructor(owner: u_2) : this(1, owner)

    constructor(owner: ContestNavigationActivity) : this(4, owner)

    constructor(owner: FullVideoActivity) : this(5, owner)

    constructor(owner: WelcomeVideoActivity) : this(6, owner)

    constructor(owner: ProductVideoActivity) : this(7, owner)

    constructor(owner: ChangePasswordActivity) : this(8, owner)

    constructor(owner: MainActivity) : this(9, owner)

    constructor(owner: OnBoardingActivity) : this(10, owner)

    constructor(owner: GeneralSurveyActivity) : this(11, owner)

    constructor(owner: MeetingDetailsSheet) : this(22, owner)

    constructor(owner: ProductImageFragment) : this(23, owner)

    constructor(owner: DateFilterFragment) : this(25, owner)

    constructor(owner: CreatePollFragment) : this(24, owner)

    constructor(owner: ChatFragment) : this(26, owner)

    constructor(owner: ContestDetailFragment) : this(27, owner)

    constructor(owner: ContestVideoFragment) : this(28, owner)

    constructor(owner: PostContestFragment) : this(29, owner)

    constructor(owner: MediaOptionAdapter) : this(12, owner)

    override fun onClick(view: View) {
        when (route) {
            0 -> {
                val adapter = target as StyledPlayerControlView.j_2
                val trackSelector = adapter.`this$0$`.A0
                if (trackSelector != null) {
                    val parametersBuilder = trackSelector.d().a()
                    for (index in 0 until adapter.k.size) {
                        parametersBuilder.c(adapter.k[index])
                        parametersBuilder.e(adapter.k[index], true)
                    }
                    adapter.`this$0$`.A0!!.i(parametersBuilder)
                    adapter.`this$0$`.x0.dismiss()
                }
            }

            1 -> {
                val listener = target as u_2
                u_2.a(listener, view)
            }

            2 -> {
                val surveyLauncherActivity = target as SurveyLauncherActivity
                val intent = Intent(surveyLauncherActivity, GeneralSurveyActivity::class.java)
                surveyLauncherActivity.startActivity(intent)
            }

            3 -> {
                val viewPager: ViewPager = target as ViewPager
                if (viewPager.adapter != null) {
                    viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                }
            }

            4 -> {
                val activity1 = target as ContestNavigationActivity
                if (activity1.pagerAdapter?.currentFragment() is PostContestListFragment) {
                    val listFragment = activity1.pagerAdapter?.currentFragment() as PostContestListFragment
                    val listItem1 = listFragment.contestListItem
                    val contestDetail = listFragment.contestDetail
                    val infoSheet = ContestInfoBottomSheetFragment(listFragment)
                    infoSheet.contestListItem = listItem1
                    infoSheet.contestDetail = contestDetail
                    infoSheet.arguments = Bundle()
                    val supportFragmentManager = listFragment.fragmentManager
                    if (supportFragmentManager != null) {
                        infoSheet.show(supportFragmentManager, "ContestInfoBottomSheetFragment")
                    }
                } else if (activity1.pagerAdapter?.currentFragment() is ContestDetailFragment) {
                    val detailFragment = activity1.pagerAdapter?.currentFragment() as ContestDetailFragment
                    val item = detailFragment.contestItem
                    val contestId1 = item?.contestId
                    val item1 = detailFragment.contestItem
                    val id1 = item1?.id
                    val isEditable = detailFragment.isEditable
                    val item2 = detailFragment.contestItem
                    val position1 = item2?.position
                    val optionsSheet = ContestEntryOptionsSheet()
                    optionsSheet.isFromDetail = true
                    optionsSheet.contestId = contestId1.toString()
                    optionsSheet.entryId = id1.toString()
                    optionsSheet.isEditable = isEditable
                    optionsSheet.position = position1!!
                    optionsSheet.detailFragment = detailFragment
                    val supportFragmentManager2 = detailFragment.fragmentManager
                    if (supportFragmentManager2 != null) {
                        optionsSheet.show(supportFragmentManager2, ContestEntryOptionsSheet.TAG)
                    }
                }
            }

            5 -> {
                val activity1 = target as FullVideoActivity
                val ivControl = activity1.binding?.ivControl
                ivControl?.visibility = View.GONE
                val ivBack = activity1.binding?.ivBack
                ivBack?.visibility = View.GONE
                val videoPlayerControl1 = activity1.player
                videoPlayerControl1?.r(true)
                val videoPlayerControl6 = activity1.player
                videoPlayerControl6?.f(videoPlayerControl6.n(), activity1.playbackPosition)
            }

            6 -> {
                val welcomeVideoActivity = target as WelcomeVideoActivity
                welcomeVideoActivity.closeVideo()
            }

            7 -> {
                val productVideoActivity = target as ProductVideoActivity
                if (productVideoActivity.isVideoCompleted) {
                    productVideoActivity.replayVideo()
                }
            }

            8 -> {
                val changePasswordActivity = target as ChangePasswordActivity
                changePasswordActivity.finish()
            }

            9 -> {
                val activity1 = target as MainActivity
                if (activity1.bottomSheetBehavior.state == 4) {
                    activity1.bottomSheetBehavior.state = 3
                }
            }

            10 -> {
                val onBoardingActivity = target as OnBoardingActivity
                onBoardingActivity.searchQuery = ""
                onBoardingActivity.resetSearch()
                onBoardingActivity.refreshList()
            }

            11 -> {
                val generalSurveyActivity = target as GeneralSurveyActivity
                generalSurveyActivity.finish()
            }

            12 -> {
                val mediaOptionAdapter = target as MediaOptionAdapter
                val currentActivity = mediaOptionAdapter.context
                if (currentActivity is FeedCreateActivity) {
                    val isPhoto = mediaOptionAdapter.isPhoto
                    val feedCreateActivity = currentActivity
                    feedCreateActivity.isPhoto = isPhoto
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ContextCompat.checkSelfPermission(feedCreateActivity, "android.permission.CAMERA") == -1) {
                            ActivityCompat.requestPermissions(feedCreateActivity, (arrayOf("android.permission.CAMERA")), feedCreateActivity.cameraRequestCode)
                        } else if (isPhoto) {
                            feedCreateActivity.openPhotoCamera()
                        } else {
                            feedCreateActivity.openVideoCamera()
                        }
                    } else {
                        if (isPhoto) feedCreateActivity.openPhotoCamera() else feedCreateActivity.openVideoCamera()
                    }
                    return
                }
                if (currentActivity is ContestNavigationActivity) {
                    val isPhoto1 = mediaOptionAdapter.isPhoto
                    val contestNavigationActivity1 = currentActivity
                    val postFragment = contestNavigationActivity1.pagerAdapter?.currentFragment() as PostContestFragment
                    postFragment.isPhoto = isPhoto1
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ContextCompat.checkSelfPermission(postFragment.requireActivity(), "android.permission.CAMERA") == -1) {
                            ActivityCompat.requestPermissions(postFragment.requireActivity(), (arrayOf("android.permission.CAMERA")), postFragment.cameraRequestCode)
                            return
                        } else if (isPhoto1) {
                            postFragment.openPhotoCamera()
                            return
                        } else {
                            postFragment.openVideoCamera()
                            return
                        }
                    } else {
                        if (isPhoto1) postFragment.openPhotoCamera() else postFragment.openVideoCamera()
                        return
                    }
                }
            }

            13 -> {
                val infoSheet = target as InfoSheet
                infoSheet.dismiss()
            }

            14 -> {
                val infoSheet = target as ContestInfoBottomSheetFragment
                if (!infoSheet.contestDetail?.multipleFile.isNullOrEmpty()) {
                    val fileName = infoSheet.contestDetail?.multipleFile?.get(0)?.fileName
                    if (fileName != null) {
                        val stringBuilder = StringBuilder()
                        val fileUrl = stringBuilder.append(Store.fileBaseUrl).append("contest/").append(EventPreferences.getEventId()).append(File.separator).append(infoSheet.contestDetail?.multipleFile?.get(0)?.fileName).toString()
                        val intent = Intent("android.intent.action.VIEW")
                        val context = infoSheet.requireContext()
                        val colorPrimary = infoSheet.getString(R.string.PRIMARY_COLOR)
                        val primaryColor: Int? = ThemeColors.getColor(context, colorPrimary) or -16777216
                        val hostActivity = infoSheet.hostActivity()
                        // Custom tab extras, set up by hand
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            val bundle = Bundle()
                            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                            intent.putExtras(bundle)
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                        val bundle2 = Bundle()
                        if (primaryColor != null) {
                            bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", primaryColor)
                        }
                        intent.putExtras(bundle2)
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                        val parse = Uri.parse(fileUrl)
                        try {
                            (intent.setPackage("com.android.chrome")).data = parse
                            ContextCompat.startActivity(hostActivity, intent, null)
                            return
                        } catch (e: Exception) {
                            // Chrome is missing: fall back to any app that can view the link
                            val appContext = hostActivity.applicationContext
                            val uri = parse.toString()
                            if (uri.length > 0) {
                                val prefixed = if (!uri.startsWith("http://") && !uri.startsWith("https://")) "http://${uri}" else uri
                                try {
                                    val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(prefixed)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    appContext.startActivity(viewIntent)
                                    return
                                } catch (e2: Exception) {
                                    return
                                }
                            } else {
                                return
                            }
                        }
                    }
                }
            }

            15 -> {
                val filterSheet = target as FilterBottomSheet
                if (filterSheet.sourceScreen == BoothListFragment::class.java.simpleName) {
                    filterSheet.appliedFilterCount = 0
                    filterSheet.selectedCategoryCount = 0
                    filterSheet.selectedTypeCount = 0
                    filterSheet.layoutBottomSheetBinding.tabLayoutFilter.removeAllTabs()
                    filterSheet.layoutBottomSheetBinding.tabLayoutFilter.setupWithViewPager(filterSheet.layoutBottomSheetBinding.filterViewPager)
                    filterSheet.setupViewPager(filterSheet.layoutBottomSheetBinding.filterViewPager, filterSheet.layoutBottomSheetBinding.tabLayoutFilter)
                    filterSheet.filterListener.onFilterReset()
                    filterSheet.sheetDialog().dismiss()
                }
                if (filterSheet.tabs.isNotEmpty()) {
                    for (index in 0 until filterSheet.tabs.size) {
                        if (filterSheet.tabs[index].fragment is FilterTabFragment) {
                            (filterSheet.tabs[index].fragment as FilterTabFragment).clearSelectedTags()
                        } else if (filterSheet.tabs[index].fragment is DateFilterFragment) {
                            filterSheet.dateFilters.clear()
                            val dateFragment = filterSheet.tabs[index].fragment as DateFilterFragment
                            dateFragment.binding.edtEndTime.setText("")
                            dateFragment.binding.dateTimeField.setText("")
                            CommonUtils.resetField(dateFragment.fragmentContext(), dateFragment.binding.dateTimeField, 1)
                            CommonUtils.resetField(dateFragment.fragmentContext(), dateFragment.binding.edtEndTime, 1)
                        }
                    }
                    filterSheet.layoutBottomSheetBinding.appliedCountText.text = CommonUtils.formatNumber(filterSheet.appliedCount) + " " + filterSheet.resources.getString(R.string.APPLIED).lowercase()
                }
                if (filterSheet.sourceScreen == SessionsFragment::class.java.simpleName) {
                    for (value in filterSheet.sessionFilterTracklist) {
                        value.isSelected = false
                    }
                    for (value in filterSheet.sessionFilterSpeakerlist) {
                        value.isSelected = false
                    }
                    for (value in filterSheet.sessionFilterTaglist) {
                        value.isSelected = false
                    }
                    filterSheet.layoutBottomSheetBinding.tabLayoutFilter.removeAllTabs()
                    filterSheet.layoutBottomSheetBinding.tabLayoutFilter.setupWithViewPager(filterSheet.layoutBottomSheetBinding.filterViewPager)
                    filterSheet.setupViewPager(filterSheet.layoutBottomSheetBinding.filterViewPager, filterSheet.layoutBottomSheetBinding.tabLayoutFilter)
                    filterSheet.selectedTracks = (filterSheet.tabs[0].fragment as FilterTabFragment).selectedTags()
                    filterSheet.selectedSpeakers = (filterSheet.tabs[1].fragment as FilterTabFragment).selectedTags()
                    filterSheet.selectedTags = (filterSheet.tabs[2].fragment as FilterTabFragment).selectedTags()
                    filterSheet.trackListener.applyTracks(filterSheet.selectedTracks)
                    filterSheet.speakerListener.applyFilter(filterSheet.selectedSpeakers)
                    filterSheet.tagListener.applyFilter(filterSheet.selectedTags)
                    filterSheet.filterListener.onFilterReset()
                    filterSheet.sheetDialog().dismiss()
                }
                if (filterSheet.sourceScreen == ExpoFragment::class.java.simpleName) {
                    filterSheet.appliedFilterCount = 0
                    filterSheet.boothFilters?.clear()
                    filterSheet.boothFilterListener.onFiltersApplied(HashMap(), 0)
                    filterSheet.filterAdapter?.clearSelection()
                    if (filterSheet.tabCountViews.size > 0) {
                        for (index in 0 until filterSheet.tabCountViews.size) {
                            filterSheet.tabCountViews[index].text = "0"
                            filterSheet.tabCountViews[index].visibility = View.GONE
                        }
                    }
                    filterSheet.filterListener.onFilterReset()
                    filterSheet.sheetDialog().dismiss()
                }
            }

            16 -> {
                val sortSheet = target as SortOptionsSheet
                sortSheet.updateSelection()
                sortSheet.listener?.applySort(sortSheet.selectedSort)
            }

            17 -> {
                val moreOptionsSheet = target as MoreOptionsSheet
                moreOptionsSheet.dismiss()
                val actionDialog = ActionDialogFragment(0, moreOptionsSheet.targetId, ActionDialogCallback())
                val fragmentActivity = moreOptionsSheet.activity as FragmentActivity
                actionDialog.isCancelable = false
                actionDialog.show(fragmentActivity.supportFragmentManager, ActionDialogFragment.TAG)
                val actionButton = moreOptionsSheet.layoutBottomSheetBinding.btnAction
                actionButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(EnableViewRunnable(moreOptionsSheet), 200L)
            }

            18 -> {
                val noticeSheet = target as NoticeSheet
                noticeSheet.dismiss()
            }

            19 -> {
                val meetingSheet = target as ScheduleMeetingSheet
                if (meetingSheet.layoutBottomSheetBinding.edtMessage.text.toString().trim().length > 0) {
                    val bundle = Bundle()
                    val properties = JSONObject()
                    properties.put("recipient attendee id", meetingSheet.attendeeId)
                    properties.put("attendee name", meetingSheet.attendeeName)
                    val inviteSource = meetingSheet.source
                    if (inviteSource == PeopleFragment::class.java.simpleName) {
                        properties.put("source", "people")
                    } else if (inviteSource == ReceptionFragment::class.java.simpleName) {
                        properties.put("source", "reception")
                    } else if (inviteSource == RoomsFragment::class.java.simpleName) {
                        properties.put("source", "room")
                    } else if (inviteSource == BoothFragment::class.java.simpleName) {
                        properties.put("source", "booth")
                    } else if (inviteSource == BoothDetailsFragment::class.java.simpleName) {
                        properties.put("source", "booth")
                    } else if (inviteSource == BoothProductsFragment::class.java.simpleName) {
                        properties.put("source", "booth")
                    } else {
                        properties.put("source", "people")
                    }
                    AnalyticsLogger(9).logEvent(meetingSheet.requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "send meet invite", ScheduleMeetingSheet::class.java.simpleName, bundle, properties)
                    val clockTime = meetingSheet.meetingDate + " " + meetingSheet.startTime
                    val clockTime2 = meetingSheet.meetingDate + " " + meetingSheet.endTime
                    val date = clockTime.trim()
                    val defaultDateFormat = "yyyy-MM-dd " + DateUtils.timeFormat(meetingSheet.requireContext())
                    val startMillis = DateUtils.toMillis(date, defaultDateFormat, meetingSheet.requireContext())
                    val date2 = clockTime2.trim()
                    val dateFormat2 = "yyyy-MM-dd " + DateUtils.timeFormat(meetingSheet.requireContext())
                    val endMillis = DateUtils.toMillis(date2, dateFormat2, meetingSheet.requireContext())
                    val datePart = meetingSheet.meetingDate.trim()
                    val timePart = meetingSheet.startTime.split(" ")[0].trim()
                    val meetingDateTime = datePart + "T" + timePart + ":00" + DateUtils.timeZoneOffset(meetingSheet.requireContext())
                    val message = meetingSheet.layoutBottomSheetBinding.edtMessage.text.toString()
                    if (NetworkUtils.isNetworkAvailable(meetingSheet.requireContext())) {
                        val setMeetingResponse = SetMeetingResponse()
                        setMeetingResponse.meetingDate = meetingDateTime
                        setMeetingResponse.meetingEndTime = endMillis
                        setMeetingResponse.meetingStartTime = startMillis
                        setMeetingResponse.message = message
                        setMeetingResponse.numberOfSlots = 1
                        setMeetingResponse.slotDuration = meetingSheet.slotDuration
                        val request = Request(Payload(setMeetingResponse))
                        val meetingViewModel = meetingSheet.meetingInteractionViewModel
                        rx.DisposableUtils.addTo(meetingViewModel.meetingRepository.apiService.requestMeeting(meetingSheet.attendeeId, request).toObservable().map(SuccessResultMapper).onErrorReturn(ErrorResultMapper).startWith(MeetingRepository.Result.Loading).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(MeetingResultConsumer(meetingViewModel)), meetingViewModel.disposables)
                        meetingSheet.meetingInteractionViewModel.meetingResponse.observe(meetingSheet, MeetingRequestObserver(meetingSheet))
                    } else {
                        val fragmentActivity = meetingSheet.requireActivity()
                        val noInternet = meetingSheet.requireActivity().getString(R.string.NO_INTERNET_CONNECTION)
                        CommonUtils.showSnackBar(fragmentActivity, noInternet, meetingSheet.requireActivity().window.decorView as ViewGroup, 3000)
                    }
                    return
                }
                val fragmentActivity1 = meetingSheet.requireActivity()
                val string2 = meetingSheet.requireActivity().getString(R.string.PLEASE_DESCRIBE_THE_PURPOSE_OF_MEETING)
                CommonUtils.showSnackBar(fragmentActivity1, string2, meetingSheet.requireActivity().window.decorView as ViewGroup, 3000)
            }

            20 -> {
                val feedbackSheet = target as FeedbackSheet
                feedbackSheet.submitFeedback(feedbackSheet.itemId, feedbackSheet.itemType, feedbackSheet.layoutBottomSheetBinding.edtFeedback.text.toString().trim())
            }

            21 -> {
                val confirmationSheet = target as ConfirmationSheet
                if (confirmationSheet.layoutBottomSheetBinding.btnDone.alpha >= 1.0f) {
                    confirmationSheet.dismiss()
                }
            }

            22 -> {
                val detailsSheet = target as MeetingDetailsSheet
                val firstName = detailsSheet.schedule?.targetUser?.firstName
                var targetName = if (firstName.isNullOrEmpty()) {
                    ""
                } else {
                    detailsSheet.schedule?.targetUser?.firstName ?: ""
                }
                val lastName = detailsSheet.schedule?.targetUser?.lastName
                if (!lastName.isNullOrEmpty()) {
                    val nameBuilder = StringBuilder()
                    targetName = nameBuilder.append(targetName).append(" ").append(detailsSheet.schedule?.targetUser?.lastName).toString()
                }
                val schedule = detailsSheet.schedule
                if (schedule != null) {
                    val activityToPass = detailsSheet.activityToPass
                    detailsSheet.meetingId = schedule.id ?: ""
                    detailsSheet.selectedSchedule = schedule
                    detailsSheet.targetUserName = targetName
                    if (NetworkUtils.isNetworkAvailable(detailsSheet.requireContext())) {
                        val joinRequest = MeetingJoinRequest()
                        joinRequest.meetingId = detailsSheet.meetingId
                        val request = Request(Payload(joinRequest))
                        detailsSheet.meetingJoinViewModelLazy.value.joinMeeting(NetworkUtils.isNetworkAvailable(detailsSheet.contextToPass), request, "MEETING_JOIN")
                        if (!detailsSheet.isJoinObserverAdded) {
                            detailsSheet.isJoinObserverAdded = true
                            detailsSheet.meetingJoinViewModelLazy.value.joinResponse.observe(detailsSheet.lifecycleOwner, MeetingJoinObserver(detailsSheet, activityToPass))
                        }
                    } else {
                        CommonUtils.showSnackBar(activityToPass, detailsSheet.contextToPass.getString(R.string.NO_INTERNET_CONNECTION), activityToPass.window.decorView as ViewGroup, 3000)
                    }
                }
            }

            23 -> {
                val productImageFragment = target as ProductImageFragment
                val imagesModel = productImageFragment.productImagesModel
                val intent3 = Intent("android.intent.action.VIEW")
                    .setData(Uri.parse(imagesModel.link))
                try {
                    productImageFragment.startActivity(intent3)
                } catch (e: Exception) {
                }
            }

            24 -> {
                val pollFragment = target as CreatePollFragment
                pollFragment.binding.tvAddOption.visibility = View.GONE
                val optionsLayout = pollFragment.binding.linAddPoll
                val optionsLayout2 = pollFragment.binding.linAddPoll
                optionsLayout.addView(pollFragment.createOptionView(optionsLayout2))
            }

            25 -> {
                val dateFragment = target as DateFilterFragment
                val completeString: String
                val hoursString: String
                val minsString: String
                val amPMString: String
                // End time text looks like "<date> <hh:mm> <am/pm>"
                if (dateFragment.binding.edtEndTime.text.toString().length > 0) {
                    completeString = dateFragment.binding.edtEndTime.text.toString().split(" ")[0]
                    hoursString = dateFragment.binding.edtEndTime.text.toString().split(" ")[1].split(":")[0]
                    minsString = dateFragment.binding.edtEndTime.text.toString().split(" ")[1].split(":")[1]
                    amPMString = dateFragment.binding.edtEndTime.text.toString().split(" ")[2]
                } else {
                    completeString = ""
                    hoursString = ""
                    minsString = ""
                    amPMString = ""
                }
                val pickerDialog = DateTimePickerDialog(DateFilterFragment::class.simpleName.toString(), "end date", completeString, hoursString, minsString, amPMString, dateFragment.startTime.toLong(), dateFragment.endTime.toLong())
                pickerDialog.show(dateFragment.childFragmentManager, DateTimePickerDialog.TAG)
                dateFragment.binding.edtEndTime.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(EnableViewRunnable(dateFragment), 200L)
            }

            26 -> {
                val chatFragment = target as ChatFragment
                val openGiphyDialog = ArrayList<GPHContentType>()
                openGiphyDialog.add(GPHContentType.gif)
                val gPHSettings1 = chatFragment.gifSettings
                val contentTypes = openGiphyDialog.toTypedArray()
                gPHSettings1.j = contentTypes
                val gPHSettings2 = GPHSettings.a(chatFragment.gifSettings, null, null, null, false, false, null,
                    null, null, null, false, 0, chatFragment.gifContentType,
                    false, false, false, false, null, 129023)
                val giphyFragment = GiphyDialogFragment.a_2.a(GiphyDialogFragment.f0, gPHSettings2, null, null, null, 14)
                giphyFragment.d0 = GifSelectionListener(chatFragment)
                giphyFragment.show(chatFragment.requireActivity().supportFragmentManager, "gifs_dialog")
            }

            27 -> {
                val detailFragment = target as ContestDetailFragment
                if (detailFragment.contestItem?.likes!! > 0) {
                    val likesSheet = LikesListSheet.newInstance(detailFragment.contestItem?.id!!, true, detailFragment.likesCallback)
                    val fragmentManager = detailFragment.fragmentManager
                    if (fragmentManager != null) {
                        likesSheet.show(fragmentManager, LikesListSheet.TAG)
                    }
                }
            }

            28 -> {
                val videoFragment = target as ContestVideoFragment
                videoFragment.binding?.ivControl?.visibility = View.GONE
                videoFragment.binding?.ivBack?.visibility = View.GONE
                videoFragment.binding?.videoView?.seekTo(videoFragment.videoPosition)
                videoFragment.binding?.videoView?.start()
            }

            else -> {
                val postFragment = target as PostContestFragment
                if (postFragment.contestDetail?.isAttachmentMandatory == 1) {
                    (postFragment.parentActivity as ContestNavigationActivity).setPostEnabled(false)
                }
                postFragment.feedType = FeedType.DISCUSSION.toString()
                postFragment.binding?.rlAttachment?.visibility = View.GONE
                postFragment.attachmentUri = null
                postFragment.attachmentName = null
                postFragment.attachmentType = null
            }
        }
    }
}
