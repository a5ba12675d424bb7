/*
 * A no-argument action that hides one photo. When there is no current user it does nothing.
 * Otherwise it logs the photo id and launches HidePhotoCoroutine on the main dispatcher in the
 * view model's scope, passing the user it found.
 */
package app.timeline.viewmodel

import logging.AppLogger.log

import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HidePhotoAction(private val viewModel: BasePhotoActionViewModel, private val photo: Photo) : () -> Unit {
    override operator fun invoke() {
        val user = viewModel.getUser2() ?: return
        log("BasePhotoActionViewModel", "hidePhoto(${photo.id})")
        with(viewModel) {
            viewModelScope.launch(Dispatchers.Main) { HidePhotoCoroutine(this@with, photo, user).invoke(this) }
        }
    }
}
