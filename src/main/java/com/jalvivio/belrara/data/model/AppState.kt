/*
 * Holds app-wide state in Compose mutable state: the user, an initiated flag, a pending deep link
 * and a widget-hint flag. Composables that read the public getters recompose when the setters
 * assign values.
 */
package com.jalvivio.belrara.data.model

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

object AppState {
    private const val TAG = "AppAuth"

    /**
     * neverEqualPolicy counts each assignment as a change, so setting an equal value still
     * triggers recomposition.
     */
    private val _user = mutableStateOf<User?>(null, neverEqualPolicy())
    private val _isInitiated = mutableStateOf(false, neverEqualPolicy())
    private val _pendingDeepLink = mutableStateOf<Uri?>(null, neverEqualPolicy())
    val pendingDeepLink: Uri? get() = _pendingDeepLink.value

    private val _shouldShowHowToAddWidget = mutableStateOf(false, neverEqualPolicy())
    val shouldShowHowToAddWidget: Boolean get() = _shouldShowHowToAddWidget.value

    val user: User? get() = _user.value

    val isAllAlready: Boolean get() = user != null && isInitiated

    val isInitiated: Boolean
        get() = _isInitiated.value

    fun setIsInitiated(value: Boolean) {
        _isInitiated.value = value
    }

    fun resetPendingDeepLink() {
        setPendingDeepLink(null)
    }

    fun setPendingDeepLink(deepLink: Uri?) {
        _pendingDeepLink.value = deepLink
    }

    /**
     * With no user, nothing changes. False clears the flag. True sets it once and stores a user
     * copy marked as shown, so a later true call returns early at that check.
     */
    fun setShouldShowHowToAddWidget(value: Boolean) {
        val currentUser = user ?: return
        if(!value) {
            _shouldShowHowToAddWidget.value= false
            return
        }
        if (currentUser.isShowedHowToWidget()) return
        _shouldShowHowToAddWidget.value = true
        setUser(currentUser.copy(isShowedHowToWidget = true))
    }

    fun setUser(user: User?) {
        _user.value = user
    }
}
