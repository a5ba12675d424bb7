/*
 * Builds a QR code of the current user's profile URL and saves a rendered QR image to the device
 * album. Both generate and download run on the IO dispatcher in the view model's scope, set the
 * loading state on first and clear it in finally. The UI reads results through qrCodeStateRef, a
 * read-only view of the mutable state.
 */
package app.friend.viewmodel

import app.util.logD
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.viewModelScope
import app.helpers.QrCodec
import app.helpers.saveBitmapToAlbum
import com.jalvivio.belrara.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.viewmodel.BaseViewModel
import permissions.viewmodel.getAppContext

class QRCodeViewModel : BaseViewModel() {

    private val _qrCodeState = mutableStateOf(QrCodeState())

    val qrCodeStateRef: State<QrCodeState> = _qrCodeState

    fun generate(){
        logD("QRCodeViewModel", "generate(screenWidthSize=360)")
        // With no current user, nothing is launched and the state keeps its previous value.
        val user = getUser() ?: return
        // A fixed 360 is passed to the codec and stored in the state, so both agree on the bitmap
        // size.
        val size = 360
        viewModelScope.launch(Dispatchers.IO){
            try {
                logD("QRCodeViewModel", "generate qrcode $size")

                emitLoadingState(true)

                // For example, a username "jo." ends the URL in "jo.+", while "jo" is used
                // unchanged.
                val username = user.username
                // a username ending in "." gets a "+" appended
                val userUrl = "https://profile.example/" +
                    if(username.last().toString() != ".") username
                    else "$username+"

                val bitmap = QrCodec.createQrBitmap(size, userUrl)
                // Replaced whole, so one state change carries the bitmap and the profile fields
                // together.
                _qrCodeState.value = QrCodeState(
                    bitmap = bitmap,
                    size = size,
                    url = userUrl,
                    name = user.displayName,
                    avatar = user.photoURL ?: "",
                    username = user.username
                )
            } catch (e: Exception) {
                logD("QRCodeViewModel", "generate FAIL: ${e.stackTraceToString()}")
                showError(e.stackTraceToString())
            } finally {
                logD("QRCodeViewModel", "generate SUCCESS")
                emitLoadingState(false)
            }
        }
    }

    fun download(imageBitmap: ImageBitmap?) {
        logD("QRCodeViewModel", "download()")

        viewModelScope.launch(Dispatchers.IO){
            try {
                // With a null bitmap nothing is saved and no message shown; finally still clears
                // the loading state.
                if (imageBitmap != null) {
                    emitLoadingState(true)
                    val ctx = getAppContext()
                    val bitmap = imageBitmap.asAndroidBitmap()


                    val isDone = withContext(Dispatchers.IO){
                        saveBitmapToAlbum(ctx, bitmap, "belrara_qr_code")
                    }

                    // When the save reports false, no message is shown.
                    if(isDone){
                        emitSuccessState(ctx.getString(R.string.saved))
                    }
                }
            } catch (e: Exception) {
                logD("QRCodeViewModel", "generate FAIL: ${e.stackTraceToString()}")
                showError(getAppContext().getString(R.string.an_error_occurred), true)
            } finally {
                logD("QRCodeViewModel", "download SUCCESS")
                emitLoadingState(false)
            }
        }
    }

    init { logD("QRCodeViewModel", "Initialize MyQRCodeVM-${hashCode()}") }
    override fun onCleared() { logD("QRCodeViewModel", "De-initialization: MyQRCodeVM-${hashCode()}") }
}
