/*
 * Filter panel for the asset list that writes each choice straight into the request object held by
 * the activity-scoped view model. Status is picked in a SearchSelectDialog built over statusList.
 * Category comes back from a separate chooser activity. Confirm only fires the callback, so the
 * caller has to read requestData itself. Reset clears the request, both labels and the status
 * check marks.
 */
package com.taltatix.inventory.feature.asserts.list.filter

import androidx.activity.result.contract.ActivityResultContracts

import android.app.Activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseConfirmResetFragment
import app.ui.setClickListener
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.FilterPanelBinding
import com.taltatix.inventory.feature.asserts.list.AssertListViewModel
import com.taltatix.inventory.feature.choose.category.ChooseInventoryCategoryActivity
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.basecore.entity.NameAndValueBean

/**
 * 资产列表过滤弹框
 */
class AssertListFilterDialog(val onConfirmClickListener: View.OnClickListener? = null) :
    BaseConfirmResetFragment<FilterPanelBinding>() {

    /**
     * Scoped to the host activity, so edits made here land in the same request object the list
     * screen reads.
     */
    private val viewModel by activityViewModels<AssertListViewModel>()

    /**
     * The checkState flags on these beans last as long as this fragment does. The status picker
     * both sets them and reads them back when it is dismissed.
     */
    val statusList = mutableListOf(
        NameAndValueBean("全部", ""),
        NameAndValueBean("待盘点", "0"),
        NameAndValueBean("已盘点", "2")
    )

    /**
     * ----------------------- select category
     */
    private val categoryPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onCategoryResult)


    override fun bindView(view: View) {
        super.bindView(view)
        mViewBinding.mLLRootView.setClickListener { onRootClicked(it) }
        mViewBinding.mTvCategory.setClickListener { onCategoryClicked(it) }
        mViewBinding.mTvStatus.setClickListener { onStatusClicked(it) }
    }

    override fun confirm() {
        // The listener receives a null view, so it must not depend on its argument. The request
        // has already been updated as each choice was made.
        onConfirmClickListener?.onClick(null)
    }

    override fun getLayoutRes(): Int {
        return AppResources.LayoutIds.filter_panel
    }

    override fun initDialogData() {
        super.initDialogData()
        // The "all" label is filled in only when no status is set. A status that is already chosen
        // does not get its label restored here.
        if (TextUtils.isEmpty(viewModel.requestData.value?.status)) {
            mViewBinding.mTvStatus.text = statusList[0].name
        }
    }

    override fun reset() {
        viewModel.requestData.value?.reset()
        mViewBinding.mTvStatus.text = ""
        mViewBinding.mTvCategory.text = ""
        // Clearing the check marks makes the status picker open with nothing selected.
        statusList.forEach { it.checkState = false }
    }

    /**
     * 显示盘点状态选择框
     */
    private fun showStatusPicker() {
        val filterDialog = SearchSelectDialog(
            statusList, true, "", object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // The first checked bean wins. If nothing is checked, the label is cleared and
                    // status is set to null.
                    val selectList = statusList.filter { it.checkState }
                    if (selectList.isNotEmpty()) {
                        val bean = selectList[0]
                        mViewBinding.mTvStatus.text = bean.name
                        viewModel.requestData.value?.status = bean.value
                    } else {
                        mViewBinding.mTvStatus.text = ""
                        viewModel.requestData.value?.status = null
                    }
                }
            }, "请选择盘点状态"
        )
        filterDialog.show(childFragmentManager)
    }


    /**
     * 打开分类选择
     */
    private fun launchCategoryPicker() {
        val intent = Intent(
            requireContext(),
            ChooseInventoryCategoryActivity::class.java
        )
        intent.putExtra("type", true)
        categoryPickerLauncher.launch(intent)
    }

    /**
     * 选择分类页面的回调
     */
    private fun onCategoryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val it = result.data
            // The result must carry a serializable list under "key_item_list". Only the first
            // entry is used, and it replaces any earlier category with a one-element list, where a
            // null value becomes an empty string.
            if (it != null && it.hasExtra("key_item_list")) {
                val dataList =
                    it.getSerializableExtra("key_item_list") as ArrayList<BaseTreeBean>?
                if (dataList != null && dataList.isNotEmpty()) {
                    val baseTreeBean: BaseTreeBean = dataList[0]
                    viewModel.requestData.value?.localCategoryIds = mutableListOf(baseTreeBean.value() ?: "")
                    mViewBinding.mTvCategory.text = baseTreeBean.nameShow()
                }
            }
        }
    }

    /**
     * ----------------------- 监听
     */
    private fun onRootClicked(view: View) {
        // 消耗空白区域点击事件
    }

    private fun onCategoryClicked(view: View) {
        launchCategoryPicker()
    }

    private fun onStatusClicked(view: View) {
        showStatusPicker()
    }

}
