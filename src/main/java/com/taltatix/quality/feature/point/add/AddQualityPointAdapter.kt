/*
 * Binds an editable list of quality-point rows, each showing an address and two text fields whose
 * edits are written straight back into the row's AddQualityPointParam. Each field gets a fresh
 * watcher on every bind. The watcher is kept in the view's tag so the next bind of a recycled view
 * can detach it before refilling the text, and it listens only while its field has focus. A
 * payload of 1 refreshes just the address, and validateAll checks the collected rows and reports
 * the first incomplete one.
 */
package com.taltatix.quality.feature.point.add

import android.text.Editable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.PointEditBinding
import com.taltatix.quality.entity.request.AddQualityPointParam
import com.pelmeza.basecore.util.EmptyTextWatcher

class AddQualityPointAdapter :
    BaseQuickAdapter<AddQualityPointParam, BaseDataBindingHolder<PointEditBinding>>(R.layout.point_edit_2) {
    init {
        // Registers these two child views for the adapter's child-click callback.
        addChildClickViewIds(R.id.z9, R.id.Sc)
    }

    /**
     * Stops at the first row whose checkParam fails and reports its 1-based position, so a failing
     * third row gives a message with 3; an empty list passes with an empty message.
     */
    fun validateAll(): Pair<Boolean, String> {
        data.forEachIndexed { index, item ->
            if (!item.checkParam().first) {
                return Pair(false, "请完善第${index + 1}条点位信息")
            }
        }
        return Pair(true, "")
    }

    override fun convert(
        holder: BaseDataBindingHolder<PointEditBinding>,
        item: AddQualityPointParam
    ) {
        val binding = holder.dataBinding
        binding?.run {
            tvPointAddress.text = item.address
            (etPointName.tag as? PointNameWatcher)?.let { etPointName.removeTextChangedListener(it) }
            (etRemark.tag as? RemarkWatcher)?.let { etRemark.removeTextChangedListener(it) }
            // The watcher from an earlier bind was removed just above, so this programmatic
            // setText cannot overwrite the previous item's pointName with this item's text.
            etPointName.setText(item.pointName)
            etRemark.setText(item.extra)
            val pointNameWatcher = PointNameWatcher(item)
            etPointName.tag = pointNameWatcher
            // A bind while the field already has focus gets no new focus event, so the watcher is
            // attached here directly; otherwise the focus listener below attaches it when focus
            // arrives.
            if (etPointName.hasFocus()) etPointName.addTextChangedListener(pointNameWatcher)
            etPointName.setOnFocusChangeListener { view, b ->
                onPointNameFocusChange(this, pointNameWatcher, view, b)
            }
            val remarkWatcher = RemarkWatcher(item)
            etRemark.tag = remarkWatcher
            if (etRemark.hasFocus()) etRemark.addTextChangedListener(remarkWatcher)
            etRemark.setOnFocusChangeListener { view, b ->
                onRemarkFocusChange(this, remarkWatcher, view, b)
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<PointEditBinding>,
        item: AddQualityPointParam,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            val binding = holder.dataBinding
            binding?.run {
                // Only payload 1 is handled; any other payload value leaves the row as it is.
                payloads.forEach { type ->
                    when (type) {
                        1 -> {
                            //1代表选择的地点发生变化
                            tvPointAddress.text = item.address
                        }
                    }
                }
            }
        }

    }

    private fun onPointNameFocusChange(
        binding: PointEditBinding, watcher: PointNameWatcher,
        view: View, hasFocus: Boolean
    ) {
        if (hasFocus) {
            binding.etPointName.addTextChangedListener(watcher)
        } else {
            binding.etPointName.removeTextChangedListener(watcher)
        }
    }

    private fun onRemarkFocusChange(
        binding: PointEditBinding, watcher: RemarkWatcher,
        view: View, hasFocus: Boolean
    ) {
        if (hasFocus) {
            binding.etRemark.addTextChangedListener(watcher)
        } else {
            binding.etRemark.removeTextChangedListener(watcher)
        }
    }

    class PointNameWatcher(private val item: AddQualityPointParam) : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // A null Editable is stored as an empty string, so this watcher never sets pointName
            // to null.
            item.pointName = s?.toString() ?: ""
        }
    }

    class RemarkWatcher(private val item: AddQualityPointParam) :
        EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            item.extra = s?.toString() ?: ""
        }
    }
}
