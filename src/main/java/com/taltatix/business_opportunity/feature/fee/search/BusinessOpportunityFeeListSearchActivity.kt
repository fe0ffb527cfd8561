/*
 * Turns the fee list screen into a standalone search page, opened through start with a
 * shared-element transition. It hides the title bar, the inline search bar and the floating
 * button, and shows the search page layout instead. When the keyboard's search action fires, the
 * trimmed text is written into the fee view model's query as the opportunity name, and the list
 * reloads from page one through the inherited getList.
 */
package com.taltatix.business_opportunity.feature.fee.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityOptionsCompat
import com.taltatix.business_opportunity.feature.fee.BusinessOpportunityFeeListActivity
import com.pelmeza.basecore.util.applyViewPadding
import app.ui.setClickListener
/**
 * 商机费用搜索列表
 */
class BusinessOpportunityFeeListSearchActivity : BusinessOpportunityFeeListActivity() {

    companion object {

        /**
         * The view passed as shareElement is animated into the new screen under the transition
         * name "search".
         */
        fun start(act: Activity, shareElement: View) {
            val intent = Intent(act, BusinessOpportunityFeeListSearchActivity::class.java)
            val params = ActivityOptionsCompat.makeSceneTransitionAnimation(
                act,
                shareElement,
                "search"
            )
            act.startActivity(intent, params.toBundle())
        }

    }


    /**
     * Overrides the parent's initData without calling super, so this method only runs onSubscribe.
     */
    override fun initData() {
        onSubscribe()
    }


    override fun initView() {
        super.initView()
        mDataBind.run {
            commTitle.visibility = View.GONE
            searchLayout.visibility = View.GONE
            floatingBtn.visibility = View.GONE
            searchPageLayout.visibility = View.VISIBLE
            searchView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // TextUtils.isEmpty treats both null and "" as empty, so the clear icon shows
                    // only while at least one character is typed.
                    ivClear.visibility = if (!TextUtils.isEmpty(s)) View.VISIBLE else View.GONE
                }
            })
            // Returning true consumes every editor action, but a search runs only for
            // IME_ACTION_SEARCH; for example "  abc " searches "abc", and all spaces searches "".
            searchView.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(searchView.text.toString().trim())
                }
                return@setOnEditorActionListener true
            }
            ivClear.setClickListener {
                // Clearing fires afterTextChanged, which hides the icon; it does not start a new
                // search.
                searchView.setText("")
            }

        }

    }

    /**
     * 界面显示后弹出键盘
     */
    override fun onResume() {
        super.onResume()
        mDataBind.searchView.requestFocus()
        // Padding is applied 500 ms after focus is requested, and this repeats on every resume.
        mDataBind.searchView.postDelayed({
            applyViewPadding(mDataBind.searchView)
        }, 500)
    }


    override fun subscribe() {
        super.subscribe()
    }


    /**
     * 界面搜索
     */
    private fun search(value: String) {
        mDataBind.tvSearchRightFilter1.visibility = View.VISIBLE
        // If the query value is null, the name is not stored, yet the list still reloads.
        feeViewModel.queryLiveData.value?.opportunityName = value
        // Resetting to page 1 makes the new results replace the list from the top rather than
        // append.
        mPage = 1
        getList()
    }

}
