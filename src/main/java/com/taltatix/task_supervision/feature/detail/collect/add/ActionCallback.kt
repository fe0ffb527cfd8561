/*
 * Callback with a single, argument-less confirm action.
 */
package com.taltatix.task_supervision.feature.detail.collect.add

interface ActionCallback {
    fun onConfirm()
}
