/*
 * Binds the inspection floor sections. Each has a collapsible coloured title and a nested task
 * list, plus either a remark input with picture picker or, in isResultMode, a read-only result
 * view. Every bind builds a new InspectionTaskAdapter for the floor and records it in
 * childAdapters, keyed by item.position, so notifyChildItemChanged* can later refresh a single
 * task row. User edits are written back onto the floor item (isOpen, remark, floorFiles,
 * localPicList). Real changes are reported through listener.onDataChanged. A payload of 1
 * reapplies only the open/closed state.
 */
package com.taltatix.engineering.feature.inspection.edit.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.WorkOrderInspectionBinding
import com.taltatix.engineering.entity.request.InspectionTaskFloorItem
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.CollectionUtil
import com.pelmeza.basecore.util.EmptyTextWatcher
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * 巡检楼层列表
 */
class InspectionFloorAdapter(
    val activity: FragmentActivity,
    var isEditable: Boolean,
    var deviceId: String? = null,
    var isResultMode: Boolean = false,
    val listener: InspectionEditListener? = null,
) : BaseQuickAdapter<InspectionTaskFloorItem, BaseDataBindingHolder<WorkOrderInspectionBinding>>(R.layout.g_adapter_inspection_edit_floor_item, null) {
    /**
     * The key is the floor item's position field, not the adapter position. A later bind for the
     * same key replaces the earlier adapter.
     */
    private val childAdapters = hashMapOf<Int, InspectionTaskAdapter>()

    /**
     * 更新子item数据
     */
    fun notifyChildItemChanged(parentPosition: Int, position: Int) {
        // If no child adapter is stored for parentPosition nothing happens, and any exception from
        // the notify is only printed.
        try {
            val adapter = childAdapters[parentPosition]
            adapter?.notifyItemChanged(position)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 更新子item数据，传递payload
     */
    fun notifyChildItemChangedWithPayload(parentPosition: Int, position: Int, payload: Int = -1) {
        // The payload goes to the child task adapter, not to this adapter's payload convert.
        try {
            val adapter = childAdapters[parentPosition]
            adapter?.notifyItemChanged(position, payload)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 设置可编辑状态（统一更新本地变量与适配器状态）
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setEditableAndRefresh(editable: Boolean) {
        // notifyDataSetChanged rebinds every floor, and each rebind builds its child adapter with
        // the new flag. The change therefore also reaches the task rows.
        isEditable = editable
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<WorkOrderInspectionBinding>, item: InspectionTaskFloorItem) {
        holder.dataBinding?.run {
            mLLTopTitle.setClickListener {
                // A floor can only be toggled from its title once a device is chosen. The toggle
                // reads the container's current visibility, and the close icon collapses it
                // without that check.
                if (TextUtils.isEmpty(deviceId)) {
                    ToastUtils2.showInfo("请先选择设备")
                    return@setClickListener
                }
                applyOpenState(!containerLayout.isVisible, holder, item)
            }
            mIvClose.setClickListener { applyOpenState(false, holder, item) }

            // 统一的展开/收起状态应用（支持 payload 局部刷新）
            applyOpenState(item.isOpen, holder, item)

            //根据是否有结果，有结果显示另一个布局
            if (isResultMode) {
                // These result-mode visibilities are provisional. The block at the end of convert
                // sets the result container, description and picture list again once the remark
                // and floorFiles are known.
                mClResultShow.isVisible = true
                mClInputAndPic.isVisible = false
                mIdInspectionResultDesc.isVisible = item.needInput()
                mTvInspectionResultDesc.isVisible = item.needInput()

                mRvShowPic.isVisible = item.needImageFlag()
            } else {
                mClInputAndPic.isVisible = true
                mClResultShow.isVisible = false
                applyInputLayout.isVisible = item.needInput()
                mWidgetChoosePic.isVisible = item.needImageFlag()
            }

            // The header colour cycles every ten positions, e.g. item.position 12 and 22 both get
            // bg_2.
            mLLTopTitle.setBackgroundResource(colorForPosition(item.position))

            //初始化列表
            checkItemList.apply {
                // Recycled RecyclerViews keep their decorations, so the divider is added only
                // once. Without this check each rebind would stack another divider.
                if (itemDecorationCount == 0) {
                    context.dividerBuilder().insets(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f)).color(ContextCompat.getColor(context, R.color.divider_color))
                        .size(SizeUtils.dp2px(0.5f)).build().addTo(this)
                }
                // A fresh layout manager is set on every bind. stackFromEnd anchors the task rows
                // to the bottom of the list.
                layoutManager = LinearLayoutManager(activity).apply {
                    stackFromEnd = true
                }
                // The child adapter takes the current isEditable and isResultMode and the floor
                // position, and it shares the same listener.
                val adapter = InspectionTaskAdapter(activity, isEditable, item.position, isResultMode, listener)
                setAdapter(adapter)
                childAdapters[item.position] = adapter
                adapter.setList(item.taskItemList)
            }

            //输入巡检结果完成情况
            val descTextWatcher = RemarkWatcher(this, item, this@InspectionFloorAdapter)
            (doneDescEdit.tag as? RemarkWatcher)?.let { doneDescEdit.removeTextChangedListener(it) }
            // Keeping the watcher in the tag lets the next bind find and remove it. Otherwise a
            // recycled view would keep writing into a previous floor's item.
            doneDescEdit.tag = descTextWatcher
            onRemarkFocusChange(this, descTextWatcher, doneDescEdit.hasFocus())
            // The watcher is attached only while the remark field has focus. That way the setText
            // below does not rewrite item.remark or report a change when an unfocused row is bound.
            doneDescEdit.setOnFocusChangeListener { _, hasFocus ->
                onRemarkFocusChange(this, descTextWatcher, hasFocus)
            }

            //图片
            mWidgetChoosePic.setupPicAdapter(act = activity, enable = true)
            // The picture listener is replaced on each bind, so picture edits always update the
            // floor now bound.
            mWidgetChoosePic.setOnPicChangeListener(FloorPicListener(this, item, this@InspectionFloorAdapter))

            // The picker is set up with enable = true and then limited by isEditable, so a
            // read-only list shows pictures that cannot be edited.
            doneDescEdit.isEnabled = isEditable
            mWidgetChoosePic.setEnableFlag(isEditable)

            //初始化数据
            itemTitleText.text = item.floorName
            doneDescEdit.setText(item.remark)
            if (!TextUtils.isEmpty(item.remark)) {
                // The counter is the remark length over 300, e.g. "abc" shows "3/300". The shown
                // code limits nothing to 300.
                inputCountText.text = "${item.remark.toString().length}/300"
            } else {
                inputCountText.text = "0/300"
            }
            // When getPicFile() is empty, setChoosePic is not called at all.
            if (item.getPicFile().isNotEmpty()) {
                mWidgetChoosePic.setChoosePic(item.getPicFile().toMutableList())
            }
            if (isResultMode) {
                //如果是结果布局并且有描述，显示描述布局
                mClResultShow.isVisible = !TextUtils.isEmpty(item.remark) && item.needInput()
                mTvInspectionResultDesc.isVisible = !TextUtils.isEmpty(item.remark) && item.needInput()
                mTvInspectionResultDesc.text = item.remark
                // 图片布局
                if (item.floorFiles.isNullOrEmpty()) {
                    mRvShowPic.isVisible = false
                } else {
                    mRvShowPic.isVisible = item.needImageFlag()
                    mRvShowPic.layoutManager = LinearLayoutManager(mRvShowPic.context, LinearLayoutManager.HORIZONTAL, false)
                    // A null file url becomes an empty string. The adapter shows up to 100
                    // pictures, no videos and no add tile.
                    val picDataList = item.floorFiles?.map {
                        WorkOrderPicVideoData(it.url ?: "")
                    }?.toMutableList() ?: mutableListOf()
                    val picAdapter = WorkOrderPicAdapter(activity, picDataList, maxCount = 100, maxVideoCount = 0, showAddItem = false)
                    mRvShowPic.adapter = picAdapter
                }
            }
        }
    }

    /**
     * Only payload value 1 is acted on here, by reapplying item.isOpen. Other payload values
     * change nothing in this method.
     */
    override fun convert(holder: BaseDataBindingHolder<WorkOrderInspectionBinding>, item: InspectionTaskFloorItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isEmpty()) return
        payloads.forEach { payload ->
            when (payload) {
                1 -> {
                    applyOpenState(item.isOpen, holder, item)
                }
            }
        }
    }

    /**
     * item.isOpen is written first so that the state survives recycling and the payload refresh.
     * Open shows the container and close icon and turns the arrow 180°.
     */
    private fun applyOpenState(
        open: Boolean,
        holder: BaseDataBindingHolder<WorkOrderInspectionBinding>,
        item: InspectionTaskFloorItem,
    ) {
        item.isOpen = open
        holder.dataBinding?.run {
            if (open) {
                containerLayout.isVisible = true
                mIvClose.isVisible = true
                openImage.rotation = 180f
            } else {
                containerLayout.isVisible = false
                mIvClose.isVisible = false
                openImage.rotation = 0f
            }
        }
    }

    private fun onRemarkFocusChange(
        dataBinding: WorkOrderInspectionBinding,
        textWatcher: TextWatcher,
        hasFocus: Boolean,
    ) {
        // Attaching the watcher only on focus and detaching it on blur keeps programmatic text
        // changes from reaching item.remark.
        if (hasFocus) dataBinding.doneDescEdit.addTextChangedListener(textWatcher) else dataBinding.doneDescEdit.removeTextChangedListener(textWatcher)
    }

    // ===== Listeners & Watchers as static inner classes =====
    class RemarkWatcher(
        private val dataBinding: WorkOrderInspectionBinding,
        private val item: InspectionTaskFloorItem,
        private val adapter: InspectionFloorAdapter,
    ) : EmptyTextWatcher() {
        /**
         * The counter follows the current text length. Null or empty text shows "0/300".
         */
        override fun afterTextChanged(s: Editable?) {
            if (TextUtils.isEmpty(s)) {
                dataBinding.inputCountText.text = "0/300"
            } else {
                dataBinding.inputCountText.text = "${s.toString().length}/300"
            }
            // A change is reported whenever the text differs from the stored remark; an empty
            // remark and empty text count as equal.
            if (item.remark.orEmpty() != s?.toString().orEmpty()) {
                adapter.listener?.onDataChanged()
            }
            // The remark is stored after the comparison above, so that the comparison sees the
            // previous value. Typing "abc" over a remark of "ab" reports a change and then stores
            // "abc".
            item.remark = s.toString()
        }
    }

    /**
     * Keeps the floor item in step with the picture widget: deletions trim floorFiles, and any
     * list change replaces localPicList.
     */
    class FloorPicListener(
        private val dataBinding: WorkOrderInspectionBinding,
        private val item: InspectionTaskFloorItem,
        private val adapter: InspectionFloorAdapter,
    ) : WorkOrderPicAdapter.OnPicItemChangeListener {
        override fun onAddClicked() {}
        /**
         * Every entry in floorFiles whose url equals the deleted url is removed.
         */
        override fun onPicDeleted(url: String) {
            item.floorFiles = item.floorFiles?.filterNot { TextUtils.equals(it.url, url) }
        }

        override fun onPicListChanged() {
            // The valid pictures are compared with item.getPicFile(), and a change is reported only
            // when the sets differ.
            val same = CollectionUtil.haveSameElements(dataBinding.mWidgetChoosePic.getValidPic().toMutableList(), item.getPicFile())
            // The comparison above runs before localPicList is overwritten, so it compares the
            // widget against the item's state before this change.
            item.localPicList = dataBinding.mWidgetChoosePic.getValidPic().toMutableList()
            if (!same) {
                adapter.listener?.onDataChanged()
            }
        }
    }
}
