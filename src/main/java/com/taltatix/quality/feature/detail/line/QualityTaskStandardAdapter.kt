/*
 * Binds each standard item of a quality task into one row with a group title, yes/no result,
 * score, photo and video list and correction requirement text. Edits are written straight into the
 * item bean and reported through ActionListener using the position captured when the row was
 * bound. Every editing path is blocked when editable is false or the item already has a
 * correctTaskNo. The yes/no buttons also require arrived. A payload refresh with payload 1 updates
 * only the line name; a refresh with no payload rebinds the whole row.
 */
package com.taltatix.quality.feature.detail.line

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.AppResources
import com.taltatix.quality.bootstrap.StatusMapper
import com.taltatix.quality.databinding.LineQuestionDetailBinding
import com.taltatix.quality.entity.response.QualityTaskStandardItemBean
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.taltatix.quality.feature.detail.score.ScoreInputDialog
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils

import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.ui.ToastUtils2
import app.ui.setClickListener

/**
 * editable and arrived are vars, so the host can change them; rows show the new value only after
 * they are rebound. showScore is fixed for the adapter's lifetime.
 */
class QualityTaskStandardAdapter(
    val act: FragmentActivity,
    val listener: ActionListener? = null,
    var editable: Boolean = true,
    var arrived: Boolean = false,
    val showScore: Boolean
) : BaseQuickAdapter<QualityTaskStandardItemBean, BaseDataBindingHolder<LineQuestionDetailBinding>>(
    AppResources.Layout2.line_question_detail
) {

    /**
     * Only chooses the toast text when an edit is blocked. Blocked taps with any other status,
     * including null, return without a message.
     */
    var taskStatus: String? = null
    /**
     * Position arguments are holder.layoutPosition values captured at bind time, not read again
     * when the callback fires.
     */
    interface ActionListener {
        fun onItemChanged(position: Int)
        fun onItemRefresh(position: Int)
        fun onItemAction(position: Int, item: Int, adapter: QualityTaskStandardAdapter)
    }

    init{
        // Taps on these child views go to BaseQuickAdapter's child click listener set by the host,
        // not to the click handlers set in convert.
        addChildClickViewIds(AppResources.Id.problemActionText, AppResources.Id.problemSecondaryActionText, AppResources.Id.problemDetailLayout)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<LineQuestionDetailBinding>,
        item: QualityTaskStandardItemBean
    ) {
        // Without a data binding the row is left as it was last bound.
        val binding = holder.dataBinding ?: return
        // Every listener below closes over this value. If rows are inserted or removed without
        // rebinding, callbacks report the old index.
        val position = holder.layoutPosition
        // The group title shows only when standardName differs from the previous row's. For names
        // A, A, B the titles are visible, gone, visible, so items must arrive grouped by standard.
        if (holder.layoutPosition == 0) {
            binding.mGroupStandardTitle.visibility = View.VISIBLE
        } else {
            val preStandard = data[holder.layoutPosition - 1]
            if (TextUtils.equals(preStandard.standardName, item.standardName)) {
                binding.mGroupStandardTitle.visibility = View.GONE
            } else {
                binding.mGroupStandardTitle.visibility = View.VISIBLE
            }
        }
        binding.mTvYes.text = item.optionYes
        binding.mTvNo.text = item.optionNo
        binding.mLLScoreLayout.visibility = if (showScore) View.VISIBLE else View.GONE
        binding.mTvTotalScore.visibility = if (showScore) View.VISIBLE else View.GONE
        // item.score is the maximum score. A null score is shown as the formatted "0" followed by
        // 分.
        binding.mTvTotalScore.text = "${StatusMapper.instance.formatNumber(item.score ?: "0")}分"
        binding.tvLineName.text = item.lineName
        // An empty winScore clears the field rather than showing 0, so an unanswered item looks
        // different from one scored zero.
        if (TextUtils.isEmpty(item.winScore)) {
            binding.etScore.setText("")
        } else {
            binding.etScore.setText("${StatusMapper.instance.formatNumber(item.winScore ?: "0")}分")
        }

        // 修改分数
        binding.mIvEditScore.setClickListener {
            // Same gate as the yes/no buttons but without the arrived check, so scores can be
            // edited before arrival.
            if (!editable || !TextUtils.isEmpty(item.correctTaskNo)) {
                if (TextUtils.equals(taskStatus, QualityTaskListBean.STATE_NOT_START)){
                    ToastUtils2.showInfo("该任务未开始不可操作")
                }else if (TextUtils.equals(taskStatus,QualityTaskListBean.STATE_OVER_TIME)){
                    ToastUtils2.showInfo("该任务已逾期不可操作")
                }
                return@setClickListener
            }
            // The dialog receives the item's maximum score. On confirm, the new value is stored as
            // winScore and only onItemRefresh is called, not onItemChanged.
            val dialog = ScoreInputDialog(
                item.score ?: "0",
                object : ScoreInputDialog.OnScoreConfirmListener {
                    override fun onConfirm(score: String) {
                        item.winScore = score
                        binding.etScore.setText("${StatusMapper.instance.formatNumber(item.winScore ?: "0")}分")
                        listener?.onItemRefresh(position)
                    }

                })
            dialog.show(act.supportFragmentManager)
        }

        binding.tvStandardTitle.text = item.standardName
        binding.tvStandardName.text = item.standardItemText
        // 照片视频列表
        binding.mRvPic.apply {
            // A new layout manager and a new WorkOrderPicAdapter are created on every bind. The
            // list is rebuilt from item.getPicFile() each time, and any file FileUtils treats as a
            // video is flagged as one.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val drawable2 = ContextCompat.getDrawable(binding.mRvPic.context, AppResources.DrawableRes.icAddPicture)
            drawable2?.setTint(ContextCompat.getColor(binding.mRvPic.context, AppResources.ColorRes.addPictureTint))
            // Allows at most 9 media items, only 1 of which may be a video. The add cell appears
            // only when the row is editable and has no correctTaskNo.
            val picAdapter = WorkOrderPicAdapter(
                act,
                item.getPicFile().map {
                    val isVideo = FileUtils.isVideo(it)
                    WorkOrderPicVideoData(it, isVideo)
                }.toMutableList(),
                maxCount = 9,
                maxVideoCount = 1,
                showAddItem = editable && TextUtils.isEmpty(item.correctTaskNo),
                cellSize = 75,
                imageSize = 65,
                deleteLocalFile = false,
                previewEnabled = true,
                defaultDrawable = drawable2,
                defaultText = "添加图片",
                showDefaultPic = true
            )
            // 标记可编辑
            picAdapter.setCanEditPic(true)

            // 监听
            picAdapter.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
                override fun onAddClicked() {
                }

                override fun onPicDeleted(url: String) {
                }

                // Copies the picture adapter's current items into item.localPicList, reports the
                // change, then scrolls to the last cell.
                override fun onPicListChanged() {
                    // 回调时更新数据
                    val picList = picAdapter.getPicItems()
                    item.localPicList = picList.toMutableList()
                    listener?.onItemChanged(position)
                    binding.mRvPic.smoothScrollToPosition(picAdapter.data.size - 1)
                }
            })

            adapter = picAdapter
        }

        // 复用的视图上先移除旧条目的监听，避免写回旧条目
        (binding.mEtCorrectRequire.tag as? TextWatcher)?.let {
            binding.mEtCorrectRequire.removeTextChangedListener(it)
        }
        // Called after the old watcher is removed and before the new one is added, so loading the
        // stored text does not report a change or write it back.
        binding.mEtCorrectRequire.setText(item.correctRequired)

        // result is three-state: true means yes, false means no and shows the abnormal section,
        // null means unanswered.
        item.result?.let {
            binding.mTvYes.isSelected = it
            binding.mTvNo.isSelected = !it
            binding.clUnusualLayout.visibility = if (it) View.GONE else View.VISIBLE
            if (!it) {
                // Reduces to editable || pictures present. The picture area is hidden only for a
                // read-only row that has no pictures.
                val isShowImgEdit = editable || (!editable && item.getPicFile().isNotEmpty())
                binding.mLLPic.visibility = if (isShowImgEdit) View.VISIBLE else View.GONE
                // The add-report action and the view-order action exclude each other: an existing
                // correctTaskNo hides the first and shows the second.
                val isShowAddReport = (editable && TextUtils.isEmpty(item.correctTaskNo))
                binding.mTvAddReport.visibility =
                    if (isShowAddReport) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                val isShowLookDetail = !TextUtils.isEmpty(item.correctTaskNo)
                binding.mTvLookOrderDetail.visibility =
                    if (isShowLookDetail) View.VISIBLE else View.GONE
            } else {
                binding.mTvAddReport.visibility = View.GONE
                binding.mTvLookOrderDetail.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.mTvYes.isSelected = false
            binding.mTvNo.isSelected = false

            binding.clUnusualLayout.visibility = View.GONE
            binding.mTvAddReport.visibility = View.GONE
            binding.mTvLookOrderDetail.visibility = View.GONE
        }

        // 是/否
        val score = item.score ?: "0"
        binding.mTvYes.setClickListener {
            if (!editable || !TextUtils.isEmpty(item.correctTaskNo)) {
                if (TextUtils.equals(taskStatus, QualityTaskListBean.STATE_NOT_START)){
                    ToastUtils2.showInfo("该任务未开始不可操作")
                }else if (TextUtils.equals(taskStatus,QualityTaskListBean.STATE_OVER_TIME)){
                    ToastUtils2.showInfo("该任务已逾期不可操作")
                }
                return@setClickListener
            }
            // Checked after the editable gate, so a locked row shows the status message rather
            // than the arrival prompt.
            if (!arrived) {
                ToastUtils2.showInfo("请先进行到场操作")
                return@setClickListener
            }
            item.result = true
            binding.etScore.setText("${StatusMapper.instance.formatNumber(score)}分")
            item.winScore = score
            binding.mTvYes.isSelected = true
            binding.mTvNo.isSelected = false

            binding.clUnusualLayout.visibility = View.GONE
            binding.mTvAddReport.visibility = View.GONE
            binding.mTvLookOrderDetail.visibility = View.GONE
            listener?.onItemChanged(position)
            listener?.onItemRefresh(position)
        }
        binding.mTvNo.setClickListener {
            if (!editable || !TextUtils.isEmpty(item.correctTaskNo)) {
                if (TextUtils.equals(taskStatus, QualityTaskListBean.STATE_NOT_START)){
                    ToastUtils2.showInfo("该任务未开始不可操作")
                }else if (TextUtils.equals(taskStatus,QualityTaskListBean.STATE_OVER_TIME)){
                    ToastUtils2.showInfo("该任务已逾期不可操作")
                }
                return@setClickListener
            }
            if (!arrived) {
                ToastUtils2.showInfo("请先进行到场操作")
                return@setClickListener
            }
            // The zero is written as the literal text "0.0分" instead of going through
            // formatNumber, and winScore becomes "0".
            binding.etScore.setText("0.0分")
            item.winScore = "0"
            item.result = false
            binding.mTvYes.isSelected = false
            binding.mTvNo.isSelected = true
            binding.clUnusualLayout.visibility = View.VISIBLE
            // mLLPic's visibility is not changed here; it keeps whatever the last bind set.
            binding.mRvPic.visibility = View.VISIBLE
            binding.mTvAddReport.visibility =
                if (TextUtils.isEmpty(item.correctTaskNo)) View.VISIBLE else View.GONE
            binding.mTvLookOrderDetail.visibility =
                if (TextUtils.isEmpty(item.correctTaskNo)) View.GONE else View.VISIBLE

            listener?.onItemChanged(position)
            listener?.onItemRefresh(position)
        }

        // Disabled when the row is read-only or already has a correction task, matching the check
        // repeated inside afterTextChanged.
        binding.mEtCorrectRequire.isEnabled = editable && TextUtils.isEmpty(item.correctTaskNo)
        val correctRequireWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (editable && TextUtils.isEmpty(item.correctTaskNo)) {
                    // Stores the trimmed text, so leading and trailing spaces typed by the user
                    // never reach the bean.
                    item.correctRequired = s?.trim().toString()
                    listener?.onItemChanged(position)
                }
            }
        }
        binding.mEtCorrectRequire.addTextChangedListener(correctRequireWatcher)
        // Keeping the watcher in the view's tag lets the next bind of this reused view find it and
        // remove it.
        binding.mEtCorrectRequire.tag = correctRequireWatcher
    }

    /**
     * Used for partial refreshes. A non-empty payload list updates only what the payloads ask for;
     * an empty list falls back to the full bind.
     */
    override fun convert(
        holder: BaseDataBindingHolder<LineQuestionDetailBinding>,
        item: QualityTaskStandardItemBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        val binding = holder.dataBinding ?: return
        if (payloads.isNotEmpty()) {
            // 负载为 1 时只刷新线路名称
            for (payload in payloads) {
                // Only the Int 1 is handled; any other payload is ignored and leaves the row
                // unchanged.
                if (payload == 1) {
                    binding.tvLineName.text = item.lineName
                }
            }
        } else {
            // No payload means a full rebind, which recreates the picture adapter and every
            // listener.
            convert(holder, item)
        }
    }
}
