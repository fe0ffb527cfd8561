/*
 * Defines a private empty lambda, a callback that does nothing when invoked.
 */
package com.taltatix.electronic_patrol.feature.task

private val NO_OP_ACTION: () -> Unit = {}
