/*
 * Runs GetAuthStateCoroutine inside an IO LiveData bound to the caller's lifecycle. Each emitted
 * value passes through FunctionObserver to AuthStateChangeHandler, which updates the shared state.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.util.taggedLog
import kotlinx.coroutines.Dispatchers
import permissions.viewmodel.GetAuthStateCoroutine
import permissions.viewmodel.RootViewModel

suspend fun AuthStateEffect(
  rootViewModel: RootViewModel,
  lifecycleOwner: LifecycleOwner,
  routeName: String,
  isAuthenticated: MutableState<Boolean>
){
  val authStateLiveData: LiveData<Boolean> = liveData(Dispatchers.IO, timeoutInMs = 5000) {
    GetAuthStateCoroutine(rootViewModel)
  }
  authStateLiveData.observe(lifecycleOwner, FunctionObserver(AuthStateChangeHandler(routeName, isAuthenticated)))
  // The IO block runs asynchronously, so this may log the value held before any emission arrives.
  val msg = "isAuthenticated ${isAuthenticated.value}"
  taggedLog(
    tag = routeName,
    msg = msg,
  )
}
