package app.push.core

/**
 * What a provider registers for: notification messages, or pass-through (data only) messages.
 */
enum class RegisterType {
    NOTIFICATION,
    PASS_THROUGH
}
