package app.exception

// Every variant builds the same message; the type is required but not kept.
abstract class TypedException(message: CharSequence?, variant: Int, type: String) : Exception(message?.toString())
