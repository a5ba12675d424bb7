/*
 * Runs a user search by keyword in the view model's scope and delivers at most one result, which
 * may be null, through a channel-backed flow. invoke launches the lookup, sends the result on
 * Success and closes the producer in every outcome. It then suspends in awaitClose until that
 * close happens. collect wraps invoke in callbackFlow so the collector receives the value.
 */
package permissions.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class SearchUserCoroutine(
    private val viewModel: PrivateViewModel,
    private val searchKeyword: String
) {
    suspend operator fun invoke(producer: ProducerScope<User?>) {
        viewModel.viewModelScope.launch {
            log("PrivateViewModel", "getUserByFieldsAndKeyword()")
            when (val response = viewModel.userUseCase.findUserByFieldsAndKeyword(searchKeyword)) {
                is Response.Success -> {
                    if (response.data == null) log("PrivateViewModel", "User NOT FOUND!!!!!")
                    producer.trySend(response.data)
                }
                is Response.Error -> log("PrivateViewModel", response.message)
                is Response.Loading -> ""
            }
            // Closing after every branch ends awaitClose; on an Error nothing is sent, so
            // collectors see an empty flow.
            producer.close()
        }
        // callbackFlow requires its block to suspend until the channel closes, which here happens
        // when the launched job finishes.
        producer.awaitClose()
    }

    /** Runs the search as a flow and hands what it finds to [collector]. */
    suspend fun collect(collector: FlowCollector<User?>) = callbackFlow { this@SearchUserCoroutine(this) }.collect(collector)
}
