/*
 * Hosts an inbound-stock list screen: it places an InStockFragment in the frame layout and lets
 * the user narrow the list by keyword, form status, material category and inbound type, plus a
 * separate filter dialog behind the title's right button. Every filter writes into
 * inStockViewModel.pageRequest.value and then calls refreshList on the fragment, so the fragment
 * and this activity share that request object. Category choices come from AssertListViewModel: the
 * tree is loaded on the first category click and the dialog opens once the observer set up in
 * subscribe sees the result. initView must run before the click and search handlers, because
 * mFragment and mTvRight are lateinit and are set only there.
 */
package com.taltatix.inventory.feature.asserts.instock

import com.pelmeza.basecore.ext.statusBar

import com.pelmeza.basecore.ext.textOf

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.SearchTitleBinding2
import com.taltatix.inventory.feature.asserts.instock.dialog.InStockFilterDialog
import com.taltatix.inventory.feature.asserts.instock.dialog.SelectionDialog
import com.taltatix.inventory.feature.asserts.instock.other.AddOtherInStockActivity
import com.taltatix.inventory.feature.asserts.instock.purchase.AddPurchaseInStockActivity
import com.taltatix.inventory.feature.asserts.list.AssertListViewModel
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.StockCategoryTreeBean
import com.xiaojinzi.component.anno.RouterAnno

import app.list.base.BindingActivity
import app.ui.BindingAdapters
import app.ui.ViewBindings

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 入库列表
 */
@RouterAnno(path = "InStockListActivity")
class InStockListActivity : BindingActivity<SearchTitleBinding2>(), View.OnClickListener {
    /**
     * Created in initView; searchByKeyword and the filter dialog's callback both call refreshList
     * on it.
     */
    private lateinit var mFragment: InStockFragment

    /**
     * The title bar's right-hand view, reused as the button that opens InStockFilterDialog.
     */
    private lateinit var mTvRight: TextView

    /**
     * Set only when a category click finds no loaded tree, and cleared by onStockListChanged just
     * before it opens the dialog.
     */
    private var mPendingCategoryDialog = false

    private val inStockViewModel by viewModel<InStockListViewModel>()

    private val stockListViewModel by viewModel<AssertListViewModel>()

    // 表单状态
    private val formStatusOptions = listOf(
        NameAndValueBean("已暂存", "0"),
        NameAndValueBean("审批中", "2"),
        NameAndValueBean("审批通过", "3"),
        NameAndValueBean("审批驳回", "4"),
        NameAndValueBean("已作废", "6"),
        NameAndValueBean("已付款", "7"),
        NameAndValueBean("已开票", "8"),
    )

    // 入库类型
    private val inStockTypeOptions = listOf(
        NameAndValueBean("采购物资入库", "1"),
        NameAndValueBean("其他入库", "0"),
    )

    override fun getViewModel() = inStockViewModel

    override fun getLayoutId(): Int {
        return R.layout.search_title2
    }

    override fun initStatusBar() {
        statusBar(
            R.color.status_bar, titleBar = findViewById(R.id.cl_root)
        ).init()
    }

    override fun initView() {
        // A missing intent or a missing "type" extra leaves the flag false.
        isOtherType = intent?.getBooleanExtra("type", false) ?: false

        initViewModelLoading(stockListViewModel)

        initRightButton()
        BindingAdapters.bindSelectedStyle(mTvRight, true)

        // The fragment is attached before the listeners below are set, so it exists by the time
        // any of them fires.
        mFragment = InStockFragment()
        supportFragmentManager.beginTransaction()
            .replace(mDataBind.frameLayout.id, mFragment)
            .commit()

        val searchInput = mDataBind.searchInput
        searchInput.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }
        ViewBindings.bindSearchViewModel(searchInput, inStockViewModel)
        // The four rows share this activity as their listener, and onClick tells them apart by
        // view id.
        listOf(mDataBind.orderStatusLayout, mDataBind.assertTypeLayout, mDataBind.inStockTypeLayout, mDataBind.addInStockLayout)
            .forEach { it.setOnClickListener(this) }
    }

    /**
     * 获取文本颜色
     */
    private fun getTextColorByValue(value: String?): Int {
        // Null and empty both count as no selection, so a dialog dismissed with nothing checked
        // returns its label and arrow to the normal color.
        return if (TextUtils.isEmpty(value)) {
            getColor(R.color.text_normal)
        } else {
            getColor(R.color.text_selected)
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun initRightButton() {
        mTvRight = mDataBind.commTitleLayout.tvRight
        mTvRight.visibility = View.VISIBLE
        mTvRight.setOnClickListener { showClearFilterDialog() }
        val drawable = ContextCompat.getDrawable(
            this@InStockListActivity, R.drawable.ic_filter
        )
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    private fun showClearFilterDialog() {
        // Runs when the filter dialog reports back. It restyles the right button from whether the
        // request's filter is empty, using false when pageRequest holds no value, and then reloads
        // the fragment.
        val filterDialog = InStockFilterDialog {
            val filterEmpty = inStockViewModel.pageRequest.value?.isFilterEmpty() ?: false
            BindingAdapters.bindSelectedStyle(mTvRight, filterEmpty)
            mFragment.refreshList()
        }
        filterDialog.show(supportFragmentManager)
    }

    private fun onSearchEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchByKeyword()
        }
        // Every editor action is consumed, but only the search action reloads the list.
        return true
    }

    private fun searchByKeyword() {
        // The keyword is taken from the input's current text. The filter dialogs also call this
        // method, so any typed text is applied together with their change. If pageRequest holds no
        // value, the assignment is skipped but the list still refreshes.
        inStockViewModel.pageRequest.value?.keyword = mDataBind.searchInput.textOf()
        mFragment.refreshList()
    }

    /**
     * 选择物资类别
     */
    private fun showCategoryDialog() {
        // A null or empty tree returns without showing a dialog. After an empty load, a click
        // lands here again, because only a null tree starts a reload.
        val categoryData = stockListViewModel.categoryTreeData.value
        if (categoryData == null || categoryData.isEmpty()) {
            return
        }

        val list = ArrayList<NameAndValueBean>(categoryData.size)
        // Beans are rebuilt on every opening, with checkState true only for the category whose
        // code equals the request's current categoryCode, so the dialog opens on the active
        // selection.
        categoryData.forEach {
            // 名称和编号
            val bean = NameAndValueBean(it.categoryName, it.categoryCode.orEmpty())
            // 选中状态
            bean.checkState = TextUtils.equals(
                it.categoryCode,
                inStockViewModel.pageRequest.value?.categoryCode
            )
            list.add(bean)
        }

        // toMutableList copies the list but shares its beans, so checkState changes made through
        // the dialog are still seen by list.find in onDismiss.
        val searchSelectDialog = SearchSelectDialog(list.toMutableList(), true, "",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // find returns the first checked bean, or null when none is checked. Null
                    // clears categoryCode and resets the label to its placeholder.
                    val checkedBean = list.find { bean -> bean.checkState }
                    // Nothing is written or reloaded when the choice equals the current code, for
                    // example when the dialog is dismissed with the same category still checked.
                    if (!TextUtils.equals(
                            inStockViewModel.pageRequest.value?.categoryCode,
                            checkedBean?.value
                        )
                    ) {
                        //取值并设置，发送请求
                        inStockViewModel.pageRequest.value?.categoryCode = checkedBean?.value
                        mDataBind.assertTypeText.text = checkedBean?.name ?: "物资类别"
                        mDataBind.assertTypeText.setTextColor(getTextColorByValue(checkedBean?.value))
                        mDataBind.arrowImage2.imageTintList =
                            ColorStateList.valueOf(getTextColorByValue(checkedBean?.value))
                        searchByKeyword()
                    }
                }
            },
            "物资类别"
        )

        searchSelectDialog.show(supportFragmentManager)
    }

    /**
     * 入库类型
     */
    private fun showMaterialTypeDialog() {
        // The option list is a field, so checkState flags from an earlier choice stay on its beans
        // and show again the next time the dialog opens.
        val searchSelectDialog = SearchSelectDialog(
            inStockTypeOptions,
            true,
            "",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // Same compare-then-apply as the category dialog, but it writes materialType
                    // and restyles inStockTypeText and arrowImage3.
                    val checkedBean = inStockTypeOptions.find { bean -> bean.checkState }
                    if (!TextUtils.equals(
                            inStockViewModel.pageRequest.value?.materialType,
                            checkedBean?.value
                        )
                    ) {
                        //取值并设置，发送请求
                        inStockViewModel.pageRequest.value?.materialType = checkedBean?.value
                        mDataBind.inStockTypeText.text = checkedBean?.name ?: "入库类型"
                        mDataBind.inStockTypeText.setTextColor(getTextColorByValue(checkedBean?.value))
                        mDataBind.arrowImage3.imageTintList =
                            ColorStateList.valueOf(getTextColorByValue(checkedBean?.value))
                        searchByKeyword()
                    }
                }
            },
            "入库类型"
        )

        searchSelectDialog.show(supportFragmentManager)
    }

    /**
     * Works like showMaterialTypeDialog on formStatusOptions and writes formStatus. For example,
     * picking the option with value "3" while formStatus is null sets the label to that option's
     * name, colors it as selected and reloads the list.
     */
    private fun showFormStatusDialog() {
        val searchSelectDialog = SearchSelectDialog(
            formStatusOptions,
            true,
            "",
            object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    val checkedBean = formStatusOptions.find { bean -> bean.checkState }
                    if (!TextUtils.equals(
                            inStockViewModel.pageRequest.value?.formStatus,
                            checkedBean?.value
                        )
                    ) {
                        //取值并设置，发送请求
                        inStockViewModel.pageRequest.value?.formStatus = checkedBean?.value
                        mDataBind.orderStatusText.text = checkedBean?.name ?: "单据状态"
                        mDataBind.orderStatusText.setTextColor(getTextColorByValue(checkedBean?.value))
                        mDataBind.arrowImage1.imageTintList =
                            ColorStateList.valueOf(getTextColorByValue(checkedBean?.value))
                        searchByKeyword()
                    }
                }
            },
            "单据状态"
        )

        searchSelectDialog.show(supportFragmentManager)
    }

    /**
     * Fed by searchInputResultValue. It only syncs the keyword into the request and does not
     * reload, so typed text takes effect on the next search action or filter change.
     */
    private fun onSearchInputChanged(s: String?) {
        val keyword = inStockViewModel.pageRequest.value?.keyword
        // With both s and the stored keyword empty (null or ""), there is nothing to sync.
        if (TextUtils.isEmpty(s) && TextUtils.isEmpty(keyword)) {
            return
        }

        if (TextUtils.equals(s, keyword).not()) {
            // The keyword written comes from the input view, not from s.
            inStockViewModel.pageRequest.value?.keyword = mDataBind.searchInput.textOf()
        }
    }

    /**
     * Only the load started by the category click opens the dialog, not a list retained across
     * recreation.
     */
    private fun onStockListChanged(list: List<StockCategoryTreeBean>?) {
        // LiveData hands its current value to a new observer, so a tree that was already loaded
        // before subscribe arrives here with the flag false and is ignored.
        if (!mPendingCategoryDialog) {
            return
        }
        // The flag is cleared before showing, so a later emission such as a reload does not open a
        // second dialog.
        mPendingCategoryDialog = false
        showCategoryDialog()
    }

    override fun subscribe() {
        super.subscribe()
        inStockViewModel.searchInputResultValue.observe(this) { value -> onSearchInputChanged(value) }
        stockListViewModel.categoryTreeData.observe(this) { value -> onStockListChanged(value) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            mDataBind.orderStatusLayout.id -> {
                // 单据状态
                showFormStatusDialog()
            }

            mDataBind.assertTypeLayout.id -> {
                // 物资类别
                if (stockListViewModel.categoryTreeData.value == null) {
                    mPendingCategoryDialog = true
                    stockListViewModel.loadStockCategoryTree()
                } else {
                    showCategoryDialog()
                }
            }

            mDataBind.inStockTypeLayout.id -> {
                // 入库类型
                showMaterialTypeDialog()
            }

            mDataBind.addInStockLayout.id -> {
                // Index 0 opens the purchase screen; any other index opens the other-inbound
                // screen with a null argument.
                val selectionDialog = SelectionDialog("选择入库类型",
                    "采购物资入库",
                    "其他入库",
                    { index ->
                        if (index == 0) {
                            AddPurchaseInStockActivity.start(this)
                        } else {
                            AddOtherInStockActivity.start(this, null)
                        }
                    })
                selectionDialog.show(supportFragmentManager)
            }
        }
    }

    companion object {
        /**
         * Shared by all instances rather than held per instance; initView overwrites it from each
         * new intent.
         */
        var isOtherType = false

        /**
         * The flag travels only as the "type" extra; the field above is updated when the new
         * activity runs initView.
         */
        fun start(act: Activity, isOtherType: Boolean) {
            val intent = Intent(act, InStockListActivity::class.java)
            intent.putExtra("type", isOtherType)
            act.startActivity(intent)
        }
    }
}
