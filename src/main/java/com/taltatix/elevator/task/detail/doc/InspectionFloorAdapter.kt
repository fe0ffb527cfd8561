/*
 * Binds each inspection floor to a collapsible card that holds a nested list of its task items, a
 * remark box with a character counter shown against 300, and a picture chooser, or, when not
 * editable, a read-only view of the saved remark and photos. Each bind creates a fresh
 * InspectionItemAdapter and records it in holderMap under the floor's position, which the
 * notifyChild methods later use to refresh single child rows. Remark and picture edits are written
 * straight into the bound InspectionTaskFloorItem and reported through listener.onDataChanged.
 * Open or closed state lives in item.isOpen, so it survives view recycling and payload 1
 * refreshes.
 */
package com.taltatix.elevator.task.detail.doc

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator.entity.request.InspectionTaskFloorItem
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.CollectionUtil
import com.pelmeza.basecore.util.EmptyTextWatcher
import com.pelmeza.elevator.R
import com.pelmeza.elevator.databinding.WorkOrderInspectionBinding
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.fondesa.recyclerviewdivider.dividerBuilder

/*

一楼一个

*/
class InspectionFloorAdapter(
    val act: FragmentActivity,
    var editable: Boolean,
    var resultFlag: Boolean? = null,
    var deviceCode: String ? = null,
    var detailMode: Boolean = false, //是否查看详情
    val listener: FloorActionListener? = null,
) :
    BaseQuickAdapter<InspectionTaskFloorItem, BaseDataBindingHolder<WorkOrderInspectionBinding>>(R.layout.work_order_inspection) {

    /**
     * Keyed by item.position, the floor's own field rather than the adapter position; each bind
     * overwrites the entry with the child adapter it just created.
     */
    private val holderMap = hashMapOf<Int, InspectionItemAdapter?>()

    /**
     * position is the floor key used in holderMap and dirPosition is the row inside that floor's
     * child list; an unknown key makes this a no-op.
     */
    fun notifyChildChanged(position: Int, dirPosition: Int) {
        try {
            val childAdapter = holderMap[position]
            childAdapter?.notifyItemChanged(dirPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same lookup as notifyChildChanged, but the payload goes to the child adapter, so it only
     * triggers a partial rebind there.
     */
    fun notifyChildPayloadChanged(position: Int, dirPosition: Int, payload: Int = -1) {
        try {
            val childAdapter = holderMap[position]
            childAdapter?.notifyItemChanged(dirPosition, payload)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A full rebind is needed because editable is read inside convert for every visible card and
     * for every child adapter created there.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setEditableAndRefresh(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }


    override fun convert(
        holder: BaseDataBindingHolder<WorkOrderInspectionBinding>,
        item: InspectionTaskFloorItem
    ) {
        // Without a data binding nothing can be bound, so the whole card is skipped.
        val binding = holder.dataBinding ?: return
        //上部分内容
        binding.mLLTopTitle.setClickListener {
            // Expanding is blocked while deviceCode is null or empty; closing through mIvClose is
            // not blocked.
            if (deviceCode.isNullOrEmpty()){
                ToastUtils2.showInfo("请先选择设备")
                return@setClickListener
            }
            // The toggle follows the container's current visibility, which changeOpenState keeps
            // in step with item.isOpen.
            val isShow = binding.mLLContainer.isVisible
            changeOpenState(!isShow, holder, item)

        }

        binding.mIvClose.setClickListener {
            changeOpenState(false, holder, item)

        }

        // Reapplied on every bind because a recycled view still carries the previous floor's
        // visibility and arrow rotation.
        changeOpenState(item.isOpen, holder, item)

        // This sets the default visibility for each mode; the read-only block further down narrows
        // mClResultShow again.
        if (!editable) {
            binding.mClResultShow.isVisible = true
            binding.mClInputAndPic.isVisible = false
            binding.mIdInspectionResultDesc.isVisible = item.needInput()
            binding.mTvInspectionResultDesc.isVisible = item.needInput()
            binding.mRvShowPic.isVisible = item.needImageFlag()
        } else {
            binding.mClInputAndPic.isVisible = true
            binding.mClResultShow.isVisible = false
            binding.mWidgetApplyInput.isVisible = item.needInput()
            binding.mWidgetChoosePic.isVisible = item.needImageFlag()

        }
        /// 根据不同的位置适配布局
        binding.mLLTopTitle.setBackgroundResource(getDigitColor(item.position))

        binding.mRvCheckItem.apply {
            // 分割线
            if (itemDecorationCount == 0) {
                context.dividerBuilder()
                    .insets(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f))
                    .color(ContextCompat.getColor(this.context, R.color.baseLine))
                    .size(SizeUtils.dp2px(0.5f))
                    .build()
                    .addTo(this)
            }

            // A new layout manager and child adapter are built on every bind, so the nested list
            // always reflects the current editable and resultFlag.
            val manager = LinearLayoutManager(act)
            manager.stackFromEnd = true
            this.layoutManager = manager
            val childAdapter = InspectionItemAdapter(
                act,
                editable,
                resultFlag,
                item.position,
                false,
                listener
            )
            this.adapter = childAdapter
            // Registering the new child here is what lets notifyChildChanged reach the list that
            // is on screen now.
            holderMap[item.position] = childAdapter

            childAdapter.setList(item.taskItemList)
        }



        // 备注
        val remarkTextWatcher = RemarkTextWatcher(binding, item,this)
        (binding.mEtDoneDesc.tag as? RemarkTextWatcher)?.let { binding.mEtDoneDesc.removeTextChangedListener(it) }
        // The tag keeps the current watcher, so the next bind of this recycled EditText can detach
        // it before it writes into another floor's item.
        binding.mEtDoneDesc.tag = remarkTextWatcher
        // The watcher is attached only while focused, so the setText below normally runs without
        // it and does not rewrite the item.
        if (binding.mEtDoneDesc.hasFocus()) binding.mEtDoneDesc.addTextChangedListener(remarkTextWatcher)
        // Only text typed while the box has focus reaches the item; losing focus detaches the
        // watcher. onViewAction always receives position 0 here.
        binding.mEtDoneDesc.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                listener?.onViewAction(binding.mEtDoneDesc, 0)
                binding.mEtDoneDesc.addTextChangedListener(remarkTextWatcher)
            } else {
                binding.mEtDoneDesc.removeTextChangedListener(remarkTextWatcher)
            }
        }

        // 图片
        binding.mWidgetChoosePic.setupPicAdapter(
            act = act,
        )
        // The callback is bound to this item, so picture changes land on the floor being shown.
        binding.mWidgetChoosePic.setOnPicChangeListener(FloorPicCallback(binding, item,this))

        binding.mEtDoneDesc.isEnabled = editable
        binding.mWidgetChoosePic.setEnableFlag(editable)


        binding.mTvItemTitle.text = item.floorName
        // For example, a remark of "abc" gives a counter of "3/300", and a null or empty remark
        // gives "0/300".
        binding.mEtDoneDesc.setText(item.remark)
        //未填写情况显示0/300
        binding.mTvInputCount.text = if (!TextUtils.isEmpty(item.remark)){
            "${item.remark.toString().length}/300"
        } else {
            "0/300"
        }

        // Existing pictures are loaded into the chooser only when the item has any; otherwise the
        // chooser keeps whatever it was given earlier.
        if (item.getPicFile().isNotEmpty()) {
            //巡检回显
            binding.mWidgetChoosePic.setChoosePic(item.getPicFile())
        }

        //巡检
        if (!editable) {
            //描述 图片
            binding.mClResultShow.isVisible = !TextUtils.isEmpty(item.remark) && item.needInput()
            // In read-only mode, the result section shows only when a remark exists and the floor
            // needs input, replacing the unconditional true set above.
            binding.mTvInspectionResultDesc.isVisible =
                !TextUtils.isEmpty(item.remark) && item.needInput()
            binding.mTvInspectionResultDesc.text = item.remark
            val imgList = item.floorFiles
            // The photo strip needs both saved floorFiles and needImageFlag; with no files it
            // stays hidden even when images are required.
            if (imgList.isNullOrEmpty()) {
                binding.mRvShowPic.isVisible = false
            } else {
                binding.mRvShowPic.isVisible = item.needImageFlag()
                binding.mRvShowPic.layoutManager =
                    LinearLayoutManager(
                        binding.mRvShowPic.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                // A null url becomes an empty string, so the list has one entry per floor file.
                binding.mRvShowPic.adapter = WorkOrderPicAdapter(
                    act,
                    item.floorFiles?.map { WorkOrderPicVideoData(it.url ?: "") }?.toMutableList()
                        ?: mutableListOf(),
                    100,
                    3,
                    false
                )
            }
        }

    }

    override fun convert(
        holder: BaseDataBindingHolder<WorkOrderInspectionBinding>,
        item: InspectionTaskFloorItem,
        payloads: List<Any>
    ) {
        // Only payload 1 is handled, and it re-applies the stored open state without rebuilding
        // the card; any other payload value is ignored here.
        super.convert(holder, item, payloads)
        // 载荷为1时刷新展开状态
        payloads.forEach {
            when (it) {
                1 -> changeOpenState(item.isOpen, holder, item)
            }
        }

    }

    private fun changeOpenState(isShow: Boolean, holder: BaseDataBindingHolder<WorkOrderInspectionBinding>, item: InspectionTaskFloorItem) {
        // The state is written to the item first, so later binds and payload refreshes restore the
        // same state.
        item.isOpen = isShow

        holder.dataBinding?.run {
            if (item.isOpen) {
                mLLContainer.visibility = View.VISIBLE
                mIvClose.visibility=View.VISIBLE
                // The arrow turns 180 degrees when the card is open and returns to 0 when it is
                // closed.
                mIvOpen.rotation = 180f
            } else {
                mLLContainer.visibility = View.GONE
                mIvClose.visibility=View.GONE
                mIvOpen.rotation = 0f
            }
        }
    }


    /**
     * Keeps the counter and item.remark in step with typing, and holds the adapter only to reach
     * its listener.
     */
    private class RemarkTextWatcher(
        private val binding: WorkOrderInspectionBinding,
        private val item: InspectionTaskFloorItem,
        private val adapter: InspectionFloorAdapter,
    ) :
        EmptyTextWatcher() {

        /**
         * For example, typing "hello" sets the counter to "5/300", and clearing the field resets
         * it to "0/300".
         */
        override fun afterTextChanged(s: Editable?) {
            if (TextUtils.isEmpty(s)) {
                binding.mTvInputCount.text = "0/300"
            } else {
                binding.mTvInputCount.text = "${s?.length}/300"
            }

            // onDataChanged fires whenever the text differs from the stored remark; an empty
            // remark and empty text count as equal.
            if (item.remark.orEmpty() != s?.toString().orEmpty()) {
                adapter.listener?.onDataChanged()
            }
            // The remark is stored after the comparison, so the next keystroke is measured against
            // this text.
            item.remark = s.toString()
        }


    }

    /**
     * Connects the picture chooser back to its floor item: it stores the chosen list, reports
     * changes, and prunes deleted server files.
     */
    private class FloorPicCallback(
        private val binding: WorkOrderInspectionBinding,
        private val item: InspectionTaskFloorItem,
        private val adapter: InspectionFloorAdapter,
    ) :
        WorkOrderPicAdapter.OnPicItemChangeListener {
        override fun onPicListChanged() {
            // The change is measured against item.getPicFile(), which this callback never updates; the
            // new list goes to localPicList.
            val changed = !CollectionUtil.haveSameElements(
                binding.mWidgetChoosePic.getValidPic().toMutableList(),
                item.getPicFile()
            )
            // The full valid list replaces localPicList on every change, not only when a
            // difference was found.
            item.localPicList = binding.mWidgetChoosePic.getValidPic().toMutableList()
            // item变化  刷新adapter
            if (changed) {
                adapter.listener?.onDataChanged()
            }

        }

        override fun onPicDeleted(pic: String) {
            // Every saved file whose url equals the deleted picture is removed; a null floorFiles
            // leaves nothing to do.
            item.floorFiles?.removeAll { TextUtils.equals(it.url, pic) }
        }

        override fun onAddClicked() {
        }
    }
}
