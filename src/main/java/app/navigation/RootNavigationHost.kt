/*
 * Chooses between a signed-in and a signed-out navigation tree using an authentication flag. The
 * flag starts from FirebaseAuth's current user and is kept up to date by AuthStateEffect. Each
 * host supplies the user id, its own NavController and a bottom-sheet flag through composition
 * locals. MainScreen then runs the signed-in handlers over the private graph, while
 * AuxiliaryScreen shows only the public graph.
 */
package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.analytics.*
import app.components.*
import app.drawingtools.CurrentFirebaseUserLocals
import app.drawingtools.IsBottomSheetLocals
import app.drawingtools.LocalCurrentFirebaseUserProps
import app.drawingtools.NavigationLocals
import app.handler.*
import app.lifecycle.ResumeObserver
import com.google.firebase.auth.FirebaseAuth
import com.jalvivio.belrara.presentation.common.permissions.FirstLoadPermissionsRequests
import permissions.viewmodel.PrivateViewModel
import permissions.viewmodel.RootViewModel
import permissions.viewmodel.clearViewModelStore
import app.util.LogCompositions
import app.util.activityViewModel

@Composable
fun SignedInHost(
  userId: String
){
  // rememberNavController here gives each host its own controller, so switching hosts discards the
  // old back stack and starts at the new graph's start destination.
  CompositionLocalProvider(CurrentFirebaseUserLocals.currentFirebaseUser provides
      LocalCurrentFirebaseUserProps(userId = userId), NavigationLocals.navigationProvider provides rememberNavController(),
    IsBottomSheetLocals.isBottomSheet provides false){
      MainScreen()
  }
}

@Composable
fun SignedOutHost(){
  // Signed-out screens see an empty user id.
  CompositionLocalProvider(CurrentFirebaseUserLocals.currentFirebaseUser provides
      LocalCurrentFirebaseUserProps(userId = ""), NavigationLocals.navigationProvider provides rememberNavController(),
  IsBottomSheetLocals.isBottomSheet provides false){
    AuxiliaryScreen()
  }
}

@Composable
fun RootNavigationHost(
  rootViewModel: RootViewModel = activityViewModel()
){
  val context = LocalContext.current
  val lifecycleOwner = LocalLifecycleOwner.current
  LogCompositions("RootNavigationHost")
  // This is read on every recomposition, but remember keeps only the first result as the initial
  // flag; later changes arrive through AuthStateEffect.
  val currentUser = FirebaseAuth.getInstance().currentUser
  val isAuthenticated = remember { mutableStateOf(currentUser != null) }

  // Keyed on context, so the observer is registered once per context rather than on every
  // recomposition.
  LaunchedEffect(context) {
    AuthStateEffect(rootViewModel, lifecycleOwner, "RootNavigationHost", isAuthenticated)
  }

  // App open and retention are logged on every resume.
  observeLifecycle(ResumeObserver(context))

  if (isAuthenticated.value) {
    // Signed-in host

    SignedInHost(currentUser?.uid ?: "")
  } else {
    // Signed-out host
    SignedOutHost()
  }


}

@Composable
fun MainScreen(
  viewModel: PrivateViewModel = activityViewModel()
){
  val navController = LocalNavController.current
  clearViewModelStore()
   CheckInitUserInfoHandler()
  ResumeDeepLinkHandler()
  NotificationClickHandler()
  WidgetClickHandler()
  ResumeUserDataObserverHandler()
  DeepLinkListenHandler()
  PrepareContactList()
  setUpDailyChallengeNotification()
  FirstLoadPermissionsRequests { viewModel.stateEmitter }
  VideoRoute()
  Box(
    modifier = Modifier,
    contentAlignment = Alignment.TopStart
  ) {
    // Only routes built by PrivateGraphBuilder are reachable here, starting at the private routes'
    // visibility value.
    NavHost(
      navController = navController,
      startDestination = RouteVisibility.PrivateRoutes.INSTANCE.visibility,
      builder = PrivateGraphBuilder
    )
    // Declared after NavHost, so inside the Box the loading view is drawn above the graph.
    if(viewModel.isAppReady.value){
      fullScreenLoading()
    }
  }
}

@Composable
fun AuxiliaryScreen(
  viewModel: PrivateViewModel = activityViewModel()
){
  val navController = LocalNavController.current
  clearViewModelStore()
  Box(
    modifier = Modifier,
    contentAlignment = Alignment.TopStart
  ) {
    NavHost(
      navController = navController,
      startDestination = RouteVisibility.PublicRoutes.INSTANCE.visibility,
      builder = PublicGraphBuilder
    )
    if(viewModel.isAppReady.value){
      fullScreenLoading()
    }
  }
}
