/*
 * Lets the user edit the inventory query filter by writing each change straight into the mutable
 * parameter object held by the activity-scoped InventoryQueryViewModel, so the filter outlives the
 * dialog. Text fields and switches update that object through their listeners. Category and
 * warehouse are chosen in separate activities whose results arrive as a serializable
 * "key_item_list". Projects are picked in a SearchSelectDialog fed by CommonViewModel. bindView
 * attaches every listener before initData copies the stored values back into the widgets, and
 * confirm only forwards to the caller's listener.
 */
package com.taltatix.inventory.feature.inventory_query.filter

import app.ui.setViewHeight

import app.ui.setViewWidth

import android.app.Activity

import androidx.activity.result.contract.ActivityResultContracts

import com.pelmeza.basecore.ext.textOf

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.StockWarningEditBinding
import com.taltatix.inventory.feature.choose.category.ChooseInventoryCategoryActivity
import com.taltatix.inventory.feature.choose.warehouse.ChooseInventoryWarehouseActivity
import com.taltatix.inventory.feature.inventory_query.InventoryQueryViewModel
import com.taltatix.inventory.format.MoneyUtils
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import app.base.fragment.BaseConfirmResetFragment
import app.common.util.ScreenUtils
import app.ui.setClickListener

/**
 * The optional listener is invoked from confirm with a null view, so it receives no view to
 * inspect.
 */
class InventoryQueryFilterDialog(val onConfirmClickListener: View.OnClickListener? = null) :
    BaseConfirmResetFragment<StockWarningEditBinding>() {

    /**
     * Scoped to the host activity, so the parameter object edited here is the same one the query
     * screen reads. Edits change fields of its current value without setting a new value, so they
     * do not by themselves notify its observers.
     */
    private val queryViewModel by activityViewModels<InventoryQueryViewModel>()
    /**
     * Also activity-scoped, so a project list loaded once is reused when this dialog is opened
     * again.
     */
    private val commonViewModel by activityViewModels<CommonViewModel>()

    /**
     * Kept only in this fragment instance so the warehouse picker can reopen with the previous
     * choice; unlike the names and ids, it is not stored in the view model.
     */
    private var selectedWarehouses: ArrayList<BaseTreeBean>? = null
    /**
     * Set when the project field is tapped before the list has loaded, and cleared by the
     * projectList observer before it shows the dialog, so later list updates do not open it again.
     */
    private var pendingProjectDialog = false

    /**
     * The result is applied only on RESULT_OK with a "key_item_list" extra; a cancelled picker
     * leaves the filter unchanged.
     */
    private val onWarehouseResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = it.data
            if (intent != null && intent.hasExtra("key_item_list")) {
                val warehouseList = intent.getSerializableExtra("key_item_list") as ArrayList<BaseTreeBean>?
                selectedWarehouses = warehouseList
                // An empty returned list still replaces selectedWarehouses but leaves the shown
                // name and the stored ids untouched.
                if (!warehouseList.isNullOrEmpty()) {
                    // For two warehouses named A and B the label becomes "A、B"; the same string is
                    // stored as mLocalWarehouseName so initData can restore it later.
                    val name = warehouseList.joinToString("、") { category -> category.nameShow() }
                    mViewBinding.mTvWarehouse.text = name
                    // The ids are copied into an ArrayList in the same order as the names in the
                    // label.
                    queryViewModel.pageParamLiveData.value?.warehouseIds = ArrayList(warehouseList.map { category -> category.value() })
                    queryViewModel.pageParamLiveData.value?.mLocalWarehouseName = name
                }
            }
        }
    }

    private val onCategoryResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = it.data
            if (intent != null && intent.hasExtra("key_item_list")) {
                val categoryList = intent.getSerializableExtra("key_item_list") as ArrayList<BaseTreeBean>?
                if (!categoryList.isNullOrEmpty()) {
                    // Only the first returned item is used; the four category ids are cleared,
                    // then its customLevel picks which one is set, and a level outside 1 to 4 sets
                    // no id but still updates the name.
                    val bean = categoryList[0]
                    // If pageParamLiveData has no value, every safe call here is skipped, but the
                    // category label is still updated.
                    queryViewModel.pageParamLiveData.value?.apply {
                        firstCategoryId = null
                        secondCategoryId = null
                        thirdCategoryId = null
                        fourthCategoryId = null
                    }
                    when (bean.getCustomLevel()) {
                        1 -> queryViewModel.pageParamLiveData.value?.firstCategoryId = bean.value()
                        2 -> queryViewModel.pageParamLiveData.value?.secondCategoryId = bean.value()
                        3 -> queryViewModel.pageParamLiveData.value?.thirdCategoryId = bean.value()
                        4 -> queryViewModel.pageParamLiveData.value?.fourthCategoryId = bean.value()
                    }
                    mViewBinding.mTvCategory.text = bean.nameShow()
                    queryViewModel.pageParamLiveData.value?.mLocalCategoryName = bean.nameShow()
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.inventory_n1

    override fun bindView(v: View) {
        super.bindView(v)
        // The panel takes two thirds of the screen width, for example 720 pixels on a
        // 1080-pixel-wide screen.
        mViewBinding.mLLRootView.setViewWidth((ScreenUtils.screenWidth * 2f / 3f).toInt())
        mViewBinding.mIvClose.setClickListener {
            dismissAllowingStateLoss()
        }
        mViewBinding.mTvCategory.setClickListener(this)
        mViewBinding.mTvProject.setClickListener(this)
        mViewBinding.mTvWarehouse.setClickListener(this)

        mViewBinding.sbStockWarning.setOnCheckedChangeListener { _, isChecked ->
            queryViewModel.pageParamLiveData.value?.warning = isChecked
        }

        mViewBinding.sbStockMaterial.setOnCheckedChangeListener { _, isChecked ->
            queryViewModel.pageParamLiveData.value?.hasStock = isChecked
        }

        // Each watcher stores the whole current text in afterTextChanged, so an emptied field
        // stores "" rather than null.
        mViewBinding.mEtSpecification.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                queryViewModel.pageParamLiveData.value?.specification = s?.toString()
            }
        })
        mViewBinding.mEtModel.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                queryViewModel.pageParamLiveData.value?.model = s?.toString()
            }
        })
        mViewBinding.mEtCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                queryViewModel.pageParamLiveData.value?.assetsCode = s?.toString()
            }
        })
        mViewBinding.mEtMinUnitPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the two price fields turn empty input into null; non-empty input is passed
                // through MoneyUtils.formatMoney and the formatted string is stored, not the raw
                // text.
                if (!TextUtils.isEmpty(s)){
                    queryViewModel.pageParamLiveData.value?.startAmount = MoneyUtils.formatMoney(mViewBinding.mEtMinUnitPrice.textOf(), false)
                } else {
                    queryViewModel.pageParamLiveData.value?.startAmount = null
                }
            }
        })
        mViewBinding.mEtMaxUnitPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)){
                    queryViewModel.pageParamLiveData.value?.endAmount = MoneyUtils.formatMoney(mViewBinding.mEtMaxUnitPrice.textOf(), false)
                } else {
                    queryViewModel.pageParamLiveData.value?.endAmount = null
                }
            }
        })

        // Runs after the listeners are attached, so the setText calls in initData also run the
        // text watchers and write the restored values back into the same parameter object, with
        // prices formatted again.
        initData()
    }

    private fun initData() {
        // Observed with this fragment as lifecycle owner, so a pending project dialog opens only
        // once the list arrives while the fragment is started.
        commonViewModel.projectList.observe(this) {
            if (pendingProjectDialog) {
                pendingProjectDialog = false
                showChooseProjectDialog()
            }
        }

        // If the view model holds no parameter object yet, the widgets keep their layout defaults.
        queryViewModel.pageParamLiveData.value?.run {
            mViewBinding.mTvCategory.text = mLocalCategoryName
            mViewBinding.mTvProject.text = mLocalProjectNames
            mViewBinding.mTvWarehouse.text = mLocalWarehouseName
            mViewBinding.mEtSpecification.setText(specification)
            mViewBinding.mEtModel.setText(model)
            mViewBinding.mEtCode.setText(assetsCode)
            mViewBinding.mEtMinUnitPrice.setText(startAmount)
            mViewBinding.mEtMaxUnitPrice.setText(endAmount)
            // A null flag is shown as an unchecked switch.
            mViewBinding.sbStockWarning.isChecked = warning ?: false
            mViewBinding.sbStockMaterial.isChecked = hasStock ?: false
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.mTvCategory -> {
                val intent = Intent(requireContext(), ChooseInventoryCategoryActivity::class.java)
                // No previous category is passed, unlike the warehouse picker, which gets the
                // earlier selection.
                intent.putExtra("type", true)
                intent.putExtra(ChooseInventoryCategoryActivity.LIMIT_CHOOSE_LEVEL_KEY, false)
                onCategoryResult.launch(intent)
            }
            R.id.mTvProject -> {
                // A null value means the list has not been loaded; an empty loaded list still goes
                // straight to showChooseProjectDialog.
                val projectList = commonViewModel.projectList.value
                if (projectList == null) {
                    // the dialog is shown once the project list has been loaded
                    pendingProjectDialog = true
                    commonViewModel.getProjectList()
                } else {
                    showChooseProjectDialog()
                }
            }
            R.id.mTvWarehouse -> {
                val intent = Intent(requireContext(), ChooseInventoryWarehouseActivity::class.java)
                intent.putExtra("type", false)
                // The previous selection is sent under the same "key_item_list" key the picker
                // returns, so the warehouses chosen last in this fragment are preselected.
                if (!selectedWarehouses.isNullOrEmpty()) {
                    intent.putExtra("key_item_list", selectedWarehouses)
                }
                onWarehouseResult.launch(intent)
            }
        }
    }

    private fun showChooseProjectDialog() {
        commonViewModel.projectList.value?.let { list ->
            val data = ProjectResultBean.map2NameAndValueList(list, null, false, false)
            data.forEach {
                // The list is rebuilt on every opening, and an item is ticked only if its value is
                // among the stored projectIds, so earlier choices reappear checked.
                it.checkState = queryViewModel.pageParamLiveData.value?.projectIds?.contains(it.value) == true
            }
            SearchSelectDialog(data, false, "请输入项目名称", object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // The selection is read when the dialog is dismissed, so closing it without
                    // changes rewrites the same ids and names; an item with a null name adds an
                    // empty segment to the label.
                    val selected = data.filter { it.checkState }
                    mViewBinding.mTvProject.text = selected.joinToString("、") { it.name ?: "" }
                    queryViewModel.pageParamLiveData.value?.projectIds = ArrayList(selected.map { it.value })
                    queryViewModel.pageParamLiveData.value?.mLocalProjectNames = mViewBinding.mTvProject.textOf()
                }

            }, "").show(childFragmentManager)
        }
    }

    /**
     * Clearing the edit texts fires their watchers, which store "" for the text fields and null
     * for the prices; the parameter object's own reset runs last, so its values are what remain.
     */
    override fun reset() {
        mViewBinding.mTvCategory.text = ""
        mViewBinding.mTvProject.text = ""
        mViewBinding.mTvWarehouse.text = ""
        mViewBinding.mEtSpecification.setText("")
        mViewBinding.mEtModel.setText("")
        mViewBinding.mEtCode.setText("")
        mViewBinding.mEtMinUnitPrice.setText("")
        mViewBinding.mEtMaxUnitPrice.setText("")
        mViewBinding.sbStockWarning.isChecked = false
        mViewBinding.sbStockMaterial.isChecked = false
        queryViewModel.pageParamLiveData.value?.reset()
    }

    override fun confirm() {
        // Filter values are already in the view model, so confirming only notifies the caller,
        // passing null as the view.
        onConfirmClickListener?.onClick(null)
    }
}
