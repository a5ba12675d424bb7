package app.memories

import androidx.compose.runtime.Composable
import app.calendar.MemoriesTab
import app.profile.viewmodel.MyProfileViewModel

/** The profile's memories tab: the mini map and the calendar of the latest two weeks. */
@Composable
fun memoriesTab(uiEffect: () -> MyProfileViewModel.UIEffect) = MemoriesTab(uiEffect)
