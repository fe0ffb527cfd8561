/*
 * Shows inspection or maintenance records for one equipment item, reading the task type and
 * equipment id from the launching intent. The page title and search hint follow the type, and an
 * InspectionTaskRecordFragment hosted in the container does the actual listing. The shared view
 * model's recordListParams body connects the two: the search box writes keywords into it, and both
 * the search action and the filter dialog then ask the fragment to refresh. A separate list of
 * turn users overlays the page, and back presses or item taps hide it.
 */
package com.taltatix.engineering.feature.record

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.setClickListener
import app.list.base.BindingActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.SearchUserBinding
import com.taltatix.engineering.feature.record.filter.InspectionRecordFilterDialog
import com.taltatix.engineering.feature.user.TurnUserAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspectionTaskRecordActivity : BindingActivity<SearchUserBinding>(), View.OnClickListener {

    companion object {
        /**
         * initView reads the extras back under the same keys, "type" and "key_id".
         */
        fun start(act: Activity, taskType: String, equipmentId: String) {
            Intent(act, InspectionTaskRecordActivity::class.java)
                .apply {
                    putExtra("type", taskType)
                    putExtra("key_id", equipmentId)
                }
                .run(act::startActivity)
        }
    }

    private var taskType: String? = null
    private var equipmentId: String? = null

    private var listFragment: InspectionTaskRecordFragment? = null

    private lateinit var mUserListAdapter: TurnUserAdapter

    override fun getLayoutId() = R.layout.search_user

    override fun getViewModel(): InspectionRecordListViewModel {
        return viewPager
    }

    /**
     * This is the Koin-provided view model, and getViewModel returns it to the base class.
     */
    private val viewPager by viewModel<InspectionRecordListViewModel>()

    override fun initView() {
        taskType = intent.getStringExtra("type")
        equipmentId = intent.getStringExtra("key_id")

        // Without a type no fragment is created, so the container stays empty and later search or
        // filter refreshes do nothing.
        if (taskType != null) {
            // Type "1" selects the inspection wording, and any other non-null value gets the
            // maintenance wording.
            if (TextUtils.equals(taskType, "1")) {
                mDataBind.title.setTitle("巡检记录")
                mDataBind.searchInput.hint = "输入巡检对象匹配选择"
            } else {
                mDataBind.title.setTitle("维保记录")
                mDataBind.searchInput.hint = "输入维保对象匹配选择"
            }
            // This writes into the existing body rather than posting a new value, so observers are
            // not notified. The category is read on the next request.
            viewPager.recordListParams.value?.taskCategory = taskType!!
            listFragment =
                InspectionTaskRecordFragment.newInstance(taskType!!, equipmentId ?: "")

        }

        listFragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.mFragmentContainer, it).commit()
        }

        mDataBind.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each keystroke updates keyWords in place. No request is sent until a search or
                // filter triggers a refresh.
                viewPager.recordListParams.value?.keyWords = s.toString()
            }
        })
        // Returning true consumes every editor action, not only the search action.
        mDataBind.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mDataBind.searchInput.text.toString())
                KeyboardUtils.hideSoftInput(mDataBind.searchInput)
            }
            true
        }
        mDataBind.mTvFilter.setClickListener(this)

        mUserListAdapter = TurnUserAdapter()
        mDataBind.mRvSearchUser.apply {
            layoutManager = LinearLayoutManager(this@InspectionTaskRecordActivity)
            adapter = mUserListAdapter
        }
        // Picking a user clears the suggestions and hides the overlay list.
        mUserListAdapter.setOnItemClickListener { _, _, _ ->
            mUserListAdapter.setList(null)
            mDataBind.mRvSearchUser.visibility = View.GONE
        }
    }

    /**
     * The refresh reads the keyword from recordListParams, which the text watcher keeps in step
     * with the search box.
     */
    private fun search(key: String) {
        listFragment?.refreshData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvFilter -> {
                // The dialog callback refreshes the list only while the params body exists.
                InspectionRecordFilterDialog(taskType) {
                    if (viewPager.recordListParams.value != null) {
                        listFragment?.refreshData()
                    }
                }.show(supportFragmentManager, "InspectionTaskRecordFilterFragment")
            }
        }
    }

    override fun subscribe() {
        // A null or empty result shows the empty layout. Otherwise the received users replace the
        // adapter's list.
        viewPager.turnUsers.observe(this) {
            if (it.isNullOrEmpty()) {
                mUserListAdapter.setEmptyView(R.layout.view_empty)
            } else {
                mUserListAdapter.setList(it)
            }
        }
    }

    override fun onBackPressed() {
        // While the user overlay is visible, back only hides it instead of leaving the screen.
        if (mDataBind.mRvSearchUser.visibility == View.VISIBLE) {
            mDataBind.mRvSearchUser.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }
}
