package app.auth

// The view models' name for the auth session.
typealias AuthUseCase = AuthSession
