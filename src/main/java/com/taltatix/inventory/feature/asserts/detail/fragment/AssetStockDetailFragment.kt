/*
 * Shows one counted asset's details and lets the user change its counted quantity, entry price,
 * location, department and counting staff. The first values come from an InventoryTaskStockBean
 * passed in the arguments bundle. If the activity-scoped StockDetailViewModel later publishes base
 * info, the same rows are overwritten from it and every edit button is hidden. Each edit writes
 * into that view model's shared taskSaveBody and shows the new value in the matching row.
 * fillStockInfo uses stockBean and bannerAdapter, which initView sets, so initView must have run
 * before initData.
 */
package com.taltatix.inventory.feature.asserts.detail.fragment

import android.app.Activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.base.fragment.BaseDataBindingFragment
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.taltatix.baseui.comm.StaffViewModel
import com.taltatix.baseui.comm.adapter.ImageBannerAdapter
import com.taltatix.baseui.comm.org.BusinessOpportunityOrgListActivity
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.AssetDetailBinding
import com.taltatix.inventory.entity.request.InventoryTaskSaveBody
import com.taltatix.inventory.entity.response.InventoryStockBaseInfoBean
import com.taltatix.inventory.entity.response.InventoryTaskStockBean
import com.taltatix.inventory.feature.asserts.detail.AssertDetailInfoActivity
import com.taltatix.inventory.feature.asserts.detail.dialog.EditValueDialog
import com.taltatix.inventory.feature.asserts.detail.dialog.LocationInputDialog
import com.taltatix.inventory.feature.asserts.detail.stock.StockDetailViewModel
import com.taltatix.inventory.format.MoneyUtils
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.ContactListBean
import com.youth.banner.indicator.RectangleIndicator

//盘点资产数据
class AssetStockDetailFragment : BaseDataBindingFragment<AssetDetailBinding>() {

    /**
     * Created in initBanner. Both fill methods call setDatas on it, so using it before initBanner
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bannerAdapter : ImageBannerAdapter

    companion object {
        /**
         * A null bean leaves the bundle empty, so stockBean stays null and fillStockInfo fills
         * nothing.
         */
        fun newInstance(bean: InventoryTaskStockBean?): AssetStockDetailFragment {
            val fragment = AssetStockDetailFragment()
            val args = Bundle()
            if (bean != null) {
                args.putSerializable("key_bean", bean)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var stockBean: InventoryTaskStockBean? = null

    /**
     * The staff view model is scoped to this fragment. StockDetailViewModel is scoped to the
     * activity, so the host and its other fragments share the same taskSaveBody and stockBaseInfo.
     */
    private val staffViewModelLazy = viewModels<StaffViewModel>()
    private val viewModelLazy = activityViewModels<StockDetailViewModel>()
    override fun getViewModel() : StockDetailViewModel{
        return viewModelLazy.value
    }
    private fun getStaffViewModel() :StaffViewModel{
        return staffViewModelLazy.value
    }
    override fun getLayoutRes(): Int = AppResources.LayoutIds.asset_detail

    override fun initData() {
        super.initData()

        fillStockInfo()

        // Each emission can replace every row that fillStockInfo wrote, because fillBaseInfo
        // writes the same fields.
        getViewModel().stockBaseInfo.observe(this){
            onBaseInfoChanged(it)
        }
    }

    override fun initView() {
        // A missing key yields null through the nullable cast, which turns fillStockInfo into a
        // no-op.
        stockBean = arguments?.getSerializable("key_bean") as InventoryTaskStockBean?
        mDataBind.editUser.setClickListener {
            onEditUserClick(it)
        }
        mDataBind.editDept.setClickListener {
            onEditDeptClick(it)
        }
        mDataBind.editLocation.setClickListener {
            onEditLocationClick(it)
        }
        mDataBind.editEntryPrice.setClickListener {
            onEditEntryPriceClick(it)
        }
        mDataBind.editCount.setClickListener {
            onEditCountClick(it)
        }
        initBanner()
    }

    private fun initBanner(){
        bannerAdapter = ImageBannerAdapter(mutableListOf())
        mDataBind.banner.apply {
            // Registers the banner as an observer of this fragment's lifecycle before the adapter
            // and indicator are attached and playback starts.
            this.addBannerLifecycleObserver(this@AssetStockDetailFragment)
            setAdapter(bannerAdapter)
            setIndicator(RectangleIndicator(activity))
            start()
        }
    }
    private fun fillStockInfo(){
        stockBean?.let {bean ->
            mDataBind.apply {
                //名称
                materialName.secondText = bean.materialName
                //资产编号
                assetsCode.secondText = bean.assetsCode
                //资产类型
                categoryName.secondText = bean.categoryName
                //资产性质
                materialProperty.secondText = bean.materialPropertyDesc()
                //规格
                specification.secondText = bean.specification
                //型号
                model.secondText = bean.model
                //品牌
                brand.secondText = bean.brand

                //所在仓库
                warehouseName.secondText = bean.warehouseName
                //创建日期
                createdAt.secondText = bean.createdAt
                //入账价格
                entryPrice.secondText = MoneyUtils.formatMoney(bean.inPrice(),true) + "元"
                //盘点数量
                stockCount.secondText = MoneyUtils.formatMoney(bean.stockCount(),true)
                // Here the counting user row is shown, and stockStaff takes stockStaffName.
                // fillBaseInfo hides the row and uses staffName for both.
                inventoryUser.visibility = View.VISIBLE
                inventoryUser.secondText = bean.staffName
                stockStaff.secondText = bean.stockStaffName
                //所属部门
                department.secondText = bean.stockDepartmentName
                //存放位置
                location.secondText = bean.location
                //描述
                remark.secondText = bean.remark
                //设置修改的价格和数量
                getViewModel().taskSaveBody.value?.priceAfter = bean.inPrice()
                getViewModel().taskSaveBody.value?.realStockAfter = bean.stockCount()

                if(bean.imgUrlList.isNullOrEmpty()){
                    banner.visibility = View.GONE
                }else{
                    banner.visibility = View.VISIBLE
                    bannerAdapter.setDatas(bean.imgUrlList)
                }
                // Location and user buttons depend only on canEdit, while price also needs
                // isSupportEditPrice. editDept and editCount are not touched here and keep their
                // layout visibility.
                editLocation.visibility = if(bean.canEdit) View.VISIBLE else View.GONE
                editUser.visibility = if(bean.canEdit) View.VISIBLE else View.GONE
                editEntryPrice.visibility = if(bean.canEdit && bean.isSupportEditPrice()) View.VISIBLE else View.GONE

            }
        }
    }
    private fun fillBaseInfo(){
        getViewModel().stockBaseInfo.value?.let {bean ->
            mDataBind.apply {
                //名称
                materialName.secondText = bean.materialName
                //资产编号
                assetsCode.secondText = bean.assetsCode
                //资产类型
                categoryName.secondText = bean.categoryName
                //资产性质
                materialProperty.secondText = bean.materialPropertyDesc()
                //规格
                specification.secondText = bean.specification
                //型号
                model.secondText = bean.model
                //品牌
                brand.secondText = bean.brand

                //所在仓库
                warehouseName.secondText = bean.warehouseName
                //创建日期
                createdAt.secondText = bean.createdAt
                //入账价格
                entryPrice.secondText = MoneyUtils.formatMoney(bean.inPrice(),true) + "元"
                //盘点数量
                stockCount.secondText = MoneyUtils.formatMoney(bean.stockCount(),true)
                // Base info is read-only, so the counting user row is hidden and stockStaff shows
                // the bean's staffName.
                inventoryUser.visibility = View.GONE
                inventoryUser.secondText = bean.staffName
                stockStaff.secondText = bean.staffName
                //所属部门
                department.secondText = bean.departmentName
                //存放位置
                location.secondText = bean.location
                //描述
                remark.secondText = bean.remark
                if(bean.imgUrlList.isNullOrEmpty()){
                    banner.visibility = View.GONE
                }else{
                    banner.visibility = View.VISIBLE
                    bannerAdapter.setDatas(bean.imgUrlList)
                }
                // All five edit buttons are hidden, even those fillStockInfo had shown.
                editUser.visibility = View.GONE
                editLocation.visibility = View.GONE
                editDept.visibility = View.GONE
                editEntryPrice.visibility = View.GONE
                editCount.visibility = View.GONE
            }
        }
    }

    /**
     * A null emission is ignored and leaves the rows as they were. fillBaseInfo rereads the
     * LiveData value rather than using this parameter.
     */
    private fun onBaseInfoChanged(bean: InventoryStockBaseInfoBean?) {
        if (bean != null) {
            fillBaseInfo()
        }
    }
    private fun onEditUserClick(view : View){
        // The result comes back through pickerLauncher into onStaffPicked.
        val intent = BusinessOpportunityOrgListActivity.getRequestIntent(requireActivity(), true)
        pickerLauncher.launch(intent)
    }

    private fun onEditDeptClick(view : View){
        showDepartmentPicker()
    }

    private fun onEditLocationClick(view: View){
        showLocationEditor()
    }

    private fun onEditEntryPriceClick(view: View){
        showPriceEditor()
    }

    private fun onEditCountClick(view: View){
        showCountEditor()
    }

    /**
     * Only an AssertDetailInfoActivity host is marked as operating; any other host is left
     * unchanged.
     */
    private fun syncActivityState() {
        val activity = requireActivity()
        if (activity is AssertDetailInfoActivity) {
            activity.setOperating(true)
        }
    }
    private fun showDepartmentPicker() {
        // The list arrives in a callback. A null or empty list shows a toast and opens no picker.
        getStaffViewModel().getStaffDeptList {
            if(!it.isNullOrEmpty()){
                val users = it.map {
                    // A null departmentId becomes an empty value, so the picker entry still has a
                    // non-null value.
                    NameAndValueBean(it.fullName,it.departmentId ?:"")
                }
                ContactPickerDialog(
                    users.toMutableList(),
                    object : ContactPickerDialog.SelectionListener {
                        override fun onItemSelected(user: NameAndValueBean) {
                            // Picking a department updates only the department name, id and row;
                            // the chosen staff is kept.
                            getViewModel().taskSaveBody.value?.departmentName = user.name
                            getViewModel().taskSaveBody.value?.departmentId = user.value
                            mDataBind.department.secondText = user.name
                        }
                    },
                    title = "选择部门"
                ).show(childFragmentManager)
            }else{
                ToastUtils2.showInfo("员工所属部门为空")
            }
        }

    }

    private fun showCountEditor() {
        // Commas are stripped before the text reaches the dialog, so a row showing "1,250" is
        // passed as "1250".
        EditValueDialog("2", mDataBind.stockCount.getSecondText().replace(",",""), object : EditValueDialog.ValueCallback2 {
            override fun onConfirm(value: String) {
                // The body gets the raw confirmed string, while the row shows it formatted through
                // MoneyUtils.
                getViewModel().taskSaveBody.value?.realStockAfter = value
                mDataBind.stockCount.secondText = MoneyUtils.formatMoney(value,true)
            }
        }).show(childFragmentManager)
    }
    private fun showLocationEditor() {
        // The dialog starts with the row's current text, which may be a cached or earlier edited
        // value.
        LocationInputDialog(mDataBind.location.getSecondText(), object : LocationInputDialog.LocationCallback {
            override fun onConfirm(value: String) {
                getViewModel().taskSaveBody.value?.location = value
                mDataBind.location.secondText = value
            }
        }).show(childFragmentManager)
    }

    private fun showPriceEditor() {
        // Removes thousands separators and the currency suffix, so "1,234.50元" becomes "1234.50"
        // before editing.
        val dataValue = mDataBind.entryPrice.getSecondText().replace(",","").replace("元","")
        EditValueDialog("1", dataValue, object : EditValueDialog.ValueCallback2{
            override fun onConfirm(value: String) {
                // As with the count, the body stores the unformatted value and the row gets the
                // formatted one with the suffix appended again.
                getViewModel().taskSaveBody.value?.priceAfter = value
                mDataBind.entryPrice.secondText = MoneyUtils.formatMoney(value,true) + "元"
            }
        }).show(childFragmentManager)
    }

    /**
     * Registered in a property initializer, so it exists from construction, as AndroidX requires
     * registration before the fragment is created.
     */
    private val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onStaffPicked(result)
        }
    private fun onStaffPicked(result: ActivityResult) {
        // A cancelled result, missing data or missing extra leaves everything unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null && intent.hasExtra("key_item_list")) {
                val list =
                    intent.getSerializableExtra("key_item_list") as ArrayList<ContactListBean.StaffBean>
                if (list.isNotEmpty()) {
                    // Only the first picked staff is used, even if the list holds several.
                    val bean = list[0]
                    mDataBind.stockStaff.secondText = bean.staffName
                    getViewModel().taskSaveBody.value?.staffId = bean.staffId
                    getViewModel().taskSaveBody.value?.staffName = bean.staffName
                    // Picking staff also replaces the department with that staff's own, overriding
                    // any earlier department pick.
                    getViewModel().taskSaveBody.value?.departmentName = bean.deptFullName()
                    getViewModel().taskSaveBody.value?.departmentId = bean.departmentId
                    mDataBind.department.secondText = bean.deptFullName()
                }
            }
        }
    }

    /**
     * Left empty, so no base implementation runs for this fragment.
     */
    override fun initImmersionBar() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the display rows are updated; taskSaveBody is not touched here. The view binding must
     * already exist when this is called.
     */
    fun restoreFromCache(cacheBean: InventoryTaskSaveBody) {
        // TextUtils.isEmpty treats null and "" alike, so an empty cached field keeps whatever the
        // row already shows.
        if(!TextUtils.isEmpty(cacheBean.priceAfter)){
            // Cached values are stored unformatted, so they are formatted here the same way the
            // editors format them, with the suffix added to the price.
            mDataBind.entryPrice.secondText = MoneyUtils.formatMoney(cacheBean.priceAfter,true) + "元"
        }
        if(!TextUtils.isEmpty(cacheBean.realStockAfter)){
            mDataBind.stockCount.secondText = MoneyUtils.formatMoney(cacheBean.realStockAfter,true)
        }
        if(!TextUtils.isEmpty(cacheBean.location)){
            mDataBind.location.secondText = cacheBean.location
        }
        if(!TextUtils.isEmpty(cacheBean.departmentName)){
            mDataBind.department.secondText = cacheBean.departmentName
        }
        if(!TextUtils.isEmpty(cacheBean.staffName)){
            mDataBind.stockStaff.secondText = cacheBean.staffName
        }
    }
}
