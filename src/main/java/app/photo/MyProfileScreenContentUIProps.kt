/*
 * Bundles everything the profile content composables need into one value. This covers the tab
 * list, the list and pager scroll state, the profile state, and state plus effect providers for
 * two timelines, photoVideo and real. FilterTabItem and SearchQueryHandler read from it. The
 * effect fields are functions, called at each emit.
 */
package app.photo

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import app.profile.viewmodel.MyProfileTimeLineBaseViewModel
import app.profile.viewmodel.MyProfileViewModel
import app.timeline.viewmodel.BaseTimelineViewModel

data class MyProfileScreenContentUIProps (
    val tabList: List<Int>,
    val listGridState: LazyListState,
    val pagerState: PagerState,
    val uiEffect: () -> MyProfileViewModel.UIEffect,
    val photoVideoUiEffect: () -> MyProfileTimeLineBaseViewModel.UIEffect,
    val realUiEffect: () -> MyProfileTimeLineBaseViewModel.UIEffect,
    val photoVideoState: MyProfileTimeLineBaseViewModel.State,
    val realBaseState: BaseTimelineViewModel.BaseState,
    val realState: MyProfileTimeLineBaseViewModel.State,
    val photoVideoBaseState: BaseTimelineViewModel.BaseState,
    val state: MyProfileViewModel.State
)
