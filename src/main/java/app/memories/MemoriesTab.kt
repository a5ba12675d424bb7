package app.memories

import androidx.compose.runtime.Composable
import app.calendar.viewAllMemoriesButton
import app.profile.viewmodel.MyProfileViewModel

/** The profile's memories tab: the button that opens the calendar of all memories. */
@Composable
fun memoriesTab(uiEffect: () -> MyProfileViewModel.UIEffect) =
    viewAllMemoriesButton { uiEffect().emit(MyProfileViewModel.ProfileEvent.OpenCalendar) }
