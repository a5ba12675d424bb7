package app.helpers

// popUpTo block that makes the target destination inclusive
val PopUpToInclusive: androidx.navigation.PopUpToBuilder.() -> Unit = {
    inclusive = true
}
