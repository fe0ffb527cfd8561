/*
 * Shows a work order's operations either as one standalone button or as a horizontal list of up to
 * three buttons with a "more" view that opens an anchored popup for the rest. setItems chooses the
 * mode, keeps the full list in allItems and fills dataList, which is the adapter's own backing
 * list, with only the visible entries. Clicks from the single button, the list rows and the popup
 * all reach the same childClickListener with the chosen bean and the tapped view. The listener may
 * be set before or after setItems, because every click reads it at the moment of the click.
 */
package com.taltatix.baseui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.widget.dropdown.anchored.AnchoredListPopup
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.baseui.binding.BaseListContentBinding
import app.ui.setClickListener
import app.ui.setItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fondesa.recyclerviewdivider.dividerBuilder

class WorkOrderBottomOperatorLayout @JvmOverloads constructor(
	context: Context,
	attr: AttributeSet
) : LinearLayout(context, attr), OnItemClickListener {
	private lateinit var binding: BaseListContentBinding
	
	/**
	 * 最多显示在外部的内容数量
	 */
	private val maxVisibleItems = 3
	private val layoutInflater by lazy { LayoutInflater.from(context) }
	/**
	 * Its single instance is handed to the adapter; setItems only mutates it in place and then
	 * notifies, so it must not be reassigned.
	 */
	private lateinit var dataList: MutableList<NameAndValueBean>
	private lateinit var adapter: NameValueAdapter
	
	init {
		initViews()
	}
	
	private fun initViews() {
		binding = BaseListContentBinding.inflate(layoutInflater, this, true)
		
		with(binding.recyclerView) {
			layoutManager =
				LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
			// Adds 10 units of empty space between the horizontal items.
			context.dividerBuilder().size(10, 1).asSpace().build().addTo(this)
			dataList = mutableListOf<NameAndValueBean>()
			this@WorkOrderBottomOperatorLayout.adapter = NameValueAdapter(dataList)
			this.adapter = this@WorkOrderBottomOperatorLayout.adapter
			this@WorkOrderBottomOperatorLayout.adapter.setItemClickListener(this@WorkOrderBottomOperatorLayout)
		}
		binding.tvMore.setClickListener {
			showMorePopup(it)
		}
	}
	
	/**
	 * When null, every click is ignored.
	 */
	private var childClickListener: ItemClickListener? = null
	
	fun setChildViewCLickListener(listener: ItemClickListener? = null) {
		childClickListener = listener
	}
	
	/**
	 * Holds the full list from the last multi-item setItems call; the popup reads its entries
	 * beyond the first three.
	 */
	private val allItems = mutableListOf<NameAndValueBean>()
	
	// 超出外部显示数量的操作放入弹窗中显示
	private fun showMorePopup(view: View) {
		// For example, with 5 items, subList(3, 5) puts the 4th and 5th items into the popup.
		if (allItems.isNotEmpty() && allItems.size >= maxVisibleItems) {
			// The copy keeps the popup from holding a live view into allItems.
			val moreList = allItems.subList(maxVisibleItems, allItems.size).toMutableList()
			// The popup is anchored to the tapped "more" view, and show receives 20dp converted to
			// pixels.
			AnchoredListPopup(
				context,
				view,
				moreList,
				object : AnchoredListPopup.ItemClickListener {
					override fun onItemClick(
						view: View,
						position: Int,
						itemBean: NameAndValueBean
					) {
						childClickListener?.onItemClick(itemBean, view)
					}

					override fun onDismiss() {}
				}
			).show(SizeUtils.dp2px(20f))
		}
	}
	
	
	override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		// The position indexes dataList, whose entries match the adapter rows one for one.
		val bean = dataList[position]
		childClickListener?.onItemClick(bean, view)
	}
	
	interface ItemClickListener {
		fun onItemClick(bean: NameAndValueBean, anchorView: View)
	}
	
	@SuppressLint("NotifyDataSetChanged")
	fun setItems(fromList: List<NameAndValueBean>, showSingleAsButton: Boolean = true) {
		dataList.clear()
		// A snapshot, so later changes to the caller's list do not affect the lists or the click
		// lambda.
		val copyItems = fromList.toList()
		// An empty input hides every view and leaves allItems as it was.
		if (copyItems.isNotEmpty()) {
			allItems.clear()
			// 只有一个操作时直接显示为按钮
			if (copyItems.size == 1 && showSingleAsButton) {
				binding.tvMore.visibility = View.GONE
				binding.llRvContainer.visibility = View.GONE
				binding.tvOperator1.visibility = View.VISIBLE
				binding.tvOperator1.text = copyItems[0].name
				binding.tvOperator1.setClickListener {
					childClickListener?.onItemClick(copyItems[0], it)
				}
				// 设置 padding
				val horizontal = if (binding.tvOperator1.textOf().length <= 2) SizeUtils.dp2px(15f) else SizeUtils.dp2px(9f)
				val vertical = SizeUtils.dp2px(5f)
				binding.tvOperator1.setPadding(horizontal, vertical, horizontal, vertical)
			} else {
				binding.llRvContainer.visibility = View.VISIBLE
				binding.recyclerView.visibility = View.VISIBLE
				binding.tvOperator1.visibility = View.GONE
				allItems.addAll(copyItems)
				// For example, 3 items are all shown without "more", while 4 items show the first
				// 3 and reveal "more".
				if (copyItems.size <= maxVisibleItems) {
					binding.tvMore.visibility = View.GONE
					dataList.addAll(copyItems.toMutableList())
				} else {
					dataList.addAll(copyItems.subList(0, maxVisibleItems).toMutableList())
					binding.tvMore.visibility = View.VISIBLE
				}
			}
		} else {
			binding.tvMore.visibility = View.GONE
			binding.recyclerView.visibility = View.GONE
			binding.tvOperator1.visibility = View.GONE
		}
		// Runs in every branch because dataList was cleared at the top; the single-button and
		// empty cases leave the list with no rows.
		adapter.notifyDataSetChanged()
	}
}
