/*
 * A bottom sheet for picking second-level categories from a two-level category tree that the view
 * model loads. bindView builds both lists and their click handlers, then calls initData. When the
 * list arrives, children whose categoryId is in categoryIds are pre-checked, the first parent is
 * chosen and both adapters are filled. Tapping a parent shows its children, and tapping a child
 * toggles it. The isChoose flags live on the shared beans, so checks on children survive switching
 * parents until confirm gathers them from every parent.
 */
package com.taltatix.bulletin.feature.list.category

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.setClickListener
import app.common.util.ScreenUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.bulletin.R
import com.taltatix.bulletin.databinding.DualRecyclerConfirmBinding
import com.taltatix.bulletin.entity.response.InformationBulletinCategoryBean
import com.taltatix.bulletin.feature.edit.EditInformationBulletinViewModel
import com.taltatix.bulletin.feature.edit.type.adapter.FirstTypeAdapter
import com.taltatix.bulletin.feature.edit.type.adapter.SecondTypeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CategoryDialog(
    val categoryIds: List<String>?,
    val listener: OnConfirmListener? = null
) : BaseBindingBottomDialog<DualRecyclerConfirmBinding>() {

    private val viewModel: EditInformationBulletinViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.dual_recycler_confirm

    /**
     * The sheet takes 60% of the screen height, so a 2000 px screen gives a 1200 px sheet.
     */
    override fun getHeight(): Int =
        (ScreenUtils.screenHeight * 0.6F).toInt()
    
    private lateinit var firstTypeAdapter: FirstTypeAdapter
    private lateinit var secondTypeAdapter: SecondTypeAdapter
    /**
     * Walks the whole tree rather than the visible adapter, so checked children under parents that
     * are not currently shown are included too.
     */
    private fun confirm() {
        val categories = viewModel.categoryList.value
        if (categories != null) {
            val chosenSecondTypes = mutableListOf<InformationBulletinCategoryBean>()
            categories.forEach {
                // Parents with null children add nothing.
                val children = it.children ?: return@forEach
                children.forEach { secondType ->
                    if (secondType.isChoose) {
                        chosenSecondTypes.add(secondType)
                    }
                }
            }
            // If the list never loaded, the listener is not called, but the dialog is still
            // dismissed below.
            listener?.onConfirmed(chosenSecondTypes)
        }
        dismissAllowingStateLoss()
    }

    private fun initData() {
        // The observer fills firstTypeAdapter and secondTypeAdapter, so this must run after both
        // are created, which is why bindView calls it last.
        subscribe()
        viewModel.getInformationCategoryList()
    }

    private fun subscribe() {
        viewModel.categoryList.observe(this) { list ->
            if (list.isNullOrEmpty()) return@observe
            // Only second-level children are matched against categoryIds, and top-level ids are
            // never pre-checked.
            if (!categoryIds.isNullOrEmpty()) {
                for (info in list) {
                    val children = info.children ?: continue
                    for (category in children) {
                        if (categoryIds.contains(category.categoryId)) {
                            category.isChoose = true
                        }
                    }
                }
            }
            // 默认选中第一个
            val firstCategory = list[0]
            // Marks the first parent so it starts highlighted, and its children are the ones shown
            // first.
            firstCategory.isChoose = true
            firstTypeAdapter.setList(list)
            secondTypeAdapter.setList(firstCategory.children)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) {
        // 一级
        mViewBinding.rvType1.apply {
            layoutManager =
                LinearLayoutManager(requireContext())
            firstTypeAdapter =
                FirstTypeAdapter(mutableListOf())
            firstTypeAdapter.setOnItemClickListener { adapter, view, position ->
                onFirstTypeClick(adapter, view, position)
            }
            adapter = firstTypeAdapter
        }

        mViewBinding.rvType2.apply {
            layoutManager = LinearLayoutManager(requireContext())
            requireActivity().dividerBuilder()
                .colorRes(R.color.gray_line_color)
                .size(1)
                .build().addTo(this)
            secondTypeAdapter = SecondTypeAdapter(mutableListOf(), false)
            secondTypeAdapter.isShowSelection = true
            secondTypeAdapter.setOnItemClickListener { adapter, view, position ->
                onSecondTypeClick(adapter, view, position)
            }
            adapter = secondTypeAdapter
        }
        mViewBinding.tvConfirm.setClickListener { onConfirmClick(it) }
        initData()
    }

    private fun onConfirmClick(view: View) {
        confirm()
    }

    /**
     * Makes the tapped parent the only chosen one. Its children's own isChoose flags are left as
     * they are.
     */
    private fun onFirstTypeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        firstTypeAdapter.data.forEach {
            it.isChoose = false
        }
        firstTypeAdapter.data[position].isChoose = true
        // Every row's highlight may change, so the whole list is redrawn rather than one item.
        firstTypeAdapter.notifyDataSetChanged()
        secondTypeAdapter.setList(firstTypeAdapter.data[position].children)
    }

    private fun onSecondTypeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Toggles the flag on the shared bean, so confirm later sees it. notifyItemChanged redraws
        // only this row.
        secondTypeAdapter.data[position].isChoose = !secondTypeAdapter.data[position].isChoose
        secondTypeAdapter.notifyItemChanged(position)
    }

    interface OnConfirmListener {
        fun onConfirmed(categories: List<InformationBulletinCategoryBean>)
    }
}
