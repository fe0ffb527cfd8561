/*
 * Lets the user pick one supplier from a SupplierListFragment and returns it as the activity
 * result. Typed text goes to SupplierViewModel, and initData observes the view model's search-text
 * LiveData. From there, searchChange stores a value as the keyword and reloads the fragment only
 * when it differs from the stored one. The keyboard search listener reloads the list directly,
 * without that check.
 */
package com.pelmeza.housekeeper.main.service.asserts.instock.supplier

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.EditTextUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.SupplierChooseBinding
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.utils.SearchUtils
import kotlinx.android.synthetic.main.activity_choose_instock_supplier.searchView
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseSupplierActivity : BaseVmActivity<SupplierChooseBinding>() {

    private val viewModel by viewModel<SupplierViewModel>()


    override fun getLayoutId(): Int {
        return R.layout.activity_choose_instock_supplier
    }


    private lateinit var mFragment: SupplierListFragment

    override fun initView() {
        val id = intent?.getStringExtra("key_id")
        // The id is null when createIntent was called without one, and it is passed to the
        // fragment as is.
        mFragment = SupplierListFragment.newInstance(id)
        mFragment.setItemSelectListener(object : SupplierListFragment.ItemSelectListener {
            override fun onItemSelected(itemBean: NameAndValueBean) {
                // Picking an item ends the page at once. The bean goes under key_bean in the
                // launching intent, which is reused as the result.
                intent.run {
                    putExtra("key_bean", itemBean)
                    setResult(RESULT_OK, this)
                    finish()
                }
            }

        })
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.mFrameLayout, mFragment)
            .commit()
        searchView.apply {
            visibility = View.VISIBLE
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each edit is only handed to the view model here; any refresh comes later
                    // through the search-text observer set in initData.
                    viewModel.onSearchTextChanged(EditTextUtils.getContent(this@apply))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
            SearchUtils.setOnSearchListener(this) {
                refreshList()
            }
        }
    }


    override fun initData() {
        super.initData()
        viewModel.apply {
            getSearchText()
                .observe(this@ChooseSupplierActivity) {
                    searchChange(this@ChooseSupplierActivity, it)
                }
        }
    }

    private fun searchChange(
        activity: ChooseSupplierActivity,
        it: String?
    ) {
        val oldString = activity.viewModel.getKeyword().value
        // Null and empty count as the same, so null after "" returns early, as does "ab" after
        // "ab". "ab" after "a" updates the keyword and refreshes.
        if (TextUtils.isEmpty(it) && TextUtils.isEmpty(oldString)) {
            return
        } else if (TextUtils.equals(it, oldString)) {
            return
        }
        activity.viewModel.getKeyword().value = it
        refreshList()
    }

    companion object {
        /**
         * Without an id no key_id extra is written, so initView reads null.
         */
        fun createIntent(act: Activity, id: String? = null): Intent {
            val i = Intent(act, ChooseSupplierActivity::class.java)
            if (id != null) {
                i.putExtra("key_id", id)
            }
            return i
        }
    }

    override fun getViewModel(): SupplierViewModel {
        return viewModel
    }

    private fun refreshList() {
        mFragment.refresh()
    }

}
