@file:JvmName("ResultBox")

package app.coroutine

/** Java bridge: boxes a raw result value (a value, or a failure from createFailure) as a kotlin.Result. */
@Suppress("UNCHECKED_CAST")
fun boxResult(value: Any?): Any = Result.success(value)
