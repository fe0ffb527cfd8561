/*
 * Shows the in-stock order list, with a search box, three filter dialogs and an InStockFragment
 * that holds the rows. Each filter change writes into mViewModel.pageRequest and then calls
 * applySearchKeyword. That method copies the search box text into the same request and refreshes
 * the fragment. Material categories come from a second view model and load only on the first tap;
 * mPendingCategoryDialog marks that the next list emission should open the dialog. The top bar's
 * right button opens a reset dialog, and the add button offers purchase or other in-stock
 * creation.
 */
package com.pelmeza.housekeeper.main.service.asserts.instock

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.basecore.utils.ResourceUtils
import com.pelmeza.basecore.utils.StatusBarUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityInStockListBinding
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.entity.response.StockCategoryTreeBean
import com.pelmeza.housekeeper.ext.bindKeyword
import com.pelmeza.housekeeper.ext.setFilterState
import com.pelmeza.housekeeper.main.service.asserts.instock.dialog.FilterResetDialog
import com.pelmeza.housekeeper.main.service.asserts.instock.dialog.InStockTypeDialog
import com.pelmeza.housekeeper.main.service.asserts.instock.other.AddOtherInStockActivity
import com.pelmeza.housekeeper.main.service.asserts.instock.purchase.AddPurchaseInStockActivity
import com.pelmeza.housekeeper.main.service.asserts.list.StockCategoryListViewModel
import com.pelmeza.housekeeper.main.service.check.dialog.CheckListDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 入库列表
 */
class InStockListActivity : BaseVmActivity<ActivityInStockListBinding>(), View.OnClickListener {

    /**
     * Created in initView and refreshed after every search or filter change, so it must not be
     * touched before initView runs.
     */
    private lateinit var mFragment: InStockFragment

    /**
     * The top bar's right TextView, used as the filter reset button; its filter state is set again
     * after each reset.
     */
    private lateinit var mTvRight: TextView

    /**
     * Set true only by a category tap when no list is loaded yet, and cleared when the next
     * categoryList emission opens the dialog.
     */
    private var mPendingCategoryDialog = false

    private val mViewModel: InStockViewModel by viewModel()
    /**
     * Separate view model that only supplies the material category list; initView connects its
     * loading state.
     */
    private val mAssetCategoryVM: StockCategoryListViewModel by viewModel()

    override fun getViewModel(): InStockViewModel {
        return mViewModel
    }

    /**
     * Status codes sent as formStatus; 1 and 5 do not appear. onDismiss reads checkState from
     * these same bean objects, so a choice stays on them between openings.
     */
    private val orderStatusList = listOf(
        NameAndValueBean("已暂存", "0"),
        NameAndValueBean("审批中", "2"),
        NameAndValueBean("审批通过", "3"),
        NameAndValueBean("审批驳回", "4"),
        NameAndValueBean("已作废", "6"),
        NameAndValueBean("已付款", "7"),
        NameAndValueBean("已开票", "8")
    )
    /**
     * Values sent as materialType: "1" for purchase, "0" for other.
     */
    private val inStockTypeList = listOf(
        NameAndValueBean("采购物资入库", "1"),
        NameAndValueBean("其他入库", "0")
    )

    override fun initStatusBar() {
        StatusBarUtils.setStatusBar(this, R.color.transparent, topView = findViewById<View>(R.id.viewTopBar))
            .P0()
    }


    override fun initView() {
        initViewModelLoading(mAssetCategoryVM)

        initTopBarRight()
        // Starts in the empty-filter state; the showFilterDialog callback later passes
        // isFilterEmpty() as this second argument.
        setFilterState(mTvRight, true)
        mFragment = InStockFragment()
        supportFragmentManager.r().D(R.id.mFrameLayout, mFragment).s()


        mDataBind.searchView.setOnEditorActionListener { v, actionId, event -> onSearchEditorAction(v, actionId, event) }
        // 搜索框输入同步到ViewModel
        bindKeyword(mDataBind.searchView, mViewModel)

    }

    /**
     * Returns true for every action, so the editor consumes all of them, but only
     * IME_ACTION_SEARCH starts a search.
     */
    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            applySearchKeyword()
        }
        return true
    }

    private fun applySearchKeyword() {
        // If pageRequest has no value, the assignment is skipped but the fragment still refreshes.
        mViewModel.pageRequest.value?.keyword =
            EditTextUtils.getInputText(mDataBind.searchView)

        mFragment.refresh()
    }

    override fun subscribe() {
        super.subscribe()
        //搜索词
        mViewModel.searchKeyword.observe(this) {
            onKeywordChanged(it)
        }
        mAssetCategoryVM.categoryList.observe(this) {
            onCategoryListChanged(it)
        }
    }

    private fun showCategoryDialog() {
        // A null or empty category list shows nothing; the beans are rebuilt on each opening,
        // unlike the fixed status and type lists.
        mAssetCategoryVM.categoryList.value?.apply {
            if (isNotEmpty()) {
                var list = ArrayList<NameAndValueBean>(size)
                for (item in this) {
                    // A null categoryCode becomes the value "".
                    val nameBean = NameAndValueBean(item.categoryName, item.categoryCode ?: "")
                    // Pre-checks the current choice. Because TextUtils.equals(null, null) is true,
                    // a null request code marks any item whose categoryCode is null.
                    nameBean.checkState = TextUtils.equals(item.categoryCode, mViewModel.pageRequest.value?.categoryCode)
                    list.add(nameBean)
                }
                val dialog = CheckListDialog(
                    list.toList(),
                    true, "",
                    object : CheckListDialog.DismissListener {
                        override fun onDismiss() {
                            // No checked item means the filter was cleared: categoryCode becomes
                            // null, the label falls back to "物资类别" and getTextColor(null) returns
                            // black.
                            var checkItem = list.find { it.checkState }
                            // Choosing the same code again leaves the request untouched and
                            // triggers no refresh.
                            if (!TextUtils.equals(mViewModel.pageRequest.value?.categoryCode, checkItem?.value)) {
                                mViewModel.pageRequest.value?.categoryCode = checkItem?.value
                                mDataBind.mTvAssertType.text =
                                    checkItem?.name ?: "物资类别"
                                mDataBind.mTvAssertType.setTextColor(
                                    getTextColor(
                                        checkItem?.value
                                    )
                                )
                                mDataBind.mIvAssertType.imageTintList =
                                    ColorStateList.valueOf(
                                        getTextColor(
                                            checkItem?.value
                                        )
                                    )

                                // Also re-reads the search box, so text that was typed but not yet
                                // submitted goes into the same refresh.
                                applySearchKeyword()
                            }
                        }
                    },
                    "物资类别",
                    needSkipEmpty = true
                )
                dialog.show(supportFragmentManager)
            }
        }
    }

    private fun showInStockTypeDialog() {
        val dialog = CheckListDialog(
            inStockTypeList,
            true, "",
            object : CheckListDialog.DismissListener {
                override fun onDismiss() {
                    // Selection lives on the shared inStockTypeList beans, so the dialog reopens
                    // with the last choice still checked.
                    val checkItem = inStockTypeList.find { it.checkState }
                    if (!TextUtils.equals(mViewModel.pageRequest.value?.materialType, checkItem?.value)) {
                        mViewModel.pageRequest.value?.materialType = checkItem?.value
                        mDataBind.mTvInStockType.text =
                            checkItem?.name ?: "入库类型"
                        mDataBind.mTvInStockType.setTextColor(
                            getTextColor(
                                checkItem?.value
                            )
                        )
                        mDataBind.mIvInStockType.imageTintList =
                            ColorStateList.valueOf(
                                getTextColor(
                                    checkItem?.value
                                )
                            )

                        applySearchKeyword()
                    }
                }
            },
            "入库类型",
            needSkipEmpty = true
        )
        dialog.show(supportFragmentManager)
    }

    private fun showOrderStatusDialog() {
        val dialog = CheckListDialog(
            orderStatusList,
            true, "",
            object : CheckListDialog.DismissListener {
                override fun onDismiss() {
                    // Same pattern as the type dialog, but the choice is written to formStatus.
                    val checkItem = orderStatusList.find { it.checkState }
                    if (!TextUtils.equals(mViewModel.pageRequest.value?.formStatus, checkItem?.value)) {
                        mViewModel.pageRequest.value?.formStatus = checkItem?.value
                        mDataBind.mTvOrderStatus.text =
                            checkItem?.name ?: "单据状态"
                        mDataBind.mTvOrderStatus.setTextColor(
                            getTextColor(
                                checkItem?.value
                            )
                        )
                        mDataBind.mIvOrderStatus.imageTintList =
                            ColorStateList.valueOf(
                                getTextColor(
                                    checkItem?.value
                                )
                            )

                        applySearchKeyword()
                    }
                }
            },
            "单据状态",
            needSkipEmpty = true
        )
        dialog.show(supportFragmentManager)
    }

    /**
     * Null and "" count as equal here, so clearing an already empty box returns early.
     */
    private fun onKeywordChanged(text: String?) {
        val oldText = mViewModel.pageRequest.value?.keyword
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(oldText)) {
            return
        }
        // Writes the box's current text rather than the emitted value, and only sets the keyword;
        // no refresh happens until applySearchKeyword runs.
        if (!TextUtils.equals(text, oldText)) {
            mViewModel.pageRequest.value?.keyword = EditTextUtils.getInputText(mDataBind.searchView)
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun initTopBarRight() {
        mTvRight = mDataBind.common.tvRight
        mTvRight.visibility = View.VISIBLE
        mTvRight.setOnClickListener {
            showFilterDialog(it)
        }
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.mipmap.ic_home_filter),
            null,
            null,
            null
        )
    }

    private fun showFilterDialog(v: View) {
        // After a reset, the filter icon state is recalculated; it shows as not empty when
        // pageRequest has no value, then the list reloads.
        val dialog = FilterResetDialog {
            setFilterState(mTvRight, mViewModel.pageRequest.value?.isFilterEmpty() ?: false)
            mFragment.refresh()
        }
        dialog.show(supportFragmentManager)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.mLLAddInStock -> {
                //新增入库：1、采购物资入库
                val addInStockDialog = InStockTypeDialog(
                    "选择入库类型",
                    "采购物资入库",
                    "其他入库"
                ) {
                    // Index 0 is the first option, "采购物资入库"; any other index opens the
                    // other-in-stock screen.
                    if (it == 0) {
                        AddPurchaseInStockActivity.start(this)
                    } else {
                        AddOtherInStockActivity.start(this)
                    }
                }
                addInStockDialog.show(supportFragmentManager)
            }
            R.id.mLLAssertType -> {
                // Null means the list was never loaded. A loaded but empty list goes to
                // showCategoryDialog, which shows nothing.
                if (mAssetCategoryVM.categoryList.value == null) {
                    mPendingCategoryDialog = true
                    mAssetCategoryVM.loadCategoryList()
                } else {
                    showCategoryDialog()
                }
            }
            R.id.mLLOrderStatus -> {

                showOrderStatusDialog()
            }
            R.id.mLLInStockType -> {

                showInStockTypeDialog()
            }
        }
    }

    /**
     * Only the load started by a tap opens the dialog, not a list retained across recreation.
     */
    private fun onCategoryListChanged(data: List<StockCategoryTreeBean>?) {
        // Emissions that arrive without a pending tap are ignored.
        if (!mPendingCategoryDialog) {
            return
        }
        mPendingCategoryDialog = false
        showCategoryDialog()
    }

    /**
     * An empty or null value means no filter and gives black; any other value gives the highlight
     * color, so "0" for "其他入库" is highlighted too.
     */
    private fun getTextColor(text: String?): Int {
        return if (TextUtils.isEmpty(text)) {
            ResourceUtils.getColor(
                this,
                R.color.black
            )
        } else {
            ResourceUtils.getColor(
                this,
                R.color.global_light_color
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_in_stock_list
    }

}
