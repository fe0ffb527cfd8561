/*
 * Binds each task point row: it shows the area and point name, switches between the
 * assigned-corrector block and a "choose user" prompt depending on whether correctBy is set, and
 * fills a horizontal list of the item's pictures and videos. Taps on mLLChooseUser are registered
 * as child clicks, so the owner's child-click listener receives them. The owner can get the
 * hosting activity back through getActivity.
 */
package com.taltatix.idle.feature.patrol.confirm.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.idle.R
import com.taltatix.idle.binding.CorrectUserBinding
import com.taltatix.idle.entity.response.IdleTaskPointBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.baseui.tag.WorkOrderPicAdapter

class TaskPointAdapter(
    private val act: FragmentActivity,
) : BaseQuickAdapter<IdleTaskPointBean, BaseDataBindingHolder<CorrectUserBinding>>(R.layout.correctUser) {

    init {
        // BaseQuickAdapter only sends clicks on views registered here to its item-child-click
        // listener.
        addChildClickViewIds(R.id.mLLChooseUser)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<CorrectUserBinding>, item: IdleTaskPointBean) {
        holder.dataBinding?.let {
            it.pointName.text = "${item.areaName}：${item.pointName}"
            // A non-null correctBy means a corrector is already assigned; otherwise the prompt is
            // shown.
            if (item.correctBy != null) {
                it.correctUserInfoLayout.visibility = View.VISIBLE
                it.chooseUseTip.isVisible = false
                it.correctUserInfo.setRightText(item.correctName)
                it.correctDateLimit.setRightText(item.endAt)
            } else {
                // INVISIBLE rather than GONE keeps the block's space, so the row height stays the
                // same in both states.
                it.correctUserInfoLayout.visibility = View.INVISIBLE
                it.chooseUseTip.isVisible = true
                // Rows are recycled, so the texts are cleared; otherwise a previous item's
                // corrector and deadline would stay on screen.
                it.correctUserInfo.setRightText("")
                it.correctDateLimit.setRightText("")
            }
            with(it.picList) {
                // A new layout manager and adapter are built on every bind, so each reused row
                // shows only the current item's media.
                layoutManager = LinearLayoutManager(act, RecyclerView.HORIZONTAL, false)
                adapter = WorkOrderPicAdapter(
                    act,
                    item.getFileList().map { media -> WorkOrderPicVideoData(media ?: "", FileUtils.isVideo(media)) }
                        .toMutableList(),
                    9,
                    1,
                    false
                )
            }
            it.correctRequire.text = item.correctRequired
        }
    }

    fun getActivity(): FragmentActivity {
        return act
    }

}
