package app.timeline.viewmodel

/** The empty string, as the view models' states start their text fields. */
fun String.Companion.empty(): String = ""
