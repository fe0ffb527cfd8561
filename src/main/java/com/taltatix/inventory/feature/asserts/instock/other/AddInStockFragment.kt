/*
 * Edits a manual in-stock record by collecting warehouse, checking department, checker, creating
 * department, department type, name, remark and pictures into inStockParam, held by the
 * activity-scoped AddOtherInStockViewModel. Picker activities report back through three result
 * launchers; each takes the first entry of the "key_item_list" extra and writes it both to the
 * displayed row and to the parameter object. An empty inStockId means a new record, so the creator
 * comes from the signed-in account and a lone creating department is applied automatically.
 * Otherwise the form is filled from inStockDetail of the shared InStockListViewModel, and canEdit
 * on that detail decides whether the form is locked. Every write goes through inStockParam.value?,
 * so nothing is stored while that value is null.
 */
package com.taltatix.inventory.feature.asserts.instock.other

import android.app.Activity

import com.pelmeza.basecore.ext.textOf

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.base.fragment.BaseDataBindingFragment
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.taltatix.baseui.comm.StaffViewModel
import com.taltatix.baseui.comm.dept.CompanyDeptListActivity
import com.taltatix.baseui.comm.org.BusinessOpportunityOrgListActivity
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.OrderEditBinding
import com.taltatix.inventory.entity.response.InStockListBean
import com.taltatix.inventory.feature.asserts.instock.InStockListViewModel
import com.taltatix.inventory.feature.choose.warehouse.ChooseInventoryWarehouseActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.ContactListBean

/**
 * As the View.OnClickListener, the fragment receives clicks from every row registered in initView,
 * and onClick tells them apart by view id.
 */
class AddInStockFragment : BaseDataBindingFragment<OrderEditBinding>(), View.OnClickListener {

    /**
     * Assigned only in initPicList, which runs from initView for a new record or from bindData
     * once a detail arrives; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mPicAdapter: WorkOrderPicAdapter

    /**
     * Being activity-scoped, the form parameters and nextStep are shared with the host activity
     * rather than living only as long as this fragment.
     */
    private val inStockViewModel by activityViewModels<AddOtherInStockViewModel>()

    private val instockListViewModel by activityViewModels<InStockListViewModel>()

    /**
     * Scoped to this fragment; its staffDeptList value doubles as the cache that onClick checks
     * before loading departments again.
     */
    private val staffViewModel by viewModels<StaffViewModel>()

    /**
     * Keeps the last warehouse selection so it can be handed back to the picker as the current
     * choice.
     */
    private var warehouseList: ArrayList<BaseTreeBean>? = null

    /**
     * Keeps the last checking-department selection, which is handed back to
     * CompanyDeptListActivity when it is opened again.
     */
    private var contactList: ArrayList<ContactListBean>? = null

    /**
     * Cancelled results and results without the extra change nothing; from a non-empty list the
     * label shows nameShow() and warehouseId takes value().
     */
    private val warehouseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { d ->
                if (d.hasExtra("key_item_list")) {
                    warehouseList = d.getSerializableExtra("key_item_list") as ArrayList<BaseTreeBean>?
                    if (warehouseList?.isNotEmpty() == true) {
                        val bean = warehouseList!!.first()
                        mDataBind.warehouseNameLayout.setSecondText(bean.nameShow())
                        inStockViewModel.inStockParam.value?.warehouseId = bean.value()
                    }
                }
            }
        }
    }

    private val departmentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { d ->
                if (d.hasExtra("key_item_list")) {
                    // The first contact's name is displayed while its originalId, not a name,
                    // becomes checkDeptId.
                    contactList = d.getSerializableExtra("key_item_list") as ArrayList<ContactListBean>
                    if (contactList?.isNotEmpty() == true) {
                        val bean = contactList!!.first()
                        mDataBind.deptCheckLayout.setSecondText(bean.name)
                        inStockViewModel.inStockParam.value?.checkDeptId = bean.originalId
                    }
                }
            }
        }
    }

    private val orgLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { d ->
                if (d.hasExtra("key_item_list")) {
                    // The list holds staff entries; the first one supplies both the checker name
                    // and checkerStaffId.
                    val userList = d.getSerializableExtra("key_item_list") as ArrayList<ContactListBean.StaffBean>?
                    if (!userList.isNullOrEmpty()) {
                        val staff = userList.first()
                        mDataBind.userCheckLayout.setSecondText(staff.staffName)
                        inStockViewModel.inStockParam.value?.checker = staff.staffName
                        inStockViewModel.inStockParam.value?.checkerStaffId = staff.staffId
                    }
                }
            }
        }
    }

    override fun getLayoutRes() = R.layout.add_in_stock

    override fun getViewModel() = inStockViewModel

    private fun setClickListeners(ids: IntArray) {
        ids.forEach {
            // Ids not found in the root view are skipped by the safe calls instead of failing.
            mRootView?.findViewById<View?>(it)?.setClickListener(this)
        }
    }

    /**
     * Writes only to the views, not to inStockParam, and rebuilds the picture adapter on each call
     * so the add tile and the next button follow canEdit.
     */
    private fun bindData() {
        instockListViewModel.inStockDetail.value?.let {
            // A read-only detail makes the whole root layout ignore clicks, which blocks every
            // picker row at once.
            mDataBind.rootLayout.setNoClick(!it.canEdit())
            mDataBind.mEtOrderName.setText(it.instockName)
            mDataBind.createUserLayout.setSecondText(it.createdStaffName)
            mDataBind.createDeptLayout.setSecondText(it.createdDeptName)
            mDataBind.userCheckLayout.setSecondText(it.checker)
            mDataBind.deptCheckLayout.setSecondText(it.checkDeptName)
            mDataBind.deptTypeLayout.setSecondText(it.departmentTypeName())
            mDataBind.warehouseNameLayout.setSecondText(it.warehouseName)
            mDataBind.mEtRemark.setText(it.remark)
            initPicList(it.canEdit())
            mPicAdapter.setPicUrls(it.fileUrls ?: arrayListOf())
            mDataBind.mTvNext.isVisible = it.canEdit()
        }
    }

    private fun initPicList(editable: Boolean) {
        val recyclerView = mDataBind.picRecycler
        // Reverse layout together with appendToEnd, plus the scroll in onPicListChanged, keeps the
        // newest picture in view.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
        mPicAdapter = WorkOrderPicAdapter(
            requireActivity(),
            arrayListOf(),
            9,
            0
            , showAddItem = editable, appendToEnd = true
        )
        mPicAdapter.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
            override fun onPicListChanged() {
                mDataBind.picRecycler.scrollToPosition(mPicAdapter.data.size - 1)
            }

            override fun onPicDeleted(url: String) {
            }

            override fun onAddClicked() {

            }
        })
        recyclerView.adapter = mPicAdapter
    }

    /**
     * Stores both the department id and its name, so the name need not be looked up again when
     * submitting.
     */
    private fun applyCreatedDept(bean: NameAndValueBean) {
        mDataBind.createDeptLayout.setSecondText(bean.name)
        inStockViewModel.inStockParam.value?.createdDeptId = bean.value
        inStockViewModel.inStockParam.value?.createdDeptName = bean.name
    }

    /**
     * Returns quietly when the department list is not loaded or is empty.
     */
    private fun showDeptDialog() {
        staffViewModel.staffDeptList.value?.let {
            if (it.isEmpty()) return@let
            val list = arrayListOf<NameAndValueBean>()
            it.forEach { staffBean ->
                val bean = NameAndValueBean(staffBean.departmentName, staffBean.departmentId ?: "")
                // Pre-checks the entry whose id equals the current createdDeptId; a missing
                // departmentId becomes "" and so never matches a null id.
                bean.checkState = TextUtils.equals(bean.value, inStockViewModel.inStockParam.value?.createdDeptId)
                list.add(bean)
            }
            SearchSelectDialog(list, true, "请输入部门名称",
                object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        // Reads checkState back from the same bean objects that were handed to the
                        // dialog; if none is checked on dismiss, the department stays as it was.
                        list.find { b -> b.checkState }?.let { bean ->
                            applyCreatedDept(bean)
                        }
                    }
                }, "").show(childFragmentManager)
        }
    }

    /**
     * A null detail is ignored, and bindData reads the value from the view model again instead of
     * using the argument.
     */
    private fun onInStockChanged(instock: InStockListBean?) {
        instock?.let {
            bindData()
        }
    }

    private fun subscribe() {
        // Uses the fragment itself as the lifecycle owner, so updates stop once the fragment is
        // destroyed.
        instockListViewModel.inStockDetail.observe(this, this::onInStockChanged)
    }

    override fun initView() {
        initViewModelAction(staffViewModel)

        setClickListeners(
            intArrayOf(
                R.id.warehouseName, R.id.createDept,
                R.id.userCheck, R.id.deptCheck,
                R.id.deptType, R.id.next
            )
        )
        // Only a new record gets an editable picture list here; an existing one waits for
        // bindData, which also sets the next button again.
        if (TextUtils.isEmpty(inStockViewModel.inStockId)) {
            initPicList(true)
        }
        mDataBind.mTvNext.isVisible = TextUtils.isEmpty(inStockViewModel.inStockId)
    }

    override fun initData() {
        super.initData()
        // The new-record defaults are set before subscribe, so a detail delivered later can
        // overwrite the displayed rows.
        if (TextUtils.isEmpty(inStockViewModel.inStockId)) {
            mDataBind.createUserLayout.setSecondText(Settings.Account.staffName)
            inStockViewModel.inStockParam.value?.createdStaffId = Settings.Account.staffId
            inStockViewModel.inStockParam.value?.createdStaffName = Settings.Account.staffName
            staffViewModel.getStaffDeptList {
                // A department is auto-applied only when the staff belongs to exactly one; a null
                // name or id becomes "".
                if (!it.isNullOrEmpty() && it.size == 1) {
                    applyCreatedDept(NameAndValueBean(it[0].departmentName ?: "", it[0].departmentId ?: ""))
                }
            }
        }
        subscribe()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.warehouseName) {
            val warehouseIntent = Intent(requireContext(), ChooseInventoryWarehouseActivity::class.java)
            warehouseIntent.putExtra("type", true)
            // A previous selection is sent only when it is non-empty, so a first visit opens the
            // picker with nothing preset.
            if (warehouseList?.isNotEmpty() == true) {
                warehouseIntent.putExtra("key_item_list", warehouseList)
            }
            warehouseLauncher.launch(warehouseIntent)
        } else if (v.id == R.id.deptType) {
            // Two fixed department types whose values are "0" and "1"; the entry equal to the
            // current departmentType starts checked.
            val list = arrayListOf(NameAndValueBean("集团", "0"), NameAndValueBean("战区及下辖", "1"))
            list.forEach { bean ->
                bean.checkState = TextUtils.equals(inStockViewModel.inStockParam.value?.departmentType, bean.value)
            }
            SearchSelectDialog(list, true, "", object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    list.find { b -> b.checkState }?.let { bean ->
                        inStockViewModel.inStockParam.value?.departmentType = bean.value
                        // The label comes from departmentTypeName() on the parameter, so it shows
                        // the name derived from the value that was just stored.
                        mDataBind.deptTypeLayout.setSecondText(inStockViewModel.inStockParam.value?.departmentTypeName())
                    }
                }
            }, "请选择部门类型").show(childFragmentManager)
        } else if (v.id == R.id.createDept) {
            // Departments are loaded on demand when not cached yet
            if (staffViewModel.staffDeptList.value != null) {
                showDeptDialog()
            } else {
                // An empty cached list also counts as cached, and showDeptDialog then opens
                // nothing.
                staffViewModel.getStaffDeptList { showDeptDialog() }
            }
        } else if (v.id == R.id.userCheck) {
            orgLauncher.launch(BusinessOpportunityOrgListActivity.getRequestIntent(requireActivity(), true))
        } else if (v.id == R.id.deptCheck) {
            // contactList may still be null here, in which case the picker opens with no preset
            // department.
            departmentLauncher.launch(CompanyDeptListActivity.getIntent(requireActivity(), true, contactList))
        } else if (v.id == R.id.next) {
            submitForm()
        }
    }

    /**
     * Copies the free-text fields and picture URLs into the parameter first, so that validation
     * sees the current input.
     */
    fun submitForm() {
        inStockViewModel.inStockParam.value?.instockName = mDataBind.mEtOrderName.textOf()
        inStockViewModel.inStockParam.value?.remark = mDataBind.mEtRemark.textOf()
        inStockViewModel.inStockParam.value?.localPicList = mPicAdapter.getPicUrls()
        inStockViewModel.inStockParam.value?.let {
            // first tells whether the parameter passes the check and second holds the message to
            // show; on failure nextStep is left unchanged.
            val pair = it.checkOtherNextStepParam()
            if (!pair.first) {
                ToastUtils2.showInfo(pair.second)
                return
            }

            // Setting nextStep to 1 is the only signal this fragment sends toward the following
            // step.
            inStockViewModel.nextStep.value = 1
        }

    }

    override fun initImmersionBar() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
