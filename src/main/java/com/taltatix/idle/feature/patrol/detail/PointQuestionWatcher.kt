/*
 * Stores the questionType field's trimmed text in correctRequired after each edit, or null for a
 * null editable, then notifies the point-change listener.
 */
package com.taltatix.idle.feature.patrol.detail

import android.text.Editable
import com.taltatix.idle.entity.response.IdleTaskPointBean
import com.pelmeza.basecore.util.EmptyTextWatcher

class PointQuestionWatcher(
    private val item: IdleTaskPointBean,
    private val pointAdapter: PatrolPointAdapter
) :
    EmptyTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        item.correctRequired = editable?.toString()?.trim()
        pointAdapter.pointChangeListener?.onPointChanged()
    }
}
