/*
 * Lets the user find a house by typing a keyword or tapping a recommended house, then either
 * returns the chosen house id to the caller or opens a detail screen. launch() packs the project
 * id, optional task id, go-type and a for-data flag into the intent, and initView() reads them
 * back. Each edit is stored in the view model, and its searchInputResultValue observer calls
 * updateSearchResults(), which switches between the recommendation tags and the result list and
 * issues the keyword request. Taps on results and on tags both end in onHouseClicked().
 */
package com.taltatix.idle.feature.patrol.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.idle.R
import com.taltatix.idle.binding.SearchHouseBinding
import com.taltatix.idle.entity.request.IdleHouseRequest
import com.taltatix.idle.feature.house.HouseListViewModel
import com.taltatix.idle.feature.house.detail.IdleHouseDetailActivity
import com.taltatix.idle.feature.patrol.detail.IdleHousePatrolDetailActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.setupStatusBar
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.utils.KeyboardHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdleSwitchHouseActivity : BindingActivity<SearchHouseBinding>(),OnItemClickListener {

    private val mViewModel by viewModel<HouseListViewModel>()
    private var projectId: String? = null
    private var taskId: String? = null
    private lateinit var mSearchResultAdapter: SearchResultAdapter
    /**
     * True only when launched with a request code; a tap then returns a result instead of
     * navigating.
     */
    private var forData = false
    /**
     * Expected to be TYPE_GO_TASK_DETAIL or TYPE_GO_HOUSE_DETAIL; any other value, including null,
     * loads no recommendations, searches with type "2" and makes taps outside result mode do
     * nothing.
     */
    private var goType : String? = null

    companion object {
        const val KEY_PROJECT_ID = "key_project_id"

        const val TYPE_GO_TASK_DETAIL = "type_go_task_detail"
        const val TYPE_GO_HOUSE_DETAIL = "type_go_house_detail"
        const val KEY_FOR_DATA = "key_for_data"

        // with a request code the chosen house id is returned as the activity result
        fun launch(act: Activity, projectId: String, goType: String, taskId: String? = null, code: Int? = null) {
            val intent = Intent(act, IdleSwitchHouseActivity::class.java)
            intent.putExtra(KEY_PROJECT_ID, projectId)
            // The task id is stored under "key_id" only when given; onHouseClicked later reuses
            // the same key for the returned house id.
            taskId?.run {
                intent.putExtra("key_id", taskId)
            }
            intent.putExtra("type", goType)
            code?.run {
                intent.putExtra(KEY_FOR_DATA, true)
                act.startActivityForResult(intent, code)
            } ?: run {
                intent.putExtra(KEY_FOR_DATA, false)
                act.startActivity(intent)
            }
        }
    }

    override fun initView() {
        taskId = intent?.getStringExtra("key_id")
        projectId = intent?.getStringExtra(KEY_PROJECT_ID)
        // Both a missing extra and a null intent fall back to navigation mode.
        forData = intent?.getBooleanExtra(KEY_FOR_DATA,false) ?: false
        goType = intent?.getStringExtra("type")

        mDataBind.searchResultList.layoutManager = LinearLayoutManager(this)
        mSearchResultAdapter = SearchResultAdapter()
        mDataBind.searchResultList.adapter = mSearchResultAdapter
        mSearchResultAdapter.setOnItemClickListener(this)

        // Only the search key runs the query and hides the keyboard; because every editor action
        // returns true, the other IME actions are consumed and do nothing.
        mDataBind.searchView.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                updateSearchResults()
                KeyboardUtils.hideSoftInput(mDataBind.searchView)
            }
            true
        })
        mDataBind.searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit is pushed into the view model, including the clear done by
                // onBackPressed; the list is refreshed from the searchInputResultValue observer
                // rather than here.
                val searchText = mDataBind.searchView.text.toString()
                mViewModel.searchContent.value = searchText
                mViewModel.searchChange(searchText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mDataBind.recommendHouseFlow.setOnTagClickListener { view, position, parent ->
            val data = mViewModel.recommendHouseList.value

            // Indexes the view model's current list rather than the adapter's copy; an
            // out-of-range position or any other exception is printed, and the tap is still
            // reported as handled.
            data?.run {
                try {
                    onHouseClicked(get(position))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            true
        }
        EventTracker.onEventNoParam("idle_patrol_search")
    }

    override fun getLayoutId(): Int {
        return R.layout.search_house_2
    }

    override fun initStatusBar() {
        setupStatusBar(R.color.status_bar_bg, toolbar =findViewById(R.id.toolbar)).init()
    }

    override fun initData() {
        super.initData()
        // Recommended houses are fetched only in task-detail mode; house-detail mode hides that
        // section.
        when(goType){
            TYPE_GO_TASK_DETAIL->{
                mDataBind.recommendHouseLayout.visibility = View.VISIBLE
                requestPatrolHouses()
            }

            TYPE_GO_HOUSE_DETAIL->{
                mDataBind.recommendHouseLayout.visibility = View.GONE
            }
        }
        mDataBind.searchView.requestFocus()
        // Focus is requested at once, but the keyboard is shown 300 ms later from the view's
        // message queue.
        mDataBind.searchView.postDelayed({
            KeyboardHelper.showSoftInput(mDataBind.searchView)
        }, 300)
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.run {
            searchInputResultValue.observe(this@IdleSwitchHouseActivity) {
                updateSearchResults()
            }
            recommendHouseList.observe(this@IdleSwitchHouseActivity) {
                // A null or empty recommendation list leaves any earlier tags in place.
                if (it!=null && it.isNotEmpty()){
                    showRecommendTags(it.toMutableList())
                }
            }
            // Both branches set the list; only a null or empty result also installs the empty-view
            // layout.
            idleHouseList.observe(this@IdleSwitchHouseActivity) { list ->
                if (list == null || list.isEmpty()) {
                    mSearchResultAdapter.setList(list)
                    mSearchResultAdapter.setEmptyView(R.layout.empty_view)
                } else {
                    mSearchResultAdapter.setList(list)
                }
            }
        }
    }

    override fun getViewModel(): HouseListViewModel {
        return mViewModel
    }

    private fun updateSearchResults() {
        // Works from the text last stored by afterTextChanged. Empty text clears the results and
        // brings back the recommendations, but only in task mode. Any other text hides the
        // recommendations and sends a new keyword request.
        val searchText = mViewModel.searchContent.value
        if (TextUtils.isEmpty(searchText)) {
            mSearchResultAdapter.setList(arrayListOf())
            if (TextUtils.equals(goType, TYPE_GO_TASK_DETAIL)) {
                mDataBind.recommendHouseLayout.visibility = View.VISIBLE
            }
            mDataBind.searchResultList.visibility = View.GONE
        } else {
            mDataBind.recommendHouseLayout.visibility = View.GONE
            mDataBind.searchResultList.visibility = View.VISIBLE
            requestSearch()
        }
    }

    private fun requestSearch() {
        val request = IdleHouseRequest().apply {
            this.projectId = this@IdleSwitchHouseActivity.projectId
            this.taskId = this@IdleSwitchHouseActivity.taskId
            this.tree = false
            // The keyword is read from the field itself, while the empty check above used
            // searchContent.
            this.keyWord = mDataBind.searchView.textString()
            // House-detail mode searches with type "1"; task-detail mode and any other goType send
            // "2".
            searchType = if (TextUtils.equals(TYPE_GO_HOUSE_DETAIL,goType)) "1" else "2"
        }
        // projectMode is true whenever launch() was given a non-empty project id.
        mViewModel.loadIdleHouseList(request, projectMode = !TextUtils.isEmpty(projectId))
    }

    private fun requestPatrolHouses() {
        val request = IdleHouseRequest().apply {
            this.projectId = this@IdleSwitchHouseActivity.projectId
            this.taskId = this@IdleSwitchHouseActivity.taskId
            this.tree = false
            // Recommendations ask for houses with patrolState "0" and carry no keyword.
            this.patrolState = "0"
        }

        mViewModel.loadRecommendHouseList(request, projectMode = !TextUtils.isEmpty(projectId))
    }

    override fun onBackPressed() {
        // While results are showing, the first Back hides them and clears the field, and that
        // clear goes through afterTextChanged like any edit; the next Back leaves the screen.
        if (mDataBind.searchResultList.visibility == View.VISIBLE){
            mDataBind.searchResultList.visibility = View.GONE
            mDataBind.searchView.setText("")
        }else{
            super.onBackPressed()
        }
    }

    private fun onHouseClicked(data : HouseBeanV2) {
        if (forData){
            // Result mode writes the house id into this activity's own launch intent under
            // "key_id", replacing any task id there, and returns that intent.
            intent.putExtra("key_id",data.houseId)
            setResult(RESULT_OK,intent)
            finish()
        }else{
            // The task id comes from the tapped house, not from the one passed to launch(); a null
            // becomes "".
            val taskId = data.taskId ?: ""
            when(goType) {
                TYPE_GO_HOUSE_DETAIL -> {
                    IdleHouseDetailActivity.start(this, data.houseId ?: "", taskId, data.patrolState)
                }

                TYPE_GO_TASK_DETAIL -> {
                    // Task-detail navigation needs a task id, so a house without one is ignored.
                    if (TextUtils.isEmpty(taskId)) {
                        return
                    }
                    IdleHousePatrolDetailActivity.start(this, taskId, data.houseId ?: "")
                }
            }
        }

    }

    private fun showRecommendTags(recommendHouse: MutableList<HouseBeanV2>) {
        // Each emitted list gets a new adapter in place of the old one.
        mDataBind.recommendHouseFlow.adapter = HouseTagAdapter(this, recommendHouse)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data, which the idleHouseList observer last set.
        val itemData = mSearchResultAdapter.data[position]

        onHouseClicked(itemData)
    }
}
