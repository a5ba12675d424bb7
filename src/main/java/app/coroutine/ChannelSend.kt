@file:JvmName("ChannelSend")

package app.coroutine

import kotlinx.coroutines.channels.SendChannel

/** Java bridge to SendChannel.trySend, whose JVM name carries a suffix Java cannot write. */
fun <E> trySend(channel: SendChannel<E>, element: E): Boolean = channel.trySend(element).isSuccess
