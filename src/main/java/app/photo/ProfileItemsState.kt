package app.photo

import app.profile.viewmodel.MyProfileViewModel

/** The my-profile content's props, under the name the profile grid items take them by. */
typealias ProfileState = MyProfileScreenContentUIProps

/** The profile's own view-model state. */
internal val MyProfileScreenContentUIProps.uiState get() = state

/** The avatar shows its loading spinner while the new one is uploading. */
internal val MyProfileViewModel.State.isFirstLoad get() = isAvatarLoading
