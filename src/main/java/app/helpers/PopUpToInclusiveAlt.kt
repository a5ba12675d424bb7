package app.helpers

// popUpTo block that sets the builder's flag to true
val PopUpToInclusiveAlt: m4.E_2.() -> Unit = {
    a = true
}
