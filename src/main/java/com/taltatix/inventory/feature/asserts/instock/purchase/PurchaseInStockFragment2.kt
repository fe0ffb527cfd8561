/*
 * Runs the first step of editing a purchase inbound order: the header fields (date, supplier,
 * people, departments, department type, warehouse, remark and pictures). Two view models are
 * shared with the host activity. AddPurchaseInStockViewModel holds the editable inStockParam and
 * the current step. InStockListViewModel holds the loaded order detail. On a new order, initData
 * fills the creator from the logged-in account. On an existing order, observing inStockDetail
 * fills every label and locks the form when canEdit() is false. Each row opens a dialog or a
 * chooser activity whose result writes the label and inStockParam together. goToNextStep validates
 * the param and advances stepLiveData.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase

import app.ui.setClickListener

import android.app.Activity

import com.pelmeza.basecore.ext.textOf

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.base.fragment.BaseDataBindingFragment
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.StaffViewModel
import com.taltatix.baseui.comm.dept.CompanyDeptListActivity
import com.taltatix.baseui.comm.org.BusinessOpportunityOrgListActivity
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.InboundOrderEditBinding
import com.taltatix.inventory.entity.response.InStockListBean
import com.taltatix.inventory.feature.asserts.instock.InStockListViewModel
import com.taltatix.inventory.feature.asserts.instock.supplier.ChooseSupplierActivity
import com.taltatix.inventory.feature.choose.warehouse.ChooseInventoryWarehouseActivity
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.response.ContactListBean

/**
 * Registers itself as the click listener for every selector row, so onClick routes clicks by view
 * id.
 */
class PurchaseInStockFragment2 : BaseDataBindingFragment<InboundOrderEditBinding>(),View.OnClickListener{


    /**
     * Assigned in initPicAdapter: in initView for a new order, and only after the first non-null
     * detail arrives for an existing one. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var  mPicAdapter: WorkOrderPicAdapter

    override fun getLayoutRes(): Int {
        return R.layout.inbound_order_edit
    }

    /**
     * Scoped to the activity, so inStockParam keeps what this step filled in when the next step
     * reads it.
     */
    private val mViewModel: AddPurchaseInStockViewModel by activityViewModels()

    override fun getViewModel(): AddPurchaseInStockViewModel = mViewModel



    /**
     * Scoped to this fragment; its staffDeptList caches the departments loaded by getStaffDeptList
     * for the department dialog.
     */
    private val staffViewModel: StaffViewModel by viewModels()
    private val inStockViewModel: InStockListViewModel by activityViewModels()


    /**
     * An empty inStockId means a new order. Only then are the creator and a possible creator
     * department prefilled. If inStockParam has no value, the safe calls skip the writes but the
     * label still shows the staff name.
     */
    override fun initData() {
        super.initData()
        //新建时默认填入当前员工
        if(TextUtils.isEmpty(mViewModel.inStockId)){
            mDataBind.createUserLayout.setSecondText(Settings.Account.staffName)
            mViewModel.inStockParam.value?.createdStaffId=Settings.Account.staffId

            mViewModel.inStockParam.value?.createdStaffName=Settings.Account.staffName
            staffViewModel.getStaffDeptList { list->
                if(!list.isNullOrEmpty()&&list.size==1){//只有一个部门就自动选中
                    setCreatedDept(NameAndValueBean(list[0].departmentName?:"",list[0].departmentId?:""))
                }
            }
        }
        // Subscribes for new and existing orders alike; for a new order the observer simply never
        // gets a detail to show.
        subscribe()
    }

    private fun subscribe(){
        // Uses the fragment itself as lifecycle owner, so emissions arrive only while it is
        // started.
        inStockViewModel.inStockDetail.observe(this){
            onStockChanged(it)
        }
    }

    private fun onStockChanged(item: InStockListBean?){
        // Null detail values are ignored, leaving the form as it is.
        if(item==null) return
        updateUi()
    }

    /**
     * Reads the current LiveData value instead of the argument. A detail with canEdit() false gets
     * a no-click root layout, a read-only picture list and a hidden next button.
     */
    private fun updateUi(){
        val item = inStockViewModel.inStockDetail.value
        if(item!=null){
            mDataBind.rootLinearLayout.setNoClick(!item.canEdit())
            mDataBind.inDateLayout.setSecondText(item.instockAt)
            mDataBind.supplierNameLayout.setSecondText(item.supplierName)
            mDataBind.createUserLayout.setSecondText(item.createdStaffName)
            mDataBind.createDeptLayout.setSecondText(item.createdDeptName)
            mDataBind.purchaseUserLayout.setSecondText(item.buyer)
            mDataBind.purchaseDeptLayout.setSecondText(item.buyDeptName)
            mDataBind.checkUserLayout.setSecondText(item.checker)
            mDataBind.checkDeptLayout.setSecondText(item.checkDeptName)
            mDataBind.deptTypeLayout.setSecondText(item.departmentTypeName())
            mDataBind.warehouseNameLayout.setSecondText(item.warehouseName)
            mDataBind.mEtRemark.setText(item.remark)
            // The adapter is rebuilt on every emission, so the edit permission of the newest
            // detail decides whether pictures can be added or removed; the old picture list is
            // replaced by fileUrls, or by an empty list when that is null.
            initPicAdapter(item.canEdit())
            mPicAdapter.setPicUrls(item.fileUrls ?: ArrayList())
            mDataBind.mTvNext.visibility=if(item.canEdit()) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
        staffViewModel.let { initViewModelAction(it) }


        setClickListeners(R.id.in_date_layout,
            R.id.supplier_name_layout,
            R.id.create_dept_layout,
            R.id.purchase_user_layout,
            R.id.purchase_dept_layout,
            R.id.check_user_layout,
            R.id.check_dept_layout,
            R.id.dept_type_layout,
            R.id.warehouse_layout,
           R.id.mTvNext)
        // Existing orders get their adapter in updateUi instead, once canEdit() is known.
        if(TextUtils.isEmpty(mViewModel.inStockId)) {
            initPicAdapter(true)
        }
        //编辑状态下直接隐藏下一步的文字
        mDataBind.mTvNext.visibility=if(TextUtils.isEmpty(mViewModel.inStockId)) View.VISIBLE else View.GONE

    }

    override fun initImmersionBar() {
    }

    /**
     * Ids with no matching view under mRootView are skipped without error.
     */
    private fun setClickListeners(vararg ids: Int){
        for(id in ids){
            mRootView?.findViewById<View>(id)?.let {
                it.setClickListener(this)
            }
        }
    }


    /**
     * The horizontal list is laid out in reverse. After any change to the pictures it scrolls to
     * the last index of the adapter data.
     */
    private fun initPicAdapter(canOperate: Boolean  ) {
        //图片列表　
        mDataBind.picRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
        mPicAdapter =
            WorkOrderPicAdapter(requireActivity(), ArrayList(), 9, 0, canOperate)
                .apply {
                    this.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
                        override fun onAddClicked() {

                        }

                        override fun onPicDeleted(url: String) {
                        }

                        override fun onPicListChanged(){
                            mDataBind.picRecyclerView.scrollToPosition(mPicAdapter.data.size-1)

                        }
                    })
                }
        mDataBind.picRecyclerView.adapter = mPicAdapter

    }

    /**
     * Keeps the label, createdDeptId and createdDeptName in step; the dialog and the
     * single-department shortcut both go through here.
     */
    private fun setCreatedDept(bean: NameAndValueBean){
        mDataBind.createDeptLayout.setSecondText(bean.name)
        mViewModel.inStockParam.value?.createdDeptId=bean.value
        mViewModel.inStockParam.value?.createdDeptName=bean.name
    }
    /**
     * Returns without showing anything when no departments are cached or the list is empty. Each
     * option is pre-checked when its id equals the current createdDeptId.
     */
    private fun showDeptDialog(){
        val deptList= staffViewModel.staffDeptList.value
        if(deptList.isNullOrEmpty()) {
            return
        }
        val list=mutableListOf<NameAndValueBean>()
        deptList.forEach{
            val item=NameAndValueBean(it.departmentName,it.departmentId?:"")
            item.checkState=TextUtils.equals(item.value,mViewModel.inStockParam.value?.createdDeptId)
            list.add(item)
        }


        SearchSelectDialog(list, true,"请输入部门名称", object :
            SearchSelectDialog.DismissListener {
            // The return inside the inline forEach leaves onDismiss, so only the first checked
            // option is applied; if none is checked the creator department stays as it was.
            override fun onDismiss() {
                list.forEach {
                    if(it.checkState){
                        setCreatedDept(it)
                        return
                    }
                }
            }


        }, "" ).show(childFragmentManager)

    }

    /**
     * Stores the last pick so the picker reopens on it. It is not filled from a loaded order's
     * instockAt, so for an existing order the picker starts at DatimeEntity.now().
     */
    private var selectedDateTime: YMDHMSBean? = null // 用来记录已选时间
    private fun showDatePicker(){

        var defaultEntity: DatimeEntity = DatimeEntity.now()
        selectedDateTime?.let {
            defaultEntity = PickerDialogs.datimeFromBean(it)
        }
        // 设置最小时间...
        var minDate: DatimeEntity = DatimeEntity.yearOnFuture(-50)
        // 设置最大时间...
        var maxDate: DatimeEntity = DatimeEntity.yearOnFuture(50)

        // The picker opens at defaultEntity, bounded by minDate and maxDate, and reports the
        // chosen parts as strings.
        PickerDialogs.showDatimePicker(requireActivity(), "选择日期", minDate, maxDate, defaultEntity){year, month, day, hour, minute, second ->
            onDateSelected(year, month, day, hour, minute, second)
        }
    }

    /**
     * Each part goes through toInt(), so any non-numeric part throws and is caught; the bean,
     * label and instockAt then keep their old values. The seconds argument is not read: the string
     * always ends in ":00", and the bean gets five fields.
     */
    private fun onDateSelected(year: String, month: String, day: String, hour: String, minute: String, second: String){
        try {
            selectedDateTime = YMDHMSBean(year.toInt(), month.toInt(), day.toInt(), hour.toInt(), minute.toInt())
            // Parts are inserted as received, with no padding added here. For example month "3",
            // day "5", hour "9", minute "7" give "-3-5 9:7:00" after the year.
            val dateStr = "$year-$month-$day $hour:$minute:00"
            mDataBind.inDateLayout.setSecondText(dateStr)//单据入库日期
            mViewModel.inStockParam.value?.instockAt=dateStr
        }catch (e:Exception){
            e.printStackTrace()
        }
    }



    override fun onClick(v: View) {
        when (v.id) {
            R.id.in_date_layout ->{
                showDatePicker()
            }
            R.id.supplier_name_layout ->{
                // Passes the current supplierId so the chooser can mark it.
                supplierLauncher.launch(
                    ChooseSupplierActivity.newIntent(requireActivity(), mViewModel.inStockParam.value?.supplierId)
                )
            }
            R.id.create_dept_layout ->{
                // Uses the cached department list when present; otherwise it loads the list and
                // opens the dialog from the callback.
                if(staffViewModel.staffDeptList.value!=null){
                    showDeptDialog()
                }else{
                    staffViewModel.getStaffDeptList{
                        showDeptDialog()
                    }

                }

            }
            R.id.purchase_user_layout ->{

                // The buyer and checker rows open the same organisation list with the same flag;
                // only the launcher decides which field the result fills.
                buyerLauncher.launch(BusinessOpportunityOrgListActivity.getRequestIntent(requireActivity(),true))

            }
            R.id.purchase_dept_layout ->{
                // Sends back the previous department selection, so reopening the chooser can start
                // from it.
                buyDeptLauncher.launch(CompanyDeptListActivity.getIntent(requireActivity(),true,buyDeptList))
            }
            R.id.check_user_layout ->{
                checkerLauncher.launch(BusinessOpportunityOrgListActivity.getRequestIntent(requireActivity(),true))

            }
            R.id.check_dept_layout ->{
                checkDeptLauncher.launch(CompanyDeptListActivity.getIntent(requireActivity(),true,checkDeptList))
            }
            R.id.dept_type_layout ->{
                // Two fixed options with values "0" and "1"; the one equal to the current
                // departmentType starts checked.
                val list= listOf(NameAndValueBean("集团","0"),NameAndValueBean("战区及下辖","1"))
                list.forEach {
                    it.checkState= TextUtils.equals(mViewModel.inStockParam.value?.departmentType,it.value)
                }
                SearchSelectDialog(list, true, "",object : SearchSelectDialog.DismissListener{
                    override fun onDismiss() {
                        // The first checked option is written to the param. The label then takes
                        // its text from the param's departmentTypeName(), so label and stored
                        // value cannot drift apart.
                        list.firstOrNull { it.checkState }?.let {
                            mViewModel.inStockParam.value?.departmentType=it.value
                            mDataBind.deptTypeLayout.setSecondText(mViewModel.inStockParam.value?.departmentTypeName())
                        }
                    }
                },"请选择部门类型"  ).show(childFragmentManager)
            }
            R.id.warehouse_layout ->{
                // The previous warehouse selection is sent only when it is non-empty, under the
                // same "key_item_list" key the result is read from.
                warehouseLauncher.launch(Intent(requireContext(), ChooseInventoryWarehouseActivity::class.java).apply {
                    putExtra("type", true)
                    if(!warehouseList.isNullOrEmpty()){
                        putExtra("key_item_list",warehouseList)
                    }

                })
            }
            R.id.mTvNext ->{
                goToNextStep()
            }

        }
    }


   /**
    * The remark and local picture list are copied into the param before validation, so
    * checkNextStepParam sees what is on screen. It relies on mPicAdapter being set, which holds
    * whenever mTvNext is visible.
    */
   fun goToNextStep(){
        mViewModel.inStockParam.value?.remark=mDataBind.mEtRemark.textOf()
        mViewModel.inStockParam.value?.localPicList=mPicAdapter.getPicUrls()
        // A missing param ends the method without a message; the two writes above were then
        // skipped as well.
        val param=mViewModel.inStockParam.value ?: return
        val result=param.checkNextStepParam()
        // The Pair carries validity in first and the message to show in second.
        if(!result.first){
            ToastUtils2.showInfo(result.second)
            return
        }

            // Moving to step index 1 through the shared view model lets the host switch steps.
            mViewModel.stepLiveData.value=1

    }

    /**
     * Remembers the full chooser result so it can be passed back into the next chooser launch.
     */
    private var buyDeptList: ArrayList<ContactListBean>?=null
    /**
     * Launchers are registered as property initializers, so registration happens while the
     * fragment is constructed, before it is started, as the Activity Result API requires.
     */
    val buyDeptLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = it.data
            if (intent != null) {
                intent.let {
                    if (it.hasExtra("key_item_list")) {
                        val bean: ArrayList<ContactListBean> =
                            intent.getSerializableExtra("key_item_list") as ArrayList<ContactListBean>
                        this.buyDeptList=bean
                        // Only the first entry is applied; its originalId, not its name, becomes
                        // buyDeptId. An empty result is still stored as the previous selection.
                        if (bean.isNotEmpty()) {
                            mDataBind.purchaseDeptLayout.setSecondText(bean.first().name)
                            mViewModel.inStockParam.value?.buyDeptId = bean.first().originalId
                        }
                    }
                }


            }

        }
    }
    private var checkDeptList: ArrayList<ContactListBean>?=null
    /**
     * Follows the same path as buyDeptLauncher, but fills the check department label and
     * checkDeptId.
     */
    val checkDeptLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = it.data
            if (intent != null) {
                intent.let {
                  if (it.hasExtra("key_item_list")) {
                      val bean: ArrayList<ContactListBean> =
                          intent.getSerializableExtra("key_item_list") as ArrayList<ContactListBean>
                      this.checkDeptList=bean
                      if (bean.isNotEmpty()) {
                          mDataBind.checkDeptLayout.setSecondText(bean.first().name)
                          mViewModel.inStockParam.value?.checkDeptId = bean.first().originalId
                      }
                  }
                }


            }

        }
    }

    //选择仓库
    private var warehouseList:ArrayList<BaseTreeBean>?=null
    /**
     * The cast allows a null extra. The whole result is remembered, but only the first warehouse's
     * nameShow() and value() are applied.
     */
    private val warehouseLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = result.data
            if (intent != null && intent.hasExtra("key_item_list")) {
                val data: ArrayList<BaseTreeBean>? =
                    intent.getSerializableExtra("key_item_list") as ArrayList<BaseTreeBean>?
                this.warehouseList=data
                if(!data.isNullOrEmpty()){
                    mDataBind.warehouseNameLayout.setSecondText(data[0].nameShow())
                    mViewModel.inStockParam.value?.warehouseId=data[0].value()
                }
            }


        }
    }
    //选择购买人
    val buyerLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The first chosen staff member's name goes to both the label and buyer, and the id to
        // buyerStaffId. An empty or null list changes nothing.
        if (it.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = it.data
            if (intent != null) {

                if (intent.hasExtra("key_item_list")) {
                    val bean: ArrayList<ContactListBean.StaffBean>? =
                        intent.getSerializableExtra("key_item_list") as ArrayList<ContactListBean.StaffBean>?
                    if (!bean.isNullOrEmpty()) {
                        mDataBind.purchaseUserLayout.setSecondText(bean.first().staffName)
                        mViewModel.inStockParam.value?.buyer = bean.first().staffName
                        mViewModel.inStockParam.value?.buyerStaffId = bean.first().staffId
                    }
                }

            }

        }
    }
    //选择检查人
    val checkerLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Mirrors buyerLauncher, writing checker and checkerStaffId from the first chosen staff
        // member.
        if (it.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = it.data
            if (intent != null) {
                if (intent.hasExtra("key_item_list")) {
                    val bean: ArrayList<ContactListBean.StaffBean>? =
                        intent.getSerializableExtra("key_item_list") as ArrayList<ContactListBean.StaffBean>?
                    if (!bean.isNullOrEmpty()) {
                        mDataBind.checkUserLayout.setSecondText(bean.first().staffName)
                        mViewModel.inStockParam.value?.checker = bean.first().staffName
                        mViewModel.inStockParam.value?.checkerStaffId = bean.first().staffId
                    }
                }


            }

        }
    }

    //选择供应商
    val supplierLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
        if (it.resultCode == Activity.RESULT_OK) {
            // Acts only when a "key_bean" extra holds a non-null bean whose value differs from the
            // current supplierId. Choosing the same supplier again keeps the materials.
            it.data?.let { data->
                if (data.hasExtra("key_bean")) {
                    val item = data.getSerializableExtra("key_bean") as NameAndValueBean?
                    item?.let { bean->
                        if(!TextUtils.equals(mViewModel.inStockParam.value?.supplierId,bean.value)){
                            mDataBind.supplierNameLayout.setSecondText(bean.name)
                            mViewModel.inStockParam.value?.supplierId = bean.value
                            //切换供应商就清空物料信息
                            inStockViewModel.inStockDetail.value?.materials=null
                            // After the detail's materials are cleared, posting an empty string on
                            // this channel tells subscribers elsewhere to clear material state
                            // tied to the previous supplier.
                            LiveEventBus.get("channel_in_stock_clear_assert", String::class.java)
                                .post("")
                        }
                    }
                }
            }


        }

    }



}
