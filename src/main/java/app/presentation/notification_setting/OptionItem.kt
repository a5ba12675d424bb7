package app.presentation.notification_setting

/** One radio choice of a notification setting: its label, the value it selects, an optional hint. */
data class OptionItem<T>(
    val title: String,
    val value: T,
    val subtitle: String? = null,
)
