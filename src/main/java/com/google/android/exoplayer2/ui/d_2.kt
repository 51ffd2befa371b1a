/*
 * Routes clicks from many screens through one View.OnClickListener. Each secondary constructor
 * stores a fixed action code with its target, and onClick switches on that code, casts the target
 * back to its type and runs the handling for that screen. The handlers work on the target's own
 * views and state: they dismiss sheets, finish activities, pause or resume web-hosted video
 * through JavaScript, reset filter selections and counts, and open pickers, popups and contest
 * navigation. Two handlers disable a view and post EnableViewRunnable to the main looper after 200
 * ms. Apart from kind and target, the listener keeps no state between clicks.
 */
package com.google.android.exoplayer2.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import dialogs.DateTimePickerDialog
import bottomsheets.DetailsSheet
import dialogs.InfoSheet
import com.hubilo.common.AppFragmentState
import com.hubilo.models.feeds.Tags
import com.hubilo.naccaforum2022.R
import com.hubilo.ui.activity.ContestNavigationActivity
import com.hubilo.ui.activity.FullVideoActivity
import com.hubilo.ui.activity.WelcomeVideoActivity
import com.hubilo.ui.activity.blocked.users.BlockedUsersActivity
import com.hubilo.ui.activity.exhibitorcentral.ProductVideoActivity
import com.hubilo.ui.activity.login.LoginWithCodeActivity
import com.hubilo.ui.activity.main.MainActivity
import com.hubilo.ui.activity.survey.SurveyQuestionActivity
import com.hubilo.ui.activity.videocall.VideoCallActivity
import comments.CommentComposeFragment
import contest.ContestDetailFragment
import contest.PostContestFragment
import databinding.ActivityVideoCallBinding
import databinding.PopupOptionsBinding
import dialogs.ActionsSheet
import dialogs.LoungeSourceDialog
import filters.GroupedFilterFragment
import fragments.CheckFilterListFragment
import fragments.DateFilterFragment
import fragments.FilterTabFragment
import fragments.PeopleFragment
import fragments.PinnedPostFragment
import fragments.SessionsFragment
import java.util.ArrayList
import java.util.Locale
import navigation.ChangeParentFragment
import popups.DescriptionHolder
import popups.UnpinOptionListener
import prefs.LocalizedLabels
import sheets.OptionsSheet
import state.LoginState
import dialogs.EnableViewRunnable
import helpers.ContextUtils

/**
 * Shared click listener for several screens: [kind] selects the action and [target] is the object it acts on.
 */
class d_2 private constructor(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {

    /**
     * Each constructor pairs its target type with the action code that onClick casts target back to.
     * The primary constructor is private, so a code can never be paired with the wrong type.
     */
    constructor(target: DescriptionHolder) : this(2, target)

    constructor(target: TextView) : this(13, target)

    constructor(target: ConstraintLayout) : this(8, target)

    constructor(target: InfoSheet) : this(15, target)

    constructor(target: DetailsSheet) : this(14, target)

    constructor(target: StyledPlayerControlView.g_2) : this(1, target)

    constructor(target: StyledPlayerControlView) : this(0, target)

    constructor(target: ContestNavigationActivity) : this(3, target)

    constructor(target: FullVideoActivity) : this(4, target)

    constructor(target: WelcomeVideoActivity) : this(5, target)

    constructor(target: BlockedUsersActivity) : this(6, target)

    constructor(target: ProductVideoActivity) : this(7, target)

    constructor(target: LoginWithCodeActivity) : this(9, target)

    constructor(target: MainActivity) : this(10, target)

    constructor(target: SurveyQuestionActivity) : this(11, target)

    constructor(target: VideoCallActivity) : this(12, target)

    constructor(target: OptionsSheet) : this(16, target)

    constructor(target: ActionsSheet) : this(17, target)

    constructor(target: DateFilterFragment) : this(21, target)

    constructor(target: CheckFilterListFragment) : this(18, target)

    constructor(target: PinnedPostFragment) : this(19, target)

    constructor(target: FilterTabFragment) : this(20, target)

    constructor(target: CommentComposeFragment) : this(22, target)

    constructor(target: ContestDetailFragment) : this(24, target)

    constructor(target: PostContestFragment) : this(23, target)

    /**
     * Each code from 0 to 23 has its own branch, and the else branch takes code 24. The cast in
     * each branch holds because each constructor fixes the code for its own target type.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Passes the clicked view on unchanged, so the static helper can tell which
                // control was tapped.
                StyledPlayerControlView.a(
                    target as StyledPlayerControlView,
                    view
                )
            }
            1 -> {
                val g = target as StyledPlayerControlView.g_2
                val outer = g.`this$0`
                val position = g.f()
                // g.f() picks the branch. Position 0 passes w0 and position 1 passes C0 to the
                // outer view's f. Any other position, for example 2, only calls dismiss on x0.
                if (position == 0) {
                    outer.f(outer.w0)
                } else if (position == 1) {
                    outer.f(outer.C0)
                } else {
                    outer.x0.dismiss()
                }
            }
            2 -> {
                val extra = target as DescriptionHolder
                extra.descDialog.dismiss()
            }
            3 -> {
                val extra = target as ContestNavigationActivity
                val changeParentFragment =
                    extra.pagerAdapter
                // pagerAdapter can be null, and then the click does nothing.
                changeParentFragment?.navigateBack(true)
            }
            4 -> {
                val extra = target as FullVideoActivity
                extra.onBackPressed()
            }
            5 -> {
                val extra = target as WelcomeVideoActivity
                // Clicks that arrive before isVideoLoaded is true are ignored, so no JavaScript
                // runs against a page that is still loading.
                if (extra.isVideoLoaded) {
                    // When playerState is 1 the click pauses the video through the page's
                    // JavaScript pause() function. Any other state resumes it with play() and then
                    // calls onPlayStarted.
                    if (extra.playerState == 1) {
                        extra.binding.webView.loadUrl("javascript:pause();")
                        // The fade-in starts only when the overlay is GONE. Repeated pause clicks
                        // while it is already visible do not replay the animation.
                        if (extra.binding.playOverlay.visibility == View.GONE) {
                            extra.binding.playOverlay.startAnimation(extra.showAnimation)
                            extra.binding.playOverlay.visibility = View.VISIBLE
                        }
                    } else {
                        extra.binding.webView.loadUrl("javascript:play();")
                        extra.onPlayStarted()
                    }
                }
            }
            6 -> {
                val extra = target as BlockedUsersActivity
                extra.onBackPressed()
            }
            7 -> {
                val extra = target as ProductVideoActivity
                // Same play/pause toggle as the welcome video: nothing happens before the video is
                // loaded, state 1 pauses and shows the overlay, and any other state plays.
                if (extra.isVideoLoaded) {
                    if (extra.playerState == 1) {
                        extra.binding.webView.loadUrl("javascript:pause();")

                        if (extra.binding.playOverlay.visibility == View.GONE) {
                            extra.binding.playOverlay.startAnimation(extra.showAnimation)
                            extra.binding.playOverlay.visibility = View.VISIBLE
                        }

                    } else {
                        extra.binding.webView.loadUrl("javascript:play();")
                        extra.onPlayStarted()
                    }
                }
            }
            8 -> {
                val extra = target as ConstraintLayout
                // Forwards the tap to the layout's own click handling, so whatever listener that
                // layout has runs as if it had been tapped.
                extra.performClick()
            }
            9 -> {
                val extra = target as LoginWithCodeActivity
                // The shared login flag is cleared before the activity finishes, so screens that
                // check it no longer see a code login in progress.
                LoginState.isCodeLoginActive = false
                extra.finish()
            }
            10 -> {
                val extra = target as MainActivity
                val s = extra.bottomSheetBehavior
                // The sheet is closed only when its state is 3. In every other state the click is
                // ignored.
                if (s.state == 3 && s.state != 5) {
                    extra.closeBottomSheet()
                }
            }
            11 -> {
                val extra = target as SurveyQuestionActivity
                extra.finish()
            }
            12 -> {
                val extra = target as VideoCallActivity
                // With a null loungeTable the safe call gives null, which is not 0, so the block
                // still runs. No dialog is created, but the info button is still disabled and the
                // runnable is still posted.
                if (extra.loungeTable?.sourceId != 0) {
                    if (ContextUtils.isActivityAlive(extra)) {
                        var dialog: DialogFragment? = null
                        // A sourceId of 0 never gets here. Any other id is passed to
                        // LoungeSourceDialog.newInstance.
                        if (extra.loungeTable != null) dialog =
                            LoungeSourceDialog.newInstance(extra.loungeTable!!.sourceId)
                        if (dialog != null) dialog.show(
                            extra.supportFragmentManager,
                            LoungeSourceDialog.TAG
                        )
                        (extra.binding as ActivityVideoCallBinding).infoButton.isEnabled = false
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(EnableViewRunnable(extra), 200)
                    }
                }
            }
            // Forwards the tap to the text view's own click handling.
            13 -> (target as TextView).performClick()
            14 -> {
                val extra = target as DetailsSheet
                extra.dismiss()
            }
            15 -> (target as InfoSheet).dismiss()
            16 -> (target as OptionsSheet).dismiss()
            17 -> (target as ActionsSheet).dismiss()
            18 -> {
                val fragment = target as CheckFilterListFragment
                // The checkbox decides both the string sent with the query ("YES" or "NO") and the
                // boolean flag, so the two always agree.
                if (fragment.binding.toggleCheckBox.isChecked) {
                    fragment.toggleValue = "YES"
                    fragment.isToggleOn = true
                } else {
                    fragment.toggleValue = "NO"
                    fragment.isToggleOn = false
                }
                // Paging is reset and the old items are cleared before loadData(false) runs. The
                // reload then starts from the first page and does not append to results fetched
                // under the previous toggle.
                fragment.page = 0
                fragment.offset = 0
                fragment.items.clear()
                fragment.loadData(false)
            }
            19 -> {
                val fragment = target as PinnedPostFragment
                val view = fragment.binding.imgOptions
                val recentToString: String =
                    fragment.contextToPass.getString(R.string.UNPIN).uppercase(Locale.ROOT)

                // The popup wraps its content in both directions (-2 is WRAP_CONTENT). Because it
                // is focusable, a tap outside closes it. It is anchored below the options icon.
                val binding = PopupOptionsBinding.inflate(fragment.layoutInflater)
                val popupWindow: PopupWindow =
                    PopupWindow(binding.root, -2, -2, true)
                popupWindow.showAsDropDown(view)

                binding.optionText.setText(fragment.getString(R.string.UNPIN))
                // The whole popup row is the click target. The uppercased UNPIN text and the popup
                // are handed to UnpinOptionListener together with the fragment.
                binding.root.setOnClickListener(
                    UnpinOptionListener(
                        fragment,
                        recentToString,
                        popupWindow
                    )
                )
            }
            20 -> {
                val fragment = target as FilterTabFragment
                val filterSheet = fragment.parentSheet
                val binding = filterSheet.layoutBottomSheetBinding

                // The tab currently shown in the pager decides which tab's selections are cleared.
                // The reset that follows depends on which screen opened the sheet. If sourceScreen
                // matches none of the three class names, nothing happens.
                val tabPosition: Int = binding.filterViewPager.currentItem
                if (filterSheet.sourceScreen ==
                    SessionsFragment::class.simpleName.toString()
                ) {
                    val tabFragment = filterSheet.tabs[tabPosition].fragment as FilterTabFragment

                    // Clears the current tab's selection and hides its count badge. The tab layout
                    // is then rebuilt from the pager so the tab titles show the cleared state.
                    tabFragment.clearSelectedTags()
                    filterSheet.tabCountViews[tabPosition].setText("0")
                    filterSheet.tabCountViews[tabPosition].setVisibility(View.GONE)

                    binding.tabLayoutFilter.removeAllTabs()
                    binding.tabLayoutFilter.setupWithViewPager(binding.filterViewPager)
                    filterSheet.setupViewPager(
                        binding.filterViewPager,
                        binding.tabLayoutFilter
                    )

                    // The applied total is worked out again from the selected flags of the three
                    // session lists. For example, 2 tracks, 1 speaker and 0 tags give 3, which is
                    // shown as the count, a space and the lowercased APPLIED string.
                    var count = 0
                    count += filterSheet.sessionFilterTracklist
                        .filter { it.isSelected }
                        .size

                    count += filterSheet.sessionFilterSpeakerlist
                        .filter { it.isSelected }
                        .size

                    count += filterSheet.sessionFilterTaglist
                        .filter { it.isSelected }
                        .size
                    filterSheet.appliedCount = count
                    binding.appliedCountText.setText(
                        filterSheet.appliedCount.toString() + " " +
                                filterSheet.resources.getString(R.string.APPLIED)
                                    .lowercase(
                                        Locale.ROOT
                                    )
                    )
                } else if (filterSheet.sourceScreen ==
                    GroupedFilterFragment::class.simpleName.toString()
                ) {
                    val tabFragment = filterSheet.tabs[tabPosition].fragment as FilterTabFragment

                    tabFragment.clearSelectedTags()
                    filterSheet.tabCountViews[tabPosition].setText("0")
                    filterSheet.tabCountViews[tabPosition].setVisibility(View.GONE)

                    // The grouped filter keeps a separate count for each of its two tabs. Clearing
                    // one tab sets its count to 0 and makes the applied total equal the other
                    // tab's count. For example, with 2 and 3 selected, clearing tab 0 leaves 3.
                    if (tabPosition == 0) { // clear the first tab's filters
                        filterSheet.firstTabCount = 0

                        filterSheet.appliedCount =
                            filterSheet.secondTabCount // only the second tab's filters stay applied
                        if (filterSheet.tabs.size > 0) {
                            if (filterSheet.tabs[0].fragment is FilterTabFragment)
                                (filterSheet.tabs[0].fragment as FilterTabFragment).resetTags()

                            // The selections are cleared before the listeners are told, so
                            // onSelectionChanged receives the now-empty list. onFiltersChanged
                            // then runs, and after that the tab's apply method.
                            filterSheet.firstTabSelections.clear()
                            filterSheet.firstTabListener.onSelectionChanged(filterSheet.firstTabSelections)
                            filterSheet.filterListener.onFiltersChanged()
                        }

                        filterSheet.applyFirstTabFilter()
                    } else { // clear the second tab's filters
                        filterSheet.secondTabCount = 0

                        filterSheet.appliedCount =
                            filterSheet.firstTabCount // only the first tab's filters stay applied
                        if (filterSheet.tabs.size > 0) {
                            if (filterSheet.tabs[1].fragment is FilterTabFragment)
                                (filterSheet.tabs[1].fragment as FilterTabFragment).resetTags()

                            filterSheet.secondTabSelections.clear()
                            filterSheet.secondTabListener.onSelectionChanged(filterSheet.secondTabSelections)
                            filterSheet.filterListener.onFiltersChanged()
                        }

                        filterSheet.applySecondTabFilter()
                    }

                    binding.appliedCountText.setText(
                        filterSheet.appliedCount.toString() + " " +
                                filterSheet.resources.getString(R.string.APPLIED)
                                    .lowercase(
                                        Locale.ROOT
                                    )
                    )
                } else if (filterSheet.sourceScreen ==
                    PeopleFragment::class.simpleName.toString()
                ) {
                    // The branch is skipped when customFields is null or empty. It assumes
                    // customFields, tabs and tabCountViews share the same index for each tab.
                    if (!filterSheet.customFields.isNullOrEmpty()) {
                        // The field key is the default field name if one is set, otherwise the
                        // field id. This key is used for selectedTagsMap and for matching tags
                        // against the adapter.
                        val defaultFieldName: String =
                            if (filterSheet.customFields[tabPosition].defaultFieldName.isNotEmpty()) {
                                filterSheet.customFields[tabPosition].defaultFieldName
                            } else {
                                filterSheet.customFields[tabPosition].id
                            }

                        val tabFragment = filterSheet.tabs[tabPosition].fragment as FilterTabFragment

                        val selectedTagsList: ArrayList<String> =
                            tabFragment.selectedTags()

                        // Only the selections of the current tab are subtracted from the running
                        // total. For example, an applied count of 5 with 2 selected tags here
                        // becomes 3.
                        filterSheet.appliedCount -= selectedTagsList.size
                        if (!selectedTagsList.isEmpty()) {
                            val tagsArrayList = ArrayList<Tags>()

                            // Every selected name becomes a Tags with isSelected true. It is
                            // marked as a default tag when the field has a default name, and
                            // defaultFieldName is stored as its tag.
                            for (tag_name in selectedTagsList) {
                                val tags: Tags =
                                    if (defaultFieldName == "Interest" || defaultFieldName == "Industry") {
                                        Tags(
                                            tag_name, true,
                                            isDefaultTag = filterSheet.customFields[tabPosition].defaultFieldName.isNotEmpty(),
                                            defaultTag = defaultFieldName
                                        )
                                    } else {
                                        Tags(
                                            tag_name, true,
                                            isDefaultTag = filterSheet.customFields[tabPosition].defaultFieldName.isNotEmpty(),
                                            defaultTag = defaultFieldName
                                        )
                                    }

                                tagsArrayList.add(tags)
                            }
                            // selectedTagsMap is nullable, so a null map skips this put. The later
                            // put with emptyList() replaces this entry under the same key.
                            filterSheet.selectedTagsMap?.put(
                                defaultFieldName,
                                tagsArrayList
                            )
                        }

                        val currentTabFragment = filterSheet.tabs[tabPosition].fragment as FilterTabFragment
                        val adapter = currentTabFragment.tagsAdapter
                        if (adapter != null) {
                            // deselect the people-filter tags that belong to this field
                            val size = adapter.tags.size
                            // A selected tag is deselected only when the adapter belongs to the
                            // People screen with the PEOPLE_FILTER_TAGS type, and one of two cases
                            // holds. Either the field name contains the localized interest or
                            // industry label, ignoring case, or the field name equals the tag's
                            // type, ignoring case.
                            for (index in 0 until size) {
                                // The labels are looked up again for each tag. If no
                                // LocalizedLabels instance is returned, the literal defaults
                                // "interest" and "industry" are used.
                                val interestLabels = LocalizedLabels.getInstance(adapter.context)
                                var interestLabel = "interest"
                                if (interestLabels != null) {
                                    interestLabel = interestLabels.getLabel("INTEREST_TAB_NAME", "interest")
                                }
                                val industryLabels = LocalizedLabels.getInstance(adapter.context)
                                var industryLabel = "industry"
                                if (industryLabels != null) {
                                    industryLabel = industryLabels.getLabel("INDUSTRY_LABEL", "industry")
                                }
                                // Because the match is on the field name, a field called
                                // "Industry" deselects every selected tag in the adapter, whatever
                                // each tag's type is.
                                if (defaultFieldName.contains(interestLabel, true) && adapter.tags[index].isSelected
                                    || defaultFieldName.contains(industryLabel, true) && adapter.tags[index].isSelected
                                ) {
                                    if (adapter.screenName == PeopleFragment::class.simpleName.toString()
                                        && adapter.filterType == "PEOPLE_FILTER_TAGS"
                                    ) {
                                        adapter.tags[index].isSelected = false
                                    }
                                } else if (defaultFieldName.equals(adapter.tags[index].type, true)
                                    && adapter.tags[index].isSelected
                                    && adapter.screenName == PeopleFragment::class.simpleName.toString()
                                    && adapter.filterType == "PEOPLE_FILTER_TAGS"
                                ) {
                                    adapter.tags[index].isSelected = false
                                }
                            }
                            // One full refresh after the loop redraws all the changed checkboxes,
                            // instead of notifying each row separately.
                            adapter.notifyDataSetChanged()
                        }

                        binding.appliedCountText.setText(
                            filterSheet.appliedCount.toString() + " " +
                                    filterSheet.resources.getString(R.string.APPLIED)
                                        .lowercase(
                                            Locale.ROOT
                                        )
                        )

                        filterSheet.selectedTagsMap?.put(
                            defaultFieldName,
                            emptyList()
                        )

                        // As in the other sources, the tab's badge is reset to "0" and hidden once
                        // its selections are gone.
                        filterSheet.tabCountViews[tabPosition].setText("0")
                        filterSheet.tabCountViews[tabPosition].setVisibility(View.GONE)
                    }
                }
            }
            21 -> {
                val extra = target as DateFilterFragment
                var date = ""
                var minute = ""
                var hr = ""
                var period = ""
                // A non-empty field must hold three space-separated parts, and the middle part
                // must contain a colon. For example, "X 10:30 PM" gives date X, hr 10, minute 30
                // and period PM. An empty field leaves all four as empty strings, so the picker
                // gets no preset value.
                if (extra.binding.dateTimeField.text.toString().isNotEmpty()) {
                    date = extra.binding.dateTimeField.text.toString()
                        .split(" ")[0]
                    val time = extra.binding.dateTimeField.text.toString()
                        .split(" ")[1]
                    hr = time
                        .split(":")[0]
                    minute = time
                        .split(":")[1]
                    period = extra.binding.dateTimeField.text.toString()
                        .split(" ")[2]
                }
                // The picker gets the screen name, a "start date" label, the parsed preset and the
                // fragment's startTime and endTime as longs.
                val dialog = DateTimePickerDialog(
                    DateFilterFragment::class.simpleName.toString(),
                    "start date",
                    date,
                    hr,
                    minute,
                    period,
                    extra.startTime.toLong(),
                    extra.endTime.toLong()
                )

                dialog.show(extra.childFragmentManager, DateTimePickerDialog.TAG)
                // The field is disabled so a second tap cannot open another picker.
                // EnableViewRunnable runs on the main looper 200 ms later.
                extra.binding.dateTimeField.isEnabled = false
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(EnableViewRunnable(extra), 200)
            }
            22 -> {
                val fragment = target as CommentComposeFragment
                // Removing the GIF also hides its container. The send button then follows the
                // typed text alone: text with only spaces hides it, and any visible character
                // shows it.
                fragment.fragmentBinding.gifView.setMedia(null)
                fragment.fragmentBinding.gifContainer.visibility = View.GONE

                if (fragment.fragmentBinding.inputLayout.editText.text?.toString()?.trim().isNullOrEmpty()) {
                    fragment.fragmentBinding.inputLayout.sendButton.visibility = View.GONE
                } else {
                    fragment.fragmentBinding.inputLayout.sendButton.visibility = View.VISIBLE
                }

            }
            23 -> {
                val extra = target as PostContestFragment
                // awaitingPermission is set before either path runs, so it is already true when
                // the permission result is handled. On API levels below 23 the permission check is
                // skipped and the granted path runs at once.
                extra.awaitingPermission = true
                if (Build.VERSION.SDK_INT >= 23) extra.checkPermission(true)
                else extra.onPermissionGranted()
            }
            else -> {
                // Only code 24 reaches here, because no constructor produces any other code
                // outside 0 to 23.
                val ea = target as ContestDetailFragment
                val bundle = Bundle()
                // The contest type and detail go into the Bundle as Serializable under the keys
                // "contestType" and "contestDetail", for the POST_CONTEST screen.
                bundle.putSerializable("contestType", ea.contestType)
                bundle.putSerializable("contestDetail", ea.contestDetail)
                val navigator: ChangeParentFragment? =
                    (ea.hostActivity as ContestNavigationActivity).pagerAdapter
                if (navigator != null) {
                    navigator.showFragment(
                        AppFragmentState.POST_CONTEST,
                        bundle,
                        true
                    )
                }
            }
        }
    }
}
