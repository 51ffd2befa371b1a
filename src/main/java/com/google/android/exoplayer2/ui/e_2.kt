package com.google.android.exoplayer2.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow

import adapters.MediaPickerAdapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import bindings.PopupMenuBinding

import bottomsheet.AttachmentPreviewBottomSheet
import bottomsheet.ChatConfirmationFragment
import bottomsheet.DeleteNoteListener
import dialogs.FilterBottomSheet
import bottomsheet.ImagePreviewBottomSheet
import bottomsheet.InfoBottomSheet
import bottomsheet.InputBottomSheet
import bottomsheet.MediaPreviewBottomSheet
import bottomsheet.MessageBottomSheet
import bottomsheet.NoteBottomSheet
import bottomsheet.TimeZoneFilterBottomSheet
import bottomsheet.TimeZoneListBottomSheet

import com.hubilo.analytics.AnalyticsEnum
import com.hubilo.common.AppFragmentState
import com.hubilo.customview.FullScreenMediaController
import com.hubilo.di.Store
import com.hubilo.enumeration.ContestType
import com.hubilo.enumeration.FeedType
import com.hubilo.models.common.Payload
import com.hubilo.models.common.Request
import com.hubilo.models.contest.ContestRequest
import com.hubilo.models.contest.ResponseContestItem
import com.hubilo.naccaforum2022.R
import com.hubilo.ui.activity.ContestNavigationActivity
import com.hubilo.ui.activity.FullVideoActivity
import com.hubilo.ui.activity.WelcomeVideoActivity
import com.hubilo.ui.activity.exhibitorcentral.ProductVideoActivity
import com.hubilo.ui.activity.feed.FeedCreateActivity
import com.hubilo.ui.activity.login.LoginWithCodeActivity
import com.hubilo.ui.activity.session.SessionDetailActivity

import contest.ContestDetailFragment
import contest.PostContestFragment
import contest.PostContestObserver

import contestresults.EntryErrorMapper
import contestresults.EntrySuccessMapper
import contestresults.ResponseErrorMapper
import contestresults.ResponseResultObserver
import contestresults.ResponseSuccessMapper

import contesttype.ContestTypeBottomSheet

import androidx.core.content.ContextCompat

import helpers.ContextUtils

import listing.FilterableListFragment

import messages.ChatDetailFragment
import messages.ConfirmationDialog
import messages.PopupOptionClickListener

import observers.EntryResultObserver

import org.json.JSONObject

import panel.PanelFragment

import player.VideoPlayerBottomSheet

import repository.ContestRepository

import response.ResponseContestObserver

import rx.DisposableUtils

import io.reactivex.schedulers.Schedulers

import session.ChatConfirmationListener
import dialogs.EnableViewRunnable
import session.NotificationViewHolder
import session.SessionChatFragment

import state.EventState
import state.LoginState

import tracking.AnalyticsLogger

import io.reactivex.android.schedulers.AndroidSchedulers

import utils.PreferenceStore
import utils.SlideDownListener

/**
 * Click listener shared by many screens; [kind] selects which action runs for [target].
 */
class e_2 private constructor(private val kind: Int, private val target: Any) :
    View.OnClickListener {

    constructor(target: StyledPlayerControlView.b_2) : this(1, target)

    constructor(target: StyledPlayerControlView) : this(0, target)

    constructor(target: u_2) : this(2, target)

    constructor(target: FullScreenMediaController) : this(3, target)

    constructor(target: ViewPager) : this(4, target)

    constructor(target: ContestNavigationActivity) : this(5, target)

    constructor(target: FullVideoActivity) : this(6, target)

    constructor(target: WelcomeVideoActivity) : this(7, target)

    constructor(target: ProductVideoActivity) : this(8, target)

    constructor(target: LoginWithCodeActivity) : this(9, target)

    constructor(target: SessionDetailActivity) : this(10, target)

    constructor(target: SessionChatFragment) : this(23, target)

    constructor(target: NotificationViewHolder) : this(22, target)

    constructor(target: ChatDetailFragment) : this(24, target)

    constructor(target: ContestDetailFragment) : this(26, target)

    constructor(target: PostContestFragment) : this(25, target)

    constructor(target: ConstraintLayout) : this(27, target)

    constructor(target: PanelFragment) : this(28, target)

    constructor(target: NoteBottomSheet) : this(20, target)

    constructor(target: TimeZoneListBottomSheet) : this(21, target)

    constructor(target: FilterableListFragment) : this(29, target)

    constructor(target: MediaPickerAdapter) : this(11, target)

    constructor(target: ContestTypeBottomSheet) : this(12, target)

    constructor(target: InputBottomSheet) : this(13, target)

    constructor(target: ImagePreviewBottomSheet) : this(14, target)

    constructor(target: MediaPreviewBottomSheet) : this(17, target)

    constructor(target: InfoBottomSheet) : this(16, target)

    constructor(target: MessageBottomSheet) : this(18, target)

    constructor(target: TimeZoneFilterBottomSheet) : this(15, target)

    constructor(target: AttachmentPreviewBottomSheet) : this(19, target)

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> StyledPlayerControlView.a(target as StyledPlayerControlView, view)
            1 -> {
                val trackSelectionAdapter = target as StyledPlayerControlView.b_2
                val trackSelector = trackSelectionAdapter.`this$0$`.A0
                if (trackSelector != null) {
                    val parametersBuilder = trackSelector.d().a()
                    for (index in 0 until trackSelectionAdapter.k.size) {
                        parametersBuilder.c(trackSelectionAdapter.k[index])
                    }
                    trackSelectionAdapter.`this$0$`.A0!!.i(parametersBuilder)
                }
                val controlView = trackSelectionAdapter.`this$0$`
                val settingsAdapter = controlView.v0
                val autoText = controlView.resources.getString(R.string.exo_track_selection_auto)
                settingsAdapter.l[1] = autoText
                trackSelectionAdapter.`this$0$`.x0.dismiss()
            }
            2 -> u_2.a(target as u_2, view)
            3 -> {
                val controller = target as FullScreenMediaController
                if ("y" == controller.fullScreenInd) {
                    (controller.context as Activity).finish()
                } else {
                    val intent: Intent
                    if (controller.cameFrom.isEmpty()) {
                        intent = Intent(controller.context, FullVideoActivity::class.java)
                        intent.putExtra("videoPath", controller.videoPath)
                        intent.putExtra("videoDuration", controller.videoView.currentPosition)
                        if ("y" == controller.fullScreenInd) {
                            intent.putExtra("FULL_SCREEN_IND", "")
                        } else {
                            intent.putExtra("FULL_SCREEN_IND", "y")
                        }
                    } else {
                        intent = Intent(controller.context, FullVideoActivity::class.java)
                        if ("y" == controller.fullScreenInd) {
                            intent.putExtra("FULL_SCREEN_IND", "")
                            intent.putExtra("videoPath", controller.videoPath)
                            intent.putExtra("FULL_SCREEN_AGENDA_START_MILLI", controller.agendaStartMilli)
                            intent.putExtra("FULL_SCREEN_AGENDA_END_MILLI", controller.agendaEndMilli)
                            intent.putExtra("FULL_SCREEN_SESSION_TYPE", controller.sessionType)
                            intent.putExtra("videoDuration", controller.videoView.currentPosition)
                            intent.putExtra("camefrom", controller.cameFrom)
                        } else {
                            intent.putExtra("FULL_SCREEN_IND", "y")
                            intent.putExtra("videoPath", controller.videoPath)
                            intent.putExtra("FULL_SCREEN_AGENDA_START_MILLI", controller.agendaStartMilli)
                            intent.putExtra("FULL_SCREEN_AGENDA_END_MILLI", controller.agendaEndMilli)
                            intent.putExtra("FULL_SCREEN_SESSION_TYPE", controller.sessionType)
                            intent.putExtra("videoDuration", controller.videoView.currentPosition)
                            intent.putExtra("camefrom", controller.cameFrom)
                        }
                    }
                    controller.context.startActivity(intent)
                }
            }

            4 -> {
                val viewPagerLogo = target as ViewPager
                if (viewPagerLogo.adapter != null) {
                    viewPagerLogo.setCurrentItem(viewPagerLogo.currentItem + 1, true)
                }
            }

            5 -> {
                val contestNavigationActivity = target as ContestNavigationActivity
                val bundle = Bundle()
                val jsonObject = JSONObject()
                jsonObject.put("action", "post")
                val contestListItem = contestNavigationActivity.contestListItem
                jsonObject.put("contest id", contestListItem?.id)
                jsonObject.put("contest name", contestListItem?.contestName)
                when (contestListItem?.contestType) {
                    "QUIZ" -> jsonObject.put("contest type", "quiz")
                    "RESPONSE" -> jsonObject.put("contest type", "topic")
                    "ENTRY" -> jsonObject.put("contest type", "entry")
                }
                AnalyticsLogger(9).logEvent(contestNavigationActivity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "contest action", "ContestNavigationActivity", bundle, jsonObject)
                if (contestNavigationActivity.pagerAdapter?.currentFragment() is PostContestFragment) {
                    val postContestFragment = contestNavigationActivity.pagerAdapter?.currentFragment() as PostContestFragment
                    if (postContestFragment.contestType.equals(ContestType.RESPONSE.toString())) {
                        val responseContestItem = ResponseContestItem()
                        responseContestItem.feedId = postContestFragment.contestDetail?.feedId
                        responseContestItem.comment = postContestFragment.binding?.commentInput?.text.toString().trim()
                        val payload = Payload(responseContestItem)
                        val request = Request(payload)
                        val viewModel = postContestFragment.viewModel()
                        val observable = viewModel.repository.apiService.postContestResponse(request).toObservable()
                        val mapped = observable.map(ResponseSuccessMapper)
                        DisposableUtils.addTo(
                            mapped.onErrorReturn(ResponseErrorMapper)
                                .startWith(ContestRepository.ResponseState.Loading)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ResponseResultObserver(viewModel)),
                            viewModel.disposables
                        )
                        postContestFragment.viewModel().responseResult.observe(postContestFragment.viewLifecycleOwner, ResponseContestObserver(postContestFragment))
                    } else {
                        val contestRequest = ContestRequest()
                        val contestListItem4 = postContestFragment.contestListItem
                        contestRequest.contestId = contestListItem4?.id
                        contestRequest.info = postContestFragment.binding?.commentInput?.text.toString().trim()
                        contestRequest.feedType = postContestFragment.feedType
                        if (!postContestFragment.feedType.equals(FeedType.DISCUSSION.toString(), true)) {
                            contestRequest.imageWidth = postContestFragment.imageSize.toString()
                            contestRequest.imageHeight = postContestFragment.imageSize.toString()
                            if (postContestFragment.feedType.equals(FeedType.VIDEO.toString(), true)) {
                                contestRequest.video = postContestFragment.mediaFileName
                                contestRequest.imageUrl = postContestFragment.imageUrl
                                contestRequest.videoSubType = "NATIVE"
                            } else {
                                contestRequest.imageFileName = postContestFragment.mediaFileName
                            }
                        }
                        val payload = Payload(contestRequest)
                        val request2 = Request(payload)
                        val viewModel = postContestFragment.viewModel()
                        val observable = viewModel.repository.apiService.postContest(request2).toObservable()
                        val mapped = observable.map(EntrySuccessMapper)
                        DisposableUtils.addTo(
                            mapped.onErrorReturn(EntryErrorMapper)
                                .startWith(ContestRepository.EntryState.Loading)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(EntryResultObserver(viewModel)),
                            viewModel.disposables
                        )
                        postContestFragment.viewModel().entryResult.observe(postContestFragment.viewLifecycleOwner, PostContestObserver(postContestFragment))
                    }
                }
                val systemService = view.context.getSystemService("input_method")
                (systemService as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
            }

            6 -> {
                val fullVideoActivity = target as FullVideoActivity
                val imagePlayBtn = fullVideoActivity.binding?.imagePlayBtn
                if (imagePlayBtn != null) {
                    imagePlayBtn.setVisibility(8)
                }
                val imageThumbnail = fullVideoActivity.binding?.imageThumbnail
                imageThumbnail?.setVisibility(8)
                fullVideoActivity.binding?.videoView?.seekTo(fullVideoActivity.videoPosition)
                fullVideoActivity.binding?.videoView?.start()
            }

            7 -> {
                val welcomeVideoActivity = target as WelcomeVideoActivity
                if (welcomeVideoActivity.isSkipEnabled) {
                    welcomeVideoActivity.skipVideo()
                }
            }

            8 -> {
                (target as ProductVideoActivity).closeVideo()
            }

            9 -> {
                val loginWithCodeActivity = target as LoginWithCodeActivity
                LoginState.isCodeLoginActive = false
                loginWithCodeActivity.finish()
            }

            10 -> {
                (target as SessionDetailActivity).onBackClicked()
            }

            11 -> {
                val mediaPickerAdapter = target as MediaPickerAdapter
                val context = mediaPickerAdapter.context
                if (context is FeedCreateActivity) {
                    val isImage = mediaPickerAdapter.isImage
                    val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                    intent.addCategory("android.intent.category.OPENABLE")
                    if (isImage) {
                        intent.setType("image/*")
                        intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/*"))
                    } else {
                        intent.setType("video/*")
                        intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("video/*"))
                    }
                    context.startActivityForResult(intent, context.pickMediaRequestCode)
                } else if (context is ContestNavigationActivity) {
                    val isImage = mediaPickerAdapter.isImage
                    val postContestFragment = context.pagerAdapter?.currentFragment() as PostContestFragment
                    val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                    intent.addCategory("android.intent.category.OPENABLE")
                    if (isImage) {
                        intent.setType("image/*")
                        intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("image/*"))
                    } else {
                        intent.setType("video/*")
                        intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf("video/*"))
                    }
                    postContestFragment.startActivityForResult(intent, postContestFragment.pickMediaRequestCode)
                }
            }

            12 -> {
                val contestTypeBottomSheet = target as ContestTypeBottomSheet
                contestTypeBottomSheet.closeSheet()
                val bundle = Bundle()
                bundle.putInt("contestType", 1)
                (contestTypeBottomSheet.hostContext as ContestNavigationActivity).pagerAdapter?.showFragment(AppFragmentState.POST_CONTEST, bundle, true)
            }

            13 -> {
                val inputBottomSheet = target as InputBottomSheet
                val text = inputBottomSheet.layoutBottomSheetBinding.inputText.text.toString()
                inputBottomSheet.enteredText = text
                inputBottomSheet.listener.onTextEntered(text)
                inputBottomSheet.sheetDialog().dismiss()
            }

            14 -> {
                val previewBottomSheet = target as ImagePreviewBottomSheet
                if (previewBottomSheet.layoutBottomSheetBinding.closeButton.alpha >= 1.0f) {
                    previewBottomSheet.dismiss()
                }
            }

            15 -> {
                val timeZoneFilterBottomSheet = target as TimeZoneFilterBottomSheet
                timeZoneFilterBottomSheet.resetSearch()
                val timeZoneAdapter = timeZoneFilterBottomSheet.timeZoneAdapter
                if (timeZoneAdapter != null) {
                    timeZoneAdapter.setSelected(timeZoneFilterBottomSheet.selectedTimeZone)
                }
            }

            16 -> {
                (target as InfoBottomSheet).dismiss()
            }

            17 -> {
                val mediaPreviewBottomSheet = target as MediaPreviewBottomSheet
                if (mediaPreviewBottomSheet.layoutBottomSheetBinding.closeButton.alpha >= 1.0f) {
                    mediaPreviewBottomSheet.dismiss()
                }
            }

            18 -> {
                (target as MessageBottomSheet).dismiss()
            }

            19 -> {
                val attachmentPreviewBottomSheet = target as AttachmentPreviewBottomSheet
                if (attachmentPreviewBottomSheet.layoutBottomSheetBinding.closeButton.alpha >= 1.0f) {
                    attachmentPreviewBottomSheet.dismiss()
                }
            }

            20 -> {
                val noteBottomSheet = target as NoteBottomSheet
                val requireActivity = noteBottomSheet.requireActivity()
                val string = noteBottomSheet.getString(R.string.DELETE_THIS_NOTE)
                val string2 = noteBottomSheet.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE)
                val string3 = noteBottomSheet.getString(R.string.DELETE)
                val string4 = noteBottomSheet.getString(R.string.CLOSE)
                val deleteNoteListener = DeleteNoteListener(noteBottomSheet)
                val confirmationDialog = ConfirmationDialog(string, string2, string3, string4)
                val supportFragmentManager = requireActivity.supportFragmentManager
                confirmationDialog.show(supportFragmentManager, ConfirmationDialog.TAG)
                confirmationDialog.listener = deleteNoteListener
            }

            21 -> {
                val timeZoneListBottomSheet = target as TimeZoneListBottomSheet
                timeZoneListBottomSheet.search("")
                val timeZoneAdapter = timeZoneListBottomSheet.timeZoneAdapter()
                val requireContext = timeZoneListBottomSheet.requireContext()
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore()
                    val newStore = PreferenceStore.instance
                    if (newStore != null) {
                        val appName = requireContext.getString(io.agora.rtc.R.string.app_name)
                        newStore.preferences = requireContext.getSharedPreferences("HUBILO_APP_" + appName + "_" + Store.prefsSuffix, 0)
                    }
                }
                val store = PreferenceStore.instance
                timeZoneAdapter.setSelected(
                    if (store != null) store.getString("TimeZoneDesc_" + EventState.currentEventId(), "") else ""
                )
            }

            22 -> {
                val notificationViewHolder = target as NotificationViewHolder
                if ((notificationViewHolder.notification.sourceId != 0) && ContextUtils.isActivityAlive(notificationViewHolder.activity())) {
                    val videoPlayerBottomSheet = VideoPlayerBottomSheet.newInstance(notificationViewHolder.notification.sourceId)
                    val supportFragmentManager = (notificationViewHolder.activity() as FragmentActivity).supportFragmentManager
                    videoPlayerBottomSheet.show(supportFragmentManager, VideoPlayerBottomSheet.TAG)
                    notificationViewHolder.itemBinding().videoButton.setEnabled(false)
                    Handler(Looper.getMainLooper()).postDelayed(EnableViewRunnable(notificationViewHolder), 200L)
                }
            }

            23 -> {
                val sessionChatFragment = target as SessionChatFragment
                val chatConfirmationFragment = ChatConfirmationFragment(
                    SessionChatFragment::class.simpleName.toString(),
                    sessionChatFragment.chatId.toString(),
                    ChatConfirmationListener(sessionChatFragment)
                )
                val activity = sessionChatFragment.activity as FragmentActivity
                chatConfirmationFragment.show(activity.supportFragmentManager, ChatConfirmationFragment.TAG)
                sessionChatFragment.chatBinding().chatButton.setEnabled(false)
                Handler(Looper.getMainLooper()).postDelayed(EnableViewRunnable(sessionChatFragment), 200L)
            }

            24 -> {
                val chatDetailFragment = target as ChatDetailFragment
                val popupMenuBinding = PopupMenuBinding.inflate(chatDetailFragment.layoutInflater)
                val popupWindow = PopupWindow(popupMenuBinding.root, -2, -2, true)
                popupWindow.showAsDropDown(view)
                popupMenuBinding.firstOptionText.setText("")
                popupMenuBinding.firstOptionIcon.setImageDrawable(ContextCompat.getDrawable(chatDetailFragment.requireContext(), R.drawable.ic_home))
                popupMenuBinding.firstOption.setOnClickListener(PopupOptionClickListener(chatDetailFragment, popupWindow, 0))
                popupMenuBinding.secondOptionText.setText(chatDetailFragment.getString(R.string.BLOCK_CONVERSATION))
                popupMenuBinding.secondOptionIcon.setImageDrawable(ContextCompat.getDrawable(chatDetailFragment.requireContext(), R.drawable.ic_note))
                popupMenuBinding.secondOption.setOnClickListener(PopupOptionClickListener(chatDetailFragment, popupWindow, 1))
                popupMenuBinding.thirdOptionText.setText(chatDetailFragment.getString(R.string.DELETE_CHAT))
                popupMenuBinding.thirdOptionIcon.setVisibility(0)
                popupMenuBinding.thirdOptionIcon.setImageDrawable(ContextCompat.getDrawable(chatDetailFragment.requireContext(), R.drawable.ic_delete_product))
                popupMenuBinding.thirdOption.setOnClickListener(PopupOptionClickListener(chatDetailFragment, popupWindow, 2))
            }

            25 -> {
                val postContestFragment = target as PostContestFragment
                postContestFragment.awaitingPermission = false
                if (Build.VERSION.SDK_INT >= 23) {
                    postContestFragment.checkPermission(false)
                } else {
                    postContestFragment.onPermissionGranted()
                }
            }

            26 -> {
                val contestDetailFragment = target as ContestDetailFragment
                val bundle3 = Bundle()
                bundle3.putSerializable("contestType", contestDetailFragment.contestType)
                bundle3.putSerializable("contestDetail", contestDetailFragment.contestDetail)
                val activity = contestDetailFragment.hostActivity as ContestNavigationActivity
                activity.pagerAdapter?.showFragment(AppFragmentState.POST_CONTEST, bundle3, true)
            }

            27 -> {
                (this.target as ConstraintLayout).performClick()
            }

            28 -> {
                val panelFragment = target as PanelFragment
                val bottomPanel = panelFragment.bottomPanel
                if (bottomPanel != null) {
                    val loadAnimation = AnimationUtils.loadAnimation(bottomPanel.context, R.anim.slide_down)
                    bottomPanel.panelView.startAnimation(loadAnimation)
                    loadAnimation.setAnimationListener(SlideDownListener(bottomPanel))
                }
            }

            else -> {
                val listFragment = target as FilterableListFragment
                val simpleName = FilterableListFragment::class.java.simpleName
                val filterBottomSheet = FilterBottomSheet(
                    simpleName,
                    listFragment,
                    listFragment,
                    listFragment,
                    listFragment
                )
                filterBottomSheet.setArguments(Bundle())
                filterBottomSheet.filterListener = listFragment
                val bundle4 = Bundle()
                if (!listFragment.selectedFilters.isEmpty()) {
                    bundle4.putString("SelectedFilter", listFragment.selectedFilters[0])
                    filterBottomSheet.setArguments(bundle4)
                }
                val fragmentManager = listFragment.fragmentManager
                if (fragmentManager != null) {
                    filterBottomSheet.show(fragmentManager, FilterBottomSheet.TAG)
                }
            }
        }
    }
}
