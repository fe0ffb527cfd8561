/*
 * Shows and edits the material rows of an "other" in-stock entry, held in an InStockAssertAdapter.
 * A row's child click stores its index in selectedPosition, then opens a dialog, picker or chooser
 * activity. The result is written into that row through getSelectedItem, and
 * notifySelectedItemChanged redraws it and clears the index. Totals are recomputed after row
 * edits, deletions and detail loads, and are pushed to the bottom bar and to
 * viewModel.inStockParam. Saving validates each row, fills inStockParam, and then creates or
 * updates the entry depending on whether viewModel.currentId is set.
 */
package com.taltatix.inventory.feature.asserts.instock.other

import androidx.activity.result.contract.ActivityResultContracts

import android.app.Activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseDataBindingFragment
import app.ui.DialogUtils
import app.ui.ToastUtils2
import app.ui.ViewBindings
import app.common.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.DetailListBinding
import com.taltatix.inventory.entity.response.InStockAssertBean
import com.taltatix.inventory.entity.response.InStockListBean
import com.taltatix.inventory.feature.asserts.instock.InStockListActivity
import com.taltatix.inventory.feature.asserts.instock.InStockListViewModel
import com.taltatix.inventory.feature.asserts.instock.other.adapter.InStockAssertAdapter
import com.taltatix.inventory.feature.asserts.instock.other.link.AddOtherInStockChooseLinkAssertActivity
import com.taltatix.inventory.feature.asserts.instock.other.subject.ChooseStockSubjectActivity
import com.taltatix.inventory.feature.choose.category.ChooseInventoryCategoryActivity
import com.taltatix.inventory.format.MoneyUtils
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.util.BeanCopyUtil
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.PriceFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

//其他入库
class OtherInStockFragment: BaseDataBindingFragment<DetailListBinding>(),View.OnClickListener,OnItemChildClickListener {

    /**
     * The property's getter is renamed to vm on the JVM so that it does not clash with this
     * getViewModel() override. Both view models are scoped to the activity, so other screens of
     * the same activity share their state.
     */
    override fun getViewModel() = viewModel
    @get:JvmName("vm") private val viewModel: AddOtherInStockViewModel by activityViewModels()

    override fun getLayoutRes(): Int {
        return R.layout.detail_list
    }

    /**
     * Its inStockDetail LiveData supplies an existing entry, which bindListData puts on screen.
     */
    private val listViewModel by activityViewModels<InStockListViewModel>()


    override fun initData() {
        super.initData()

        // Each emission replaces the whole list, using the fragment as the lifecycle owner.
        listViewModel.inStockDetail.observe(this@OtherInStockFragment){
            bindListData(it)
        }

        // With no currentId this is a new entry, so the list starts with one blank row.
        if(TextUtils.isEmpty(viewModel.currentId)) {
            addEmptyItem()
        }

    }

    /**
     * Running sum of the vertical scroll deltas reported to onScrolled, in pixels. Scrolling back
     * up lowers it again.
     */
    private var scrollOffset = 0//滑动距离
    private lateinit var adapter: InStockAssertAdapter
    override fun initView() {
        mDataBind.apply {
            ViewBindings.setClickListener(mIvGoTop, this@OtherInStockFragment)
            ViewBindings.setClickListener(mTvAddNewOne, this@OtherInStockFragment)
            ViewBindings.setClickListener(bottomInclude.previewStepText, this@OtherInStockFragment)
            ViewBindings.setClickListener(bottomInclude.saveText, this@OtherInStockFragment)

            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The adapter calls onChanged when a row's content changes, which keeps the totals
                // in step with typing.
                this@OtherInStockFragment.adapter = InStockAssertAdapter(requireActivity(),object : InStockAssertAdapter.OnChangeListener {
                    override fun onChanged() {
                        updateTotals()
                    }
                })
                this@OtherInStockFragment.adapter.setOnItemChildClickListener(this@OtherInStockFragment)

                adapter = this@OtherInStockFragment.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        scrollOffset += dy
                        // The go-top button appears once the offset passes a third of the screen
                        // height. For example, with a 1800 px screen it shows beyond 600 px and
                        // hides again at 600 or below.
                        if (scrollOffset > ScreenUtils.screenHeight / 3){
                            mIvGoTop.visibility = View.VISIBLE
                        }else{
                            mIvGoTop.visibility = View.GONE
                        }
                    }
                })
            }

        }
    }



    override fun onClick(v: View) {
        if (v.id == R.id.detailImageView){
            mDataBind.scrollView.scrollTo(0,0)
            mDataBind.mIvGoTop.visibility = View.GONE
        }else if (v.id == R.id.detailTextView){
            //检查入库物资数据是否合法
            val lastItem = adapter.data.lastOrNull()
            if (lastItem != null){
                val result = lastItem.checkAddOtherInStockMaterialResult(adapter.data.size-1)
                if (result .first){
                    addEmptyItem()
                }else{
                    ToastUtils2.showInfo(result.second)
                }
            }else{
                addEmptyItem()
            }

        }else if (v.id == R.id.mTvPreviewStep){//上一步
            // Setting stepState to 0 hands control back to whatever observes it.
            viewModel.stepState.value  = 0
        }else if (v.id == R.id.mTvSave){//保存
            submit()
        }
    }

    /**
     * Index of the row whose child view was last clicked. -1 means no row is selected.
     */
    private var selectedPosition = -1
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stored before any dialog or activity opens, because their results arrive later and find
        // the row through this index.
        selectedPosition = position
        if(view.id == R.id.mIvDelete){//删除
            // The row is removed only after confirmation. Totals are then recomputed because the
            // removed row may have counted toward them.
            DialogUtils.showSingleButtonDialog(requireContext(),"确认删除？") {
                this@OtherInStockFragment.adapter.removeAt(position)
                updateTotals()
            }
        }else if (view.id == R.id.mTvMaterialCode || view.id == R.id.settingImage){//物资编号
            materialResultLauncher.launch(
                Intent(requireContext(), AddOtherInStockChooseLinkAssertActivity::class.java)
            )
        }else if (view.id == R.id.mTvMaterialProperty){//物资属性
            showMaterialPropertyDialog()
        }else if (view.id == R.id.mTvCategory){//物资分类
            categoryResultLauncher.launch(Intent(requireContext(), ChooseInventoryCategoryActivity::class.java).apply{
                putExtra("type",true)
            })
        }else if(view.id == R.id.mTvSubject){//物品科目
            subjectResultLauncher.launch(Intent(requireContext(), ChooseStockSubjectActivity::class.java).apply {
                putExtra("type",true)
                // Passes InStockListActivity.isOtherType to the subject chooser as EXTRA_IS_LQ.
                putExtra(ChooseStockSubjectActivity.EXTRA_IS_LQ,InStockListActivity.isOtherType)
            })
        }else if (view.id  == R.id.mTvNature){//物资性质
            showNatureDialog()
        }else if (view.id == R.id.mTvTaxRate){//税率
            showTaxRateDialog()
        }else if (view.id == R.id.mTvExpirationDate){//有效期至
            showExpirationPicker()
        }

    }

    /**
     * Each option shows the label and stores its value code in the row's materialProperty. For
     * example, the third option writes "2".
     */
    private val materialPropertyOptions =
        listOf(NameAndValueBean("采购物资","0"),NameAndValueBean("甲方赠与","1"),NameAndValueBean("物业赠与","2"),NameAndValueBean("业主所有","3"),NameAndValueBean("其他","4"))

    /**
     * The value is the bare percentage as a string, so "13" is written for 13%.
     */
    private val taxRateOptions =
        listOf(NameAndValueBean("0%","0"),NameAndValueBean("1%","1"),NameAndValueBean("3%","3"),NameAndValueBean("6%","6"),NameAndValueBean("9%","9"),NameAndValueBean("13%","13"))

    private val natureOptions =
        listOf(NameAndValueBean("物料","1"),NameAndValueBean("固定资产","2"))

    /**
     * Expects an InStockAssertBean under "key_bean". Any other result code, or missing data,
     * leaves the row untouched.
     */
    private val materialResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->  //物资编号


        if(result.resultCode == Activity.RESULT_OK){
            result.data?.let {
                if(it.hasExtra("key_bean")){
                    var linkAssert = it.getSerializableExtra("key_bean") as InStockAssertBean?
                    linkAssert?.let {  choosedAssert->

                        var data = getSelectedItem()
                        if (data != null){
                            // Copies the chosen asset's properties onto the row, excluding the
                            // name "materialcode". Category and price then come from
                            // fourthCategoryId and priceIndicationGroup.
                            BeanCopyUtil.copyPropertiesExcept(choosedAssert,data,arrayOf("materialcode"))
                            data.categoryId = choosedAssert.fourthCategoryId  //设置物资分类代码
                            data.price = choosedAssert.priceIndicationGroup //设置指导价

                            // Pictures are replaced only when the chosen asset has some, so an
                            // asset without images keeps the row's existing pictures.
                            if (!choosedAssert.imgUrlList.isNullOrEmpty()){
                                data.localPicList = choosedAssert.imgUrlList //设置图片
                                data.imgUrlList = choosedAssert.imgUrlList //设置图片
                            }


                            notifySelectedItemChanged()
                        }

                    }
                }
            }

        }



    }

    /**
     * Only the first element of "key_item_list" is used. Its value() becomes categoryId and its
     * nameShow() becomes categoryName.
     */
    private val categoryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->  //物资分类
        if(result.resultCode == Activity.RESULT_OK){
            result.data?.let {
                if(it.hasExtra("key_item_list")){
                    var dataList = it.getSerializableExtra("key_item_list") as ArrayList<*>?
                    if(null != dataList && dataList.isNotEmpty()){
                        val dataBean = dataList[0] as BaseTreeBean
                        try {
                            if (selectedPosition >= 0){
                                var data = getSelectedItem()
                                data?.categoryId = dataBean.value()
                                data?.categoryName = dataBean.nameShow()
                                notifySelectedItemChanged()
                            }
                        }catch (ex: Exception){
                            ex.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as the category result, except it fills subjectId and subjectName.
     */
    private val subjectResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->  //物品科目
        if(result.resultCode == Activity.RESULT_OK){
            result.data?.let {
                if(it.hasExtra("key_item_list")){
                    var dataList = it.getSerializableExtra("key_item_list") as ArrayList<*>?
                    if(null != dataList && dataList.isNotEmpty()){
                        val dataBean = dataList[0] as BaseTreeBean
                        try {
                            if (selectedPosition >= 0){
                                var data = getSelectedItem()
                                data?.subjectId = dataBean.value()
                                data?.subjectName = dataBean.nameShow()
                                notifySelectedItemChanged()
                            }
                        }catch (ex: Exception){
                            ex.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * The row is captured before the dialog opens, and its current materialProperty pre-checks the
     * matching option. On dismiss the first checked option is written. If none is checked, the row
     * is left unchanged.
     */
    private fun showMaterialPropertyDialog() {//物资属性
        val data = getSelectedItem()
        materialPropertyOptions.forEach {
            it.checkState = TextUtils.equals(it.value,data?.materialProperty)
        }

        SearchSelectDialog(materialPropertyOptions,true,"", object : SearchSelectDialog.DismissListener { override fun onDismiss() {
            val beInService = materialPropertyOptions.filter { it -> it.checkState }
            if (beInService.isNotEmpty()) {
                val choosedItem = beInService[0]
                data?.materialProperty = choosedItem.value
                notifySelectedItemChanged()
            }

        } }, "请选择物资产权").show(childFragmentManager)
    }

    /**
     * Same pre-check and dismiss logic as the property dialog, applied to the row's nature field.
     */
    private fun showNatureDialog(){  //物资性质
        val data = getSelectedItem()
        natureOptions.forEach {
            it.checkState = TextUtils.equals(it.value,data?.nature)
        }

        SearchSelectDialog(natureOptions,true,"", object : SearchSelectDialog.DismissListener { override fun onDismiss() {
            val beInService = natureOptions.filter { it -> it.checkState }
            if (beInService.isNotEmpty()) {
                val choosedItem = beInService[0]
                data?.nature = choosedItem.value
                notifySelectedItemChanged()
            }

        } }, "请选择物资产权").show(childFragmentManager)
    }

    /**
     * Same pre-check and dismiss logic as the property dialog, applied to the row's taxRate field.
     */
    private fun showTaxRateDialog(){  //税率
        val data = getSelectedItem()
        taxRateOptions.forEach {
            it.checkState = TextUtils.equals(it.value,data?.taxRate)
        }

        SearchSelectDialog(taxRateOptions,true,"", object : SearchSelectDialog.DismissListener { override fun onDismiss() {
            val beInService = taxRateOptions.filter { it -> it.checkState }
            if (beInService.isNotEmpty()) {
                val choosedItem = beInService[0]
                data?.taxRate = choosedItem.value
                notifySelectedItemChanged()
            }

        } }, "请选择物资产权").show(childFragmentManager)
    }


    /**
     * Returns null when no row is selected, or when the stored index no longer fits the list, for
     * example after rows were removed.
     */
    private fun getSelectedItem(): InStockAssertBean? {
        if (selectedPosition >=0 && selectedPosition < adapter.data.size){
            return adapter.data[selectedPosition]
        }
        return null
    }

    /**
     * Each blank row gets the current time in milliseconds as its materialCode.
     */
    private fun addEmptyItem() {
        val data = InStockAssertBean().apply {
            //这里列表使用
            materialCode = System.currentTimeMillis().toString()//当前时间戳
        }
        adapter.addData(data)
    }

    //更新合计数量和金额
    private fun updateTotals() {
        // Sums count and line total over the rows, skipping any row whose count or price is empty.
        // A parse failure is logged, and any addition already made for that row stays in the
        // total. For example, rows with count 2 and total 10.5 plus count 3 and total 4.25 give a
        // count of 5.00 and an amount of 14.75. The amount is formatted from "14.7500".
        var totalCount: BigDecimal = BigDecimal("0.00")
        var totalAmount: BigDecimal = BigDecimal("0.000")
        for (it in adapter.data) {
            if (TextUtils.isEmpty(it.count) || TextUtils.isEmpty(it.price)) continue
            try {
                totalCount = totalCount.add(BigDecimal(it.countValue()))
                totalAmount = totalAmount.add(BigDecimal(it.getTotalPrice()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mDataBind.bottomInclude.totalCountRow.setRightText(
            PriceFormatter
                .formatPrice(totalCount.setScale(2, RoundingMode.HALF_UP).toString())
        )
        val moneyValue = MoneyUtils.formatMoney(
            totalAmount.setScale(4, RoundingMode.HALF_UP).toString(),
            true
        )
        mDataBind.bottomInclude.totalAmountRow.setRightText(
            moneyValue
        )
        // The view model receives the formatted money string. instockCount gets the unrounded sum,
        // whose scale comes from the "0.00" start, so 5 becomes "5.00".
        viewModel.inStockParam.value?.totalAmount = moneyValue

        viewModel.inStockParam.value?.instockCount = totalCount.toString()
    }
    
    /**
     * canEdit() decides whether the add button, save and previous-step controls are shown and
     * enabled, and whether rows can be deleted. A null bean changes nothing.
     */
    private fun bindListData(bean: InStockListBean?) {//详情回显
        bean?.let { detail ->
            mDataBind.mTvAddNewOne.visibility = if (detail.canEdit() ) View.VISIBLE else View.GONE
            mDataBind.bottomInclude.saveText.isEnabled = detail.canEdit()

            adapter.isDeletable = detail.canEdit()
            adapter.setList(detail.materials)

            updateTotals()
            mDataBind.bottomInclude.previewStepText.visibility = if (detail.canEdit()) View.VISIBLE else View.GONE
            mDataBind.bottomInclude.saveText.visibility = if (detail.canEdit()) View.VISIBLE else View.GONE

        }
    }

    /**
     * Passes payload 1 so the adapter can do a partial rebind. The index is then cleared, so later
     * callbacks find no selected row and change nothing.
     */
    private fun notifySelectedItemChanged() {//刷新指定position数据
        if (selectedPosition >=0 && selectedPosition < adapter.data.size){
            adapter.notifyItemChanged(selectedPosition,1)
            selectedPosition = -1
        }
    }

    /**
     * Refuses an empty list. Each row is then checked in order, and the first failure shows its
     * message and stops the save.
     */
    private fun submit() {
            //检查入库物资数据是否合法

            if (adapter.data.isEmpty()){
                ToastUtils2.showInfo("至少添加一条物资数据")
                return
            }
            //检查物资数据是否合法

            for ( (key,item) in adapter.data.withIndex()) {
                var result = item.checkAddOtherInStockMaterialResult(key)

                if (!result .first){ //数据不合法
                    ToastUtils2.showInfo(result.second)
                    return
                }
            }




            // If inStockParam holds no value, nothing is filled and no request is made.
            viewModel.inStockParam.value?.apply {

                // Assigns the adapter's own list object, not a copy made here. materialType "0"
                // marks the request as other in-stock, and the creator is taken from the logged-in
                // account.
                materials = adapter.data
                materialType = "0" //表示保存为其他入库数据
                createdStaffId = Settings.Account.staffId
                createdStaffName= Settings.Account.staffName

                // An empty currentId means a new entry, so it is saved. Otherwise the existing
                // entry with that id is updated.
                if (TextUtils.isEmpty(viewModel.currentId)){
                    viewModel.saveOtherInStock(this)//保存
                }else{
                    viewModel.updateOtherInStock(viewModel.currentId ?: "",this)//编辑
                }
            }

    }


    /**
     * The picker opens on the row's previously chosen date, or today when there is none. Its
     * bounds come from DateEntity.yearOnFuture with -50 and 50.
     */
    private fun showExpirationPicker() {
        val today = Date()
        val service_year = DateHelper.getYear(today)
        val service_month = DateHelper.getMonth(today)
        val service_day = DateHelper.getDayOfMonth(today)

        val data = getSelectedItem()
        val ymdh = data?.selectExpirateDate
            ?: YMDHMSBean(service_year, service_month, service_day)//默认显示当前时间

        val defaultDate = PickerDialogs.datimeFromBean(ymdh).date
        val startValue: DateEntity = DateEntity.yearOnFuture(-50)
        val endValue: DateEntity = DateEntity.yearOnFuture(50)
        PickerDialogs.showDatePicker(
            requireActivity(),
            "开始日期",
            startValue,
            endValue,
            defaultDate
        ) { year, month, day ->
            onExpirationPicked(year,month, day)
        }
    }

    private fun onExpirationPicked(
        year: String,
        month: String,
        day: String,
    ) {
        // The picker delivers the date parts as strings, which are parsed to ints. The row keeps
        // the YMDHMSBean, so the picker can reopen on it, and stores its getYearMonthDay() text in
        // expirationAt.
        val ymdh = YMDHMSBean(
            year.toInt(),
            month.toInt(),
            day.toInt()
        )
        var data = getSelectedItem()
        data?.selectExpirateDate = ymdh
        data?.expirationAt = ymdh.getYearMonthDay()
        notifySelectedItemChanged()
    }
}
