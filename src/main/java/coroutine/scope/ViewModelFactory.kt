/*
 * Creates any requested view model by reflection and ignores the creation extras.
 */
package coroutine.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // A class without a no-argument constructor makes getDeclaredConstructor throw
        // NoSuchMethodException, so view models that need arguments cannot come from this factory.
        return createViewModel(modelClass.java)
    }
}

/** Builds the view model through its no-argument constructor. */
private fun <T : ViewModel> createViewModel(modelClass: Class<T>): T =
    modelClass.getDeclaredConstructor().newInstance()
