/*
 * Shows a device list whose variant comes from the "type" extra, with a search field above it and
 * a filter panel in a right-side drawer. Text typed in the search field becomes the view model's
 * keyword. Its observer copies the keyword into the shared params' deviceName and reloads.
 * Confirming the filter, or the project/community bus event, copies projectId and communityId from
 * ProjectScopeViewModel into the same params. Every reload goes through refreshList, which asks
 * the fragment for page 1.
 */
package com.pelmeza.housekeeper.main.service.live

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityLiveEquipmentListBinding
import com.pelmeza.housekeeper.ext.setVisible
import com.pelmeza.housekeeper.main.service.filter.FilterFragment
import com.pelmeza.housekeeper.main.service.filter.ProjectScopeViewModel
import kotlinx.android.synthetic.main.activity_live_equipment_list.mDrawerLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveEquipmentListActivity : BaseVmActivity<ActivityLiveEquipmentListBinding>(), View.OnClickListener {

    companion object {
        const val TYPE_DEFAULT = "1"
        const val TYPE_SECONDARY = "2"

        /**
         * A null requestCode launches the screen plainly; any other value launches it for a result
         * carrying that code.
         */
        fun start(act: Activity, type: String, requestCode: Int? = null) {
            val intent = Intent(act, LiveEquipmentListActivity::class.java)
            intent.putExtra("type", type)
            if (requestCode == null) {
                act.startActivity(intent)
            } else {
                act.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * Builds the same intent as start but does not launch it, so the caller picks how to start
         * it.
         */
        fun createIntent(act: Activity, type: String): Intent {
            val intent = Intent(act, LiveEquipmentListActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }
    }

    private lateinit var mFragment: LiveEquipmentFragment

    private val mViewModel: CameraLiveViewModel by viewModel()

    private val mProjectViewModel: ProjectScopeViewModel by viewModels()

    private var mFilterFragment: FilterFragment? = null
    private lateinit var mSearchView: EditText
    override fun getViewModel(): CameraLiveViewModel = mViewModel

    override fun getLayoutId(): Int = R.layout.activity_live_equipment_list

    private lateinit var mType: String

    override fun initView() {
        // A missing extra, or a null intent, falls back to TYPE_DEFAULT.
        mType = intent?.getStringExtra("type") ?: TYPE_DEFAULT

        mFragment = LiveEquipmentFragment.newInstance(mType)
        supportFragmentManager.r().D(R.id.mFrameLayout, mFragment).s()


        mSearchView = findViewById(R.id.searchView)
        mSearchView.hint = "请输入搜索关键字"
        mSearchView.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }
        mSearchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including one that clears the field, sends the full current text to
                // the view model; repeats are filtered in onSearchTextChanged.
                val text = mSearchView.text.toString()
                mViewModel.updateKeyword(text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        showFilterFragment()
    }


    @SuppressLint("RtlHardcoded")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSearchRightFilter -> {
                mDrawerLayout?.openDrawer(Gravity.RIGHT)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.keywordLiveData().observe(this) {
            onSearchTextChanged(it)
        }
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java).observe(this) {
            onProjectCommunitySuccess(it)
        }
    }

    private fun onSearchTextChanged(s: String?) {
        // Skips the reload when both the new text and the stored deviceName are empty, such as
        // clearing an already empty field.
        if (TextUtils.isEmpty(s) && TextUtils.isEmpty(mViewModel.paramsLiveData().value?.deviceName)) {
            return
        }
        // Skips when the text already matches, such as "cam" arriving while deviceName is "cam",
        // so one change triggers at most one reload.
        if (TextUtils.equals(s, mViewModel.paramsLiveData().value?.deviceName)) {
            return
        }
        // If params has no value, the assignment is skipped but refreshList still runs.
        mViewModel.paramsLiveData().value?.deviceName = s
        refreshList()
    }

    private fun onProjectCommunitySuccess(it: Any?) {
        updateFilterIds(
            projectId = mProjectViewModel.treeRequest().value?.projectId,
            communityId = mProjectViewModel.treeRequest().value?.communityId
        )
        refreshList()
        updateFilterIcon()
    }

    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the IME search action reloads, using params already updated while typing; returning
        // true consumes every editor action, not just search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshList()
        }
        return true
    }


    @SuppressLint("RtlHardcoded")
    private fun showFilterFragment() {
        // The panel is created once and reused on later calls.
        if (mFilterFragment == null) {
            mFilterFragment = FilterFragment(hideEquipment = true) {
                onFilterConfirmed(it)
            }
        }
        mFilterFragment?.run {
            supportFragmentManager.r()
                .D(R.id.mFilterFragment, this).s()
        }

    }


    private fun onFilterConfirmed(view: View) {
        // With no treeRequest value the ids stay unchanged, but the icon update, drawer close and
        // reload still happen.
        val request = mProjectViewModel.treeRequest().value
        if (request != null) {
            updateFilterIds(request.projectId, request.communityId)
        }
        updateFilterIcon()
        mDrawerLayout?.closeDrawer(Gravity.RIGHT)
        refreshList()
    }

    private fun refreshList() {
        mFragment.loadData(1)
    }

    /**
     * A null or empty id clears that filter to null; otherwise it becomes a single-element list,
     * so projectId "12" gives projectIds ["12"]. The ?: "" fallback cannot apply, because empty
     * and null were already handled.
     */
    private fun updateFilterIds(projectId: String?, communityId: String?) {
        if (TextUtils.isEmpty(projectId)) {
            mViewModel.paramsLiveData().value?.projectIds = null
        } else {
            mViewModel.paramsLiveData().value?.projectIds = mutableListOf(projectId ?: "")
        }
        if (TextUtils.isEmpty(communityId)) {
            mViewModel.paramsLiveData().value?.communityIds = null
        } else {
            mViewModel.paramsLiveData().value?.communityIds = mutableListOf(communityId ?: "")
        }
    }

    /**
     * Must run after updateFilterIds so it reads the params just written; null params show the
     * icon, otherwise params.isEmpty() decides.
     */
    private fun updateFilterIcon() {
        val params = mViewModel.paramsLiveData().value
        if (params == null) {
            mDataBind.mTvSearchRightFilter.setVisible(true)
        } else {
            mDataBind.mTvSearchRightFilter.setVisible(params.isEmpty())
        }
    }
}
