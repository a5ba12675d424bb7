package app.helpers

// popUpTo block that sets the builder's flag to true
val PopUpToInclusive: m4.E_2.() -> Unit = {
    a = true
}
