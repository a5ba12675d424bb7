@file:JvmName("ConcatCheckKt")

package unnamed

import kotlin.jvm.internal.Intrinsics

// Joins first and second, then requires third and the joined value to be non-null,
// reporting fourth and fifth as the parameter names on failure.
fun concatChecked(
  first: String,
  second: String,
  third: String?,
  fourth: String,
  fifth: String?
): Unit {
  // Joined is never null here, so only the third check can fail.
  val joined = StringBuilder(first).append(second).toString();
  Intrinsics.checkNotNullParameter(third, fourth);
  Intrinsics.checkNotNullParameter(joined, fifth);
}
