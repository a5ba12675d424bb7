package app.helpers

// popUpTo block that makes the target destination inclusive
val PopUpToInclusiveAlt: androidx.navigation.PopUpToBuilder.() -> Unit = {
    inclusive = true
}
