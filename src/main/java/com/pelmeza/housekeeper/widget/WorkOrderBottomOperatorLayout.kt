/*
 * Renders a work order's action buttons along the bottom. setData chooses between one standalone
 * button, a horizontal list of up to four buttons, and a "more" control that opens a popup with
 * the rest. The adapter and setData share mData, so that list is changed in place and the adapter
 * is then notified. moreData keeps the whole latest list, and showMorePopup slices the overflow
 * from it. Every tap, from any of the three places, goes to the single OnChildClickListener with
 * its bean and the tapped view.
 */
package com.pelmeza.housekeeper.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.housekeeper.ext.setOnItemChildClickListener
import com.pelmeza.housekeeper.ext.setOnViewClickListener
import com.pelmeza.housekeeper.databinding.LayoutWorkOrderBottomOperatorBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * des   : 工单底部操作按钮布局
 */
class WorkOrderBottomOperatorLayout : LinearLayout, OnItemClickListener {
    private lateinit var binding: LayoutWorkOrderBottomOperatorBinding
    /**
     * The adapter is built on this list, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private lateinit var mData: MutableList<NameAndValueBean>
    /**
     * Buttons shown inline before the rest move to the popup; for example, 6 items give 4 inline
     * and 2 in the popup.
     */
    private val maxVisibleCount = 4
    private val mLayoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    private lateinit var mAdapter: WorkOrderOperatorAdapter
    /**
     * Holds every item from the last non-empty setData call, not only the overflow.
     */
    private val moreData: MutableList<NameAndValueBean> = mutableListOf()

    private var childViewClickListener: OnChildClickListener? = null

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initView()
    }

    private fun initView() {
        binding = LayoutWorkOrderBottomOperatorBinding.inflate(mLayoutInflater, this, true)
        binding.mRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val divider = context.dividerBuilder().size(10, 1).asSpace().build()
            divider.addTo(this)
            mData = mutableListOf()
            mAdapter = WorkOrderOperatorAdapter(data = mData)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener(this)

        binding.mTvMore.setOnViewClickListener {
            showMorePopup(it)
        }
    }

    /**
     * Looks up the tapped inline item by position in mData, which matches the adapter because both
     * use the same list object.
     */
    override fun W(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mData[position]
        childViewClickListener?.onChildClick(bean, view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(fromList: List<NameAndValueBean>, controlOneBtnSpecialChange: Boolean = true) {
        mData.clear()
        // The copy keeps the single-button click lambda and moreData apart from later changes to
        // the caller's list.
        val list = fromList.toList()
        if (list.isNotEmpty()) {
            moreData.clear()
            // With exactly one item and the flag on, mData stays empty and the standalone button
            // replaces the list; passing false shows a lone item in the list instead.
            if (list.size == 1 && controlOneBtnSpecialChange) {
                binding.mTvMore.visibility = View.GONE
                binding.mLLRvContainer.visibility = View.GONE
                binding.mTvOperator1.visibility = View.VISIBLE
                binding.mTvOperator1.text = list[0].name
                binding.mTvOperator1.setOnViewClickListener {
                    childViewClickListener?.onChildClick(list[0], it)
                }
                // Texts of two characters or fewer get 15dp horizontal padding, longer ones 9dp;
                // vertical padding is 5dp either way.
                if (EditTextUtils.getText(binding.mTvOperator1).length <= 2) {
                    binding.mTvOperator1.setPadding(SizeUtils.dp2px(15f),SizeUtils.dp2px(5f),SizeUtils.dp2px(15f),SizeUtils.dp2px(5f))
                } else {
                    binding.mTvOperator1.setPadding(SizeUtils.dp2px(9f),SizeUtils.dp2px(5f),SizeUtils.dp2px(9f),SizeUtils.dp2px(5f))
                }
            } else {
                binding.mLLRvContainer.visibility = View.VISIBLE
                binding.mRecyclerView.visibility = View.VISIBLE
                // 多个按钮
                binding.mTvOperator1.visibility = View.GONE
                moreData.addAll(list)
                if (list.size <= maxVisibleCount) {
                    binding.mTvMore.visibility = View.GONE
                    mData.addAll(list.toMutableList())
                } else {
                    // Only the first four go inline; the full list is already in moreData for the
                    // popup.
                    mData.addAll(list.subList(0, maxVisibleCount).toMutableList())
                    binding.mTvMore.visibility = View.VISIBLE
                }
            }
        } else {
            binding.mTvMore.visibility = View.GONE
            binding.mRecyclerView.visibility = View.GONE
            binding.mTvOperator1.visibility = View.GONE
        }
        // Runs after every branch, so a cleared mData also empties the visible list.
        mAdapter.notifyDataSetChanged()
    }


    interface OnChildClickListener {
        fun onChildClick(bean: NameAndValueBean, view: View)
    }

    fun setChildViewCLickListener(listener: OnChildClickListener? = null) {
        childViewClickListener = listener
    }

    /**
     * 按钮个数大于等最大可见个数时【默认的4个】，会有更多
     */
    private fun showMorePopup(view: View) {
        if (moreData.isNotEmpty() && moreData.size >= maxVisibleCount) {
            // The popup shows the items from index maxVisibleCount onward; with 6 items, that is
            // items 4 and 5.
            val resultData = moreData.subList(maxVisibleCount, moreData.size).toMutableList()

            val width = SizeUtils.dp2px(92f)
            // The height is 45dp per row plus 20dp, so two rows give dp2px(110).
            val height = SizeUtils.dp2px(
                (resultData.size * 45 + 20).toFloat()
            )
            val layoutView =
                LayoutInflater.from(context).inflate(R.layout.popup_work_order_more_operator, null, false)

            val recyclerView: RecyclerView = layoutView.findViewById(R.id.recyclerView)
            recyclerView.layoutManager = ScrollControlLinearLayoutManger(context, false)
            context.dividerBuilder()
                .size(1, 0)
                .color(ContextCompat.getColor(context, R.color.color_f2))
                .build().addTo(recyclerView)


            // The computed width is only used to center the popup; the window itself wraps its
            // content.
            val mPopupWindow = PopupWindow(
                layoutView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                height,
                true
            )
            mPopupWindow.isOutsideTouchable = true
            mPopupWindow.isFocusable = true
            mPopupWindow.setBackgroundDrawable(BitmapDrawable())

            val loc = IntArray(2)
            view.getLocationOnScreen(loc)
            // x centers the popup on the anchor. y is the anchor's top minus the popup height, so
            // the popup's bottom edge sits on the anchor's top.
            mPopupWindow.showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                loc[0] + view.width / 2 - (width / 2),
                loc[1] - height
            )

            val cityAdapter = MorePopupAdapter(resultData.toMutableList())
            // Reports the chosen overflow item, read from the popup adapter's own data, then
            // closes the popup.
            cityAdapter.setOnItemChildClickListener { _, view, position ->
                childViewClickListener?.onChildClick(cityAdapter.data[position], view)
                mPopupWindow.dismiss()
            }
            recyclerView.adapter = cityAdapter
        }
    }
}
