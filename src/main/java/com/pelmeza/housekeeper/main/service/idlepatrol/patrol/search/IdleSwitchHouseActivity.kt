/*
 * Runs a house search screen for idle patrol that either returns a picked house to its caller or
 * opens a house or task detail screen. The companion start method packs the project id, optional
 * id, mode and result flag into the intent, and initView reads them back into fields. Typed text
 * is pushed into IdleHouseViewModel; when its keywordChanged stream emits, refreshSearch either
 * hides the results or builds a search request. The view model's models and tagData streams fill
 * the result list and the tag layout. A tap on either one goes to onHouseSelected, which acts on
 * forData and goType.
 */
package com.pelmeza.housekeeper.main.service.idlepatrol.patrol.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.j0
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.ext.getString
import com.pelmeza.basecore.ext.setStatusBarColor
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityIdleSwitchHouseBinding
import com.pelmeza.housekeeper.entity.request.IdleHouseRequest
import com.pelmeza.housekeeper.entity.response.HouseBeanV2
import com.pelmeza.housekeeper.main.service.idlepatrol.house.detail.IdleHouseDetailActivity
import com.pelmeza.housekeeper.main.service.idlepatrol.house.IdleHouseViewModel
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.detail.IdleHousePatrolDetailActivity
import com.pelmeza.housekeeper.utils.KeyboardUtils

import d.d.a.c.a.r
import d.d.a.c.a.y.f_2

import j.e.b.d.i.a.c_2

class IdleSwitchHouseActivity : BaseVmActivity<ActivityIdleSwitchHouseBinding>(), f_2 {

    companion object {
        const val KEY_PROJECT_ID = "key_project_id"
        const val KEY_FOR_DATA = "key_for_data"
        const val TYPE_GO_HOUSE_DETAIL = "type_go_house_detail"
        const val TYPE_GO_TASK_DETAIL = "type_go_task_detail"

        /**
         * The literal keys "key_id" and "type" must match the ones read in initView. A null
         * forDataCode launches normally with KEY_FOR_DATA false; any other code launches for a
         * result with that code.
         */
        fun start(
            act: Activity,
            projectId: String,
            goType: String,
            id: String? = null,
            forDataCode: Int? = null
        ) {
            val intent = Intent(act, IdleSwitchHouseActivity::class.java).apply {
                putExtra(KEY_PROJECT_ID, projectId)
                if (id != null) {
                    putExtra("key_id", id)
                }
                putExtra("type", goType)
                if (forDataCode == null) {
                    putExtra(KEY_FOR_DATA, false)
                    // Launching inside apply happens after every extra above is already put, so
                    // the started activity sees them all.
                    act.startActivity(this)
                } else {
                    putExtra(KEY_FOR_DATA, true)
                    act.startActivityForResult(this, forDataCode)
                }
            }
        }
    }

    // Koin view model, resolved on first access
    private val mViewModel: IdleHouseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        c_2.b(this, IdleHouseViewModel::class, null, null)
    }
    /**
     * Filled from the "key_id" extra; it is sent with both the search and the recommend requests.
     */
    private var taskId: String? = null
    private var projectId: String? = null
    private var forData = false
    private lateinit var mSearchResultAdapter: SearchResultAdapter
    private var goType: String? = null

    override fun getViewModel(): IdleHouseViewModel = mViewModel

    override fun initStatusBar() {
        setStatusBarColor(R.color.transparent, topView = findViewById(R.id.viewTopBar)).P0()
    }

    override fun getLayoutId() = R.layout.activity_idle_switch_house

    override fun initView() {
        taskId = intent?.getStringExtra("key_id")
        projectId = intent?.getStringExtra(KEY_PROJECT_ID)
        // The elvis operator covers a null intent; a missing extra already gives false.
        forData = intent?.getBooleanExtra(KEY_FOR_DATA, false) ?: false
        goType = intent?.getStringExtra("type")

        mDataBind.mRvSearchResult.layoutManager = LinearLayoutManager(this)
        mSearchResultAdapter = SearchResultAdapter()
        mDataBind.mRvSearchResult.adapter = mSearchResultAdapter

        // Passes this activity to the adapter; the activity implements f_2, whose W override below
        // handles result taps.
        mSearchResultAdapter.C1(this)

        mDataBind.searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshSearch()
                j0.k(mDataBind.searchView)
            }
            // Returns true for every editor action, not only search, so all of them count as
            // handled.
            true
        }

        mDataBind.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Runs on each edit, including the setText("") in onBackPressed, so the view
                // model's keyword always tracks the field.
                val keyword = mDataBind.searchView.text.toString()
                mViewModel.keyword.value = keyword
                mViewModel.onKeywordChanged(keyword)
            }
        })

        mDataBind.mTagFlowLayout.setOnTagClickListener { view, position, parent ->
            mViewModel.tagData.value?.let {
                try {
                    // The position indexes the current tagData list; a bad index throws, is caught
                    // and only printed, so a tap never crashes the screen.
                    val setAdapter = it[position]
                    onHouseSelected(setAdapter)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            true
        }

        AnalyticsHelper.onEventNoParam("idle_patrol_search")
    }

    // Opens the tapped search result
    override fun W(adapter: r<*, *>, view: View, position: Int) {
        // The position is taken from the adapter's own data list, so it matches the list that was
        // last shown.
        onHouseSelected(mSearchResultAdapter.data[position])
    }

    override fun initData() {
        super.initData()
        goType?.let {
            // For a null or unknown goType, the recommend panel keeps its layout default and no
            // recommend query is made.
            when (it) {
                TYPE_GO_TASK_DETAIL -> {
                    mDataBind.mLLRecommendHouse.isVisible = true
                    loadRecommendHouses()
                }
                TYPE_GO_HOUSE_DETAIL -> mDataBind.mLLRecommendHouse.isGone = true
            }
        }
        mDataBind.searchView.requestFocus()
        // The keyboard is shown 300 ms after focus is requested, not at once.
        mDataBind.searchView.postDelayed({
            showKeyboard()
        }, 300)
    }

    override fun onBackPressed() {
        // The first back press hides the results and clears the text, which sets the keyword to
        // empty through the watcher. A second press closes the screen.
        if (mDataBind.mRvSearchResult.isVisible) {
            mDataBind.mRvSearchResult.isGone = true
            mDataBind.searchView.setText("")
        } else {
            super.onBackPressed()
        }
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(mDataBind.searchView)
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.keywordChanged.observe(this) {
            refreshSearch()
        }
        mViewModel.tagData.observe(this) {
            // A null or empty tag list leaves the previous tag adapter in place.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            mDataBind.mTagFlowLayout.setAdapter(HouseTagAdapter(this, it))
        }

        mViewModel.models.observe(this) {
            mSearchResultAdapter.t1(it)
            if (it.isNullOrEmpty()) {
                // The empty layout is set only when the new list is null or empty.
                mSearchResultAdapter.d1(R.layout.inflater_empty_view)
            }
        }
    }

    private fun refreshSearch() {
        // Reads the keyword stored by afterTextChanged, so an empty field means an empty string
        // here.
        val keyword = mViewModel.keyword.value.orEmpty()
        if (TextUtils.isEmpty(keyword)) {
            mSearchResultAdapter.t1(ArrayList())
            // The recommend panel comes back only in task-detail mode, as in initData.
            if (TextUtils.equals(goType, TYPE_GO_TASK_DETAIL)) {
                mDataBind.mLLRecommendHouse.isGone = false
            }
            mDataBind.mRvSearchResult.isGone = true
        } else {
            mDataBind.mLLRecommendHouse.isGone = true
            mDataBind.mRvSearchResult.isGone = false
            searchHouses()
        }
    }

    private fun searchHouses() {
        val requestBean = IdleHouseRequest()
        requestBean.projectId = projectId
        requestBean.taskId = taskId
        requestBean.tree = false
        // The keyword sent is taken from the field itself.
        requestBean.keyWord = mDataBind.searchView.getString()

        // Only house-detail mode sends "1"; task-detail mode and a null goType both send "2".
        requestBean.searchType = if (TextUtils.equals(TYPE_GO_HOUSE_DETAIL, goType)) {
            "1"
        } else {
            "2"
        }

        // The second argument is true only when projectId is non-empty, for example false for a
        // null or "" id.
        mViewModel.querySearchHouses(
            requestBean,
            TextUtils.isEmpty(projectId).not(),
            true
        )
    }

    private fun loadRecommendHouses() {
        // 根据taskId查看当前任务下包含的房源
        val requestBean = IdleHouseRequest()
        requestBean.projectId = projectId
        requestBean.taskId = taskId
        requestBean.tree = false
        // Unlike searchHouses, this request sets patrolState and sets no keyword or searchType.
        requestBean.patrolState = "0"
        mViewModel.queryRecommendHouses(
            requestBean,
            TextUtils.isEmpty(projectId).not()
        )
    }

    private fun onHouseSelected(model: HouseBeanV2) {
        if (forData) {
            // Writes the chosen houseId into this screen's own intent over any incoming "key_id",
            // so the caller gets back the original extras plus the pick.
            intent.putExtra("key_id", model.houseId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            // A null task id becomes "". In task-detail mode that returns below without opening
            // anything, while house-detail mode still opens with the empty id. In both modes this
            // screen stays open after opening the next one.
            val taskId = model.taskId ?: ""
            when (goType) {
                TYPE_GO_HOUSE_DETAIL -> {
                    IdleHouseDetailActivity.start(
                        this,
                        model.houseId ?: "",
                        taskId,
                        model.patrolState
                    )
                }
                TYPE_GO_TASK_DETAIL -> {
                    // 跳转任务详情
                    if (TextUtils.isEmpty(taskId)) {
                        return
                    }
                    IdleHousePatrolDetailActivity.start(
                        this,
                        taskId,
                        model.houseId ?: ""
                    )
                }
            }
        }
    }
}
