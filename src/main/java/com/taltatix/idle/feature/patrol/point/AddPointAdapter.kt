/*
 * Binds the editable rows of a point list. Each row shows one IdleAddPointBody's name in an edit
 * field, two result-type toggles and a line name, and a per-row watcher copies typed text back
 * into that body. A full bind first detaches the watcher stored in the field's tag, then sets the
 * text and attaches a new one. A payload bind refreshes only the toggles or the line text and
 * leaves the edit field alone. Clicks on delete, type and line views go to the host's child-click
 * listener.
 */
package com.taltatix.idle.feature.patrol.point

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.R
import com.taltatix.idle.binding.PointInputBinding
import com.taltatix.idle.entity.request.IdleAddPointBody
import android.text.Editable
import android.text.TextWatcher

/**
 *  添加巡检点位
 */
class AddPointAdapter : BaseQuickAdapter<IdleAddPointBody, BaseDataBindingHolder<PointInputBinding>>(R.layout.point_input) {
    init {
        // Registering these ids sends their clicks to the adapter's child-click listener; nothing
        // in this class handles them.
        addChildClickViewIds(R.id.iv_del, R.id.tv_type_judge, R.id.tv_type_input, R.id.tv_line)
    }

    override fun convert(holder: BaseDataBindingHolder<PointInputBinding>, item: IdleAddPointBody) {
        val dataBinding = holder.dataBinding ?: return
        // Only the row at position 0 hides its delete icon; every later row shows it.
        dataBinding.ivDel.visibility = if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
        (dataBinding.editPoint.tag as? TextWatcher)?.let { dataBinding.editPoint.removeTextChangedListener(it) }
        // No watcher is attached while this text is set. The stale watcher was detached above;
        // left in place, it would copy this row's name into the body a recycled view bound before.
        dataBinding.editPoint.setText(item.pointName)
        val watcher = PointNameWatcher(item)
        dataBinding.editPoint.addTextChangedListener(watcher)
        // The tag holds the watcher so the next bind of this recycled view can find and remove it.
        dataBinding.editPoint.tag = watcher
        // Unknown non-null result types leave the current selection untouched
        when (item.resultType) {
            null -> {
                dataBinding.tvTypeJudge.isSelected = false
                dataBinding.tvTypeInput.isSelected = false
            }
            "1" -> {
                dataBinding.tvTypeJudge.isSelected = true
                dataBinding.tvTypeInput.isSelected = false
            }
            "2" -> {
                dataBinding.tvTypeJudge.isSelected = false
                dataBinding.tvTypeInput.isSelected = true
            }
        }
        dataBinding.tvLine.text = item.lineName
    }

    /**
     * 用于单独修改 result type 等，防止反复设置 edit text 的 text
     */
    override fun convert(holder: BaseDataBindingHolder<PointInputBinding>, item: IdleAddPointBody, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val dataBinding = holder.dataBinding ?: return
        // Payload 1 reapplies the result-type selection, payload 2 rewrites only the line text,
        // and any other payload is ignored.
        payloads.forEach { payload ->
            if (payload == 1) {
                // Same mapping as the full bind: null clears both, "1" selects judge, "2" selects
                // input, and other values change nothing.
                when (item.resultType) {
                    null -> {
                        dataBinding.tvTypeJudge.isSelected = false
                        dataBinding.tvTypeInput.isSelected = false
                    }
                    "1" -> {
                        dataBinding.tvTypeJudge.isSelected = true
                        dataBinding.tvTypeInput.isSelected = false
                    }
                    "2" -> {
                        dataBinding.tvTypeJudge.isSelected = false
                        dataBinding.tvTypeInput.isSelected = true
                    }
                }
            } else if (payload == 2) {
                dataBinding.tvLine.text = item.lineName
            }
        }
    }

    private class PointNameWatcher(private val body: IdleAddPointBody) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Writes straight into the bound item, so the list data holds the latest text with no
            // separate save step. A null Editable is stored as the string "null".
            body.pointName = s.toString()
        }
    }
}
