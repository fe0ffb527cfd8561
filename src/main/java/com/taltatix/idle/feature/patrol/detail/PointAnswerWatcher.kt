/*
 * Copies the answer field's trimmed text into the point bean after each edit, so "  ok " is stored
 * as "ok", then notifies the point-change listener.
 */
package com.taltatix.idle.feature.patrol.detail

import android.text.Editable
import com.taltatix.idle.entity.response.IdleTaskPointBean
import com.pelmeza.basecore.util.EmptyTextWatcher

class PointAnswerWatcher(
    private val item: IdleTaskPointBean,
    private val pointAdapter: PatrolPointAdapter
) :
    EmptyTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        item.text = editable?.toString()?.trim()
        pointAdapter.pointChangeListener?.onPointChanged()
    }
}
