/*
 * Hosts a searchable material list whose MaterialListFragment fills the frame. The IME search
 * action and the filter dialog's close callback both pass the current search text to that
 * fragment's search. The title bar's right TextView opens MaterialQueryFilterDialog, and its
 * selected style shows whether the shared view model's page param is empty.
 */
package com.taltatix.inventory.feature.material_query

import com.pelmeza.basecore.ext.textOf

import android.annotation.SuppressLint
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.list.base.BindingActivity
import app.ui.BindingAdapters
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.TitleSearchBinding
import com.taltatix.inventory.feature.material_query.filter.MaterialQueryFilterDialog
import com.taltatix.inventory.feature.material_query.list.MaterialListFragment
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.getViewModel

@RouterAnno(path = "MaterialQueryListActivity")
class MaterialQueryListActivity : BindingActivity<TitleSearchBinding>() {

    companion object {
    }

    private var filterDialog: MaterialQueryFilterDialog? = null

    private var listFragment: MaterialListFragment? = null

    private lateinit var tvRight : TextView

    /**
     * Styles the filter button from the page param: an empty param, or no param at all, passes
     * true.
     */
    private fun updateRightVisibility() {
        viewPager.pageParamLiveData.value?.let {
            BindingAdapters.bindSelectedStyle(tvRight, it.isEmpty())
        } ?: BindingAdapters.bindSelectedStyle(tvRight, true)
    }

    @SuppressLint("RtlHardcoded")
    private fun onFilterClick(v: View) {
        // The dialog receives the type flag. Its callback dismisses the dialog, clears the
        // reference so a later click builds a fresh one, restyles the button and reruns the
        // search.
        filterDialog = MaterialQueryFilterDialog(viewPager.type) {
            filterDialog?.dismissAllowingStateLoss()
            filterDialog = null
            updateRightVisibility()
            getTabLayout()
        }.also {
            it.show(supportFragmentManager, "mFilterDialog")
        }
    }

    // Reloads the list with the current search text
    private fun getTabLayout() {
        listFragment?.search(mDataBind.mIncludeSearchLayout.searchView.textOf())
    }

    /**
     * The Koin lookup is deferred to first use, and getViewModel() below returns this same
     * instance, so the base class and this activity share one view model.
     */
    private val viewPager by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MaterialQueryViewModel>()
    }

    override fun getLayoutId(): Int {
        return R.layout.title_search
    }

    override fun initView() {
        // A missing intent and a missing extra both default to false, which selects the V2
        // endpoints in the view model.
        viewPager.type = intent?.getBooleanExtra("type", false) ?:false
        listFragment = MaterialListFragment().also {
            supportFragmentManager.beginTransaction().replace(mDataBind.frameLayout.id, it).commit()
        }
        mDataBind.mIncludeSearchLayout.searchView.hint = "搜索物资名称、型号"
        mDataBind.mIncludeSearchLayout.searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listFragment?.search(mDataBind.mIncludeSearchLayout.searchView.textOf())
                KeyboardUtils.hideSoftInput(mDataBind.mIncludeSearchLayout.searchView)
            }
            // Returning true consumes every editor action, not only search.
            true
        }

        tvRight = mDataBind.commTitleLayout.tvRight
        tvRight.visibility = View.VISIBLE
        tvRight.setOnClickListener(this::onFilterClick)
        tvRight.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.ic_filter),
            null,
            null,
            null
        )

    }

    override fun subscribe() {
        super.subscribe()
    }

    override fun getViewModel(): MaterialQueryViewModel {
        return viewPager
    }
}
