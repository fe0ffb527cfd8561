/*
 * Shows a searchable car-port list beside a right-hand drawer that holds a project/community scope
 * filter. The activity and CarPortListFragment share one CarPortInfoViewModel through the activity
 * scope. Its request object carries the keyword, projectId and communityId. The search action, the
 * filter's confirm button and the scope-loaded event each write into that request and then ask the
 * fragment to reload from page 1. Scope values are copied out of ProjectCommunityFilterViewModel
 * by applyScopeToRequest, so that copy must come before refreshListFragment, or the reload would
 * use the old scope.
 */
package com.pelmeza.housekeeper.main.service.carport

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.list.base.BindingActivity
import app.eventbus.LiveEventBusUtils
import app.ui.BindingAdapters
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.housekeeper.databinding.CarPortInfoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 车辆信息
 */
class CarPortInfoActivity : BindingActivity<CarPortInfoBinding>() {

    private val filterViewModel: ProjectCommunityFilterViewModel by viewModel()
    private val carPortViewModel: CarPortInfoViewModel by viewModel()
    /**
     * Created at most once by initLayoutViews; later calls reuse the same instance and its confirm
     * callback.
     */
    private var filterFragment: ProjectCommunityFilterDialogFragment? = null
    private lateinit var mTvRight: TextView
    /**
     * Kept so that search and filter changes can call refresh on the list already placed in
     * mListFrameLayout.
     */
    private var listFragment: CarPortListFragment? = null

    override fun getViewModel(): CarPortInfoViewModel = carPortViewModel

    override fun getLayoutId(): Int = R.layout.activity_car_port_info

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        initViewModelLoading(filterViewModel)
        mDataBind.includeSearchLayout.searchView.run {
            setHint("支持车位号、车牌号、车主姓名、车主电话搜索")
            // Only the IME search action copies the typed text into the request keyword and
            // reloads. Plain typing reaches the view model only through searchChange.
            setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    carPortViewModel.requestLiveData.value?.keyWord = textOf()
                    refreshListFragment()
                }
                // Returning true for every action id, search or not, marks all editor actions as
                // handled.
                return@setOnEditorActionListener true
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val content = s.toString()
                    carPortViewModel.searchChange(content)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
        listFragment = CarPortListFragment()
        supportFragmentManager.beginTransaction().replace(R.id.mListFrameLayout, listFragment!!)
            .commit()

        mTvRight = mDataBind.commTitleLayout.getTvRight()
        mTvRight.visibility = View.VISIBLE
        // The filter icon opens the right-hand drawer, which holds filterFragment.
        mTvRight.setOnClickListener {
            mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        val drawable = ContextCompat.getDrawable(this@CarPortInfoActivity, R.mipmap.ic_home_filter)
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        initLayoutViews()
    }

    override fun subscribe() {
        super.subscribe()
        // The keyword is overwritten unless both the new value and the current keyword are empty.
        // For example, keyword "A12" followed by an empty result clears the keyword. Nothing
        // reloads here, so the list changes only on the next search action or scope change.
        carPortViewModel.searchInputResultValue.observe(this) {
            val inputValue = carPortViewModel.requestLiveData.value?.keyWord
            if (!TextUtils.isEmpty(it) || !TextUtils.isEmpty(inputValue)) {
                carPortViewModel.requestLiveData.value?.keyWord = it
            }
        }
        // Once scope data has loaded, the scope is copied into the request before the reload, so
        // the first page can pass the fragment's projectId check.
        LiveEventBusUtils.observe2<Any>("channel_get_project_and_community_success", this) {
            applyScopeToRequest()
            refreshListFragment()
            updateRightTextVisibility()
        }
    }

    /**
     * The lint suppression covers the literal Gravity.RIGHT used to close the drawer instead of
     * END.
     */
    @SuppressLint("RtlHardcoded")
    private fun initLayoutViews() {
        if (filterFragment == null) {
            // The confirm callback applies the chosen scope, restyles the filter icon and reloads
            // before it closes the drawer.
            filterFragment = ProjectCommunityFilterDialogFragment(false, onConfirmClickListener = {
                applyScopeToRequest()
                updateRightTextVisibility()
                refreshListFragment()
                mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
            })
        }
        filterFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mFilterLayout, it).commit()
        }
    }

    private fun updateRightTextVisibility() {
        // Passes true when the request is missing or reports itself empty, so a null request is
        // styled the same as an empty one.
        BindingAdapters.bindSelectedStyle(mTvRight,
            carPortViewModel.requestLiveData.value?.isEmpty() ?: true)
    }

    private fun refreshListFragment() {
        listFragment?.refresh()
    }

    private fun applyScopeToRequest() {
        // If the filter holds no request body, both ids become null, and the fragment's loadData
        // then skips loading.
        carPortViewModel.requestLiveData.value?.projectId =
            filterViewModel.getProjectScopeTreeRequestBody.value?.projectId
        carPortViewModel.requestLiveData.value?.communityId =
            filterViewModel.getProjectScopeTreeRequestBody.value?.communityId
    }
}
