/*
 * Shows rectification check tasks as four tabbed pages that share one filter request held by the
 * view model. initData asks for the filter data. When the task-type list arrives, the plan
 * matching the id passed in the intent is pre-checked and the request's planIds are rebuilt from
 * the checked plans. Only after that are the fragments created and the pager set up. Searches and
 * filter-dialog results mark every page as needing a refresh, but reload only the visible page at
 * once.
 */
package com.pelmeza.housekeeper.main.service.check.rectificationcheck

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import app.list.base.BaseTitleSearchActivity
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.request.RectificationTaskCheckRequest
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.filter.RectificationFilterDialog
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "RectificationTaskCheckList2Activity")
class RectificationTaskCheckList2Activity : BaseTitleSearchActivity() {

    private val mViewModel: RectificationCheckViewModel by viewModel()

    var pageFragments = mutableListOf<RectificationCheckFragment>()

    /**
     * Read once from the key_id extra that start writes. A missing or non-string extra gives an
     * empty id, so no plan is pre-checked unless one has an empty value.
     */
    private val planId: String by lazy {
        (intent?.extras?.get("key_id") as? String) ?: ""
    }

    override fun getViewModel(): RectificationCheckViewModel = mViewModel

    override fun getFragments(): List<Fragment> = pageFragments

    override fun isSearchMode(): Boolean = true

    override fun initData() {
        mViewModel.getFilterData()
    }

    override fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.rectification_check_type)
    }

    override fun initLayoutViews() {
        mCommTitleLayout.setTitle(getString(R.string.rectification_check))
        searchEditText.apply {
            setHint(R.string.check_task_search_hint)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Writes the trimmed text into the shared request as the user types. No reload is
                // triggered here.
                override fun afterTextChanged(s: Editable?) {
                    mViewModel.checkRequest.value?.let {
                        it.businessName = s.toString().trim()
                    }
                }
            })
        }
    }

    override fun subscribe() {
        mViewModel.taskTypeList.observe(this) {
            // Only the first plan whose value equals planId gets checked.
            it.plans?.firstOrNull { item ->
                TextUtils.equals(item.value, planId)
            }?.let { item ->
                item.checkState = true
            }
            mViewModel.checkRequest.value?.let { request ->
                request.planIds = it.plans?.filter { e -> e.checkState }
                    ?.map { e -> e.value }
                    ?: mutableListOf()
                // Passes true only when the request equals a freshly built default request.
                updateFilterVisibility(request == RectificationTaskCheckRequest())
            }
            // Fragments are rebuilt on every emission of the list, because initFragments clears
            // pageFragments first.
            initFragments()
            setupViewPager()
        }
    }

    override fun onFilterClick(view: View) {
        super.onFilterClick(view)
        RectificationFilterDialog {
            refreshAllPages()
            // Only the visible page reloads now. getOrNull covers a pager index outside the list,
            // for example before any fragments exist.
            pageFragments.getOrNull(viewPager.currentItem)?.reloadData()
            mViewModel.checkRequest.value?.let {
                updateFilterVisibility(it == RectificationTaskCheckRequest())
            }
        }.show(supportFragmentManager, "RectificationTaskCheckFilterDialogFragment")
    }

    override fun search(query: String) {
        refreshAllPages()
        val page = pageFragments.getOrNull(viewPager.currentItem)
        mViewModel.checkRequest.value?.let {
            // The query is stored before the reload so the current page loads with it. If the
            // request is null, nothing reloads.
            it.businessName = query
            page?.reloadData()
        }
    }

    private fun initFragments() {
        pageFragments.clear()
        // Four pages take the arguments "", "2", "1" and "0". Their order must line up with the
        // rectification_check_type titles array.
        pageFragments.add(RectificationCheckFragment.newInstance(""))
        pageFragments.add(RectificationCheckFragment.newInstance("2"))
        pageFragments.add(RectificationCheckFragment.newInstance("1"))
        pageFragments.add(RectificationCheckFragment.newInstance("0"))
    }

    private fun refreshAllPages() {
        pageFragments.forEach { f ->
            f.setPageNeedRefresh()
        }
    }

    companion object {
        /**
         * The plan id is carried under key_id and read lazily by planId.
         */
        fun start(activity: Activity, planId: String) {
            activity.startActivity(Intent(activity, RectificationTaskCheckList2Activity::class.java).apply {
                putExtra("key_id", planId)
            })
        }
    }
}
