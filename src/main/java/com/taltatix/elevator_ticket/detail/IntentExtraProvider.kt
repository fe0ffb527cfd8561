/*
 * Reads one extra from the activity's intent when invoked rather than at construction, and accepts
 * it only when it is a String.
 */
package com.taltatix.elevator_ticket.detail

import android.app.Activity

internal class IntentExtraProvider(
    private val activity: Activity,
    private val key: String,
    private val defaultValue: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        val intentValue = activity.intent?.extras?.get(key)
        // A missing intent, a missing key or a non-String value all yield defaultValue.
        return when (intentValue) {
            is String -> intentValue
            else -> defaultValue
        }
    }
}
