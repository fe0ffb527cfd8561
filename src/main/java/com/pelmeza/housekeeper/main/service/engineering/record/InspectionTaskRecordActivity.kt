/*
 * Shows a searchable list of inspection or maintenance records for one task category, hosted by an
 * InspectionRecordListFragment placed in mFlContainer. The "type" extra picks the title and search
 * hint and is written into the view model's requestBody as taskCategory. Every edit to the search
 * field copies the whole text into requestBody.keyWords. Pressing the search action or confirming
 * the filter dialog then calls the fragment's refresh(), so search and filter values travel
 * through requestBody rather than as arguments. The turnUserList observer fills a user list
 * overlay, and back closes that overlay before leaving the screen.
 */
package com.pelmeza.housekeeper.main.service.engineering.record

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.j0
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityInspectionTaskRecordBinding
import com.pelmeza.housekeeper.ext.setClickListener
import com.pelmeza.housekeeper.main.service.engineering.record.filter.InspectionTaskRecordFilterFragment
import com.pelmeza.housekeeper.main.service.engineering.user.InspectionTaskTurnUserAdapter
import j.e.b.d.i.a.b

class InspectionTaskRecordActivity : BaseVmActivity<ActivityInspectionTaskRecordBinding>(),
    View.OnClickListener {

    /**
     * Null when no "type" extra arrived; then no fragment is added and every refresh request in
     * this class does nothing.
     */
    private var fragment:InspectionRecordListFragment? = null
    private var type: String? = null  //类型 1:巡检记录，其他:维保记录
    private var keyId: String? = null  //若要查询某个设备的记录，需传
    /**
     * lateinit: reading it before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mUserListAdapter: InspectionTaskTurnUserAdapter

    //通过Koin获取ViewModel
    private val mViewModel: InspectionRecordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE creates the instance on first access without locking; every
        // access here comes from activity callbacks.
        b(InspectionRecordViewModel::class, null, null)
    }

    companion object {
        /**
         * The extra keys "type" and "key_id" must match the ones initView reads back.
         */
        fun start(act: Activity, taskType: String, equipmentId: String) {
            val intent = Intent(act, InspectionTaskRecordActivity::class.java).apply {
                putExtra("type", taskType)
                putExtra("key_id", equipmentId)
            }
            act.startActivity(intent)
        }
    }

    override fun initView() {

        type = intent.getStringExtra("type")
        keyId = intent.getStringExtra("key_id")

        // The block runs only when the extra exists; inside it, this is the type string.
        type?.apply {
            // Only exactly "1" selects inspection wording; any other value, including "", gets
            // maintenance wording.
            if (TextUtils.equals(this, "1")) {
                mDataBind.mTitleBar.title = "巡检记录"
                mDataBind.mEtSearch.hint = "输入巡检对象匹配选择"
            } else {
                mDataBind.mTitleBar.title = "维保记录"
                mDataBind.mEtSearch.hint = "输入维保对象匹配选择"
            }
            // If requestBody holds no value yet, the safe call skips this and no category is
            // recorded.
            mViewModel.requestBody.value?.taskCategory = this

            // A null or empty key_id becomes "", so the fragment always gets a non-null id.
            fragment = InspectionRecordListFragment.newInstance(this, if (keyId.isNullOrEmpty() ) "" else keyId!!)

        }

        mDataBind.apply {
            // Runs only when a fragment was created above, targeting the mFlContainer view.
            fragment?.apply { InspectionTaskRecordActivity@supportFragmentManager.r().D(R.id.mFlContainer,this).s() }
            mEtSearch.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //ignore
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                   //ignore
                }

                // Keeps keyWords equal to the field's full current text, so a later refresh sees
                // it without reading the view.
                override fun afterTextChanged(s: Editable?) {
                    mViewModel.requestBody.value?.keyWords = s.toString()
                }

            })
            // Returning true marks every action as consumed, including ones other than search.
            mEtSearch.setOnEditorActionListener{ v: TextView, actionId: Int, event: KeyEvent? ->

                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        searchRecords(mEtSearch.text.toString())
                        j0.k(mEtSearch)
                    }
                    else -> {
                        // do nothing
                    }
                }

                true
            }

            mTvFilter.setClickListener(this@InspectionTaskRecordActivity)

            mRvSearchUser.apply {
                layoutManager = LinearLayoutManager(this@InspectionTaskRecordActivity)
                mUserListAdapter = InspectionTaskTurnUserAdapter().also {
                    adapter = it
                }
            }

            // A tap on any row passes null to t1 and hides the overlay; the tapped position is not
            // read.
            mUserListAdapter.C1 { adapter, view, position ->

                mUserListAdapter.t1(null)
                mRvSearchUser.visibility = View.GONE

            }

        }

    }

    override fun onBackPressed() {
        // While the user list is visible, back only hides it; a second press then leaves the
        // activity.
        if (mDataBind.mRvSearchUser.visibility == View.VISIBLE){
            mDataBind.mRvSearchUser.visibility = View.GONE
        }else{
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.mTvFilter -> {

                // The dialog receives the current type; its confirm callback refreshes the
                // fragment only when requestBody has a value.
                InspectionTaskRecordFilterFragment(type,onConfirmListener = {

                        mViewModel.requestBody.value?.let{ bodyTemp->

                            fragment?.apply {
                                refresh()
                            }

                        }

                }).show(this@InspectionTaskRecordActivity.supportFragmentManager,"InspectionTaskRecordFilterFragment")

            }

            else -> {
                //ignore
            }
        }
    }

    /**
     * Search text reaches the list through requestBody.keyWords, set by the text watcher; this
     * method only triggers refresh().
     */
    private fun searchRecords(condition:String){
        fragment?.apply {
            refresh()
        }
    }

    override fun subscribe() {

        mViewModel.apply {

            turnUserList.observe(this@InspectionTaskRecordActivity) {

                // A null list and an empty list both show the empty view; otherwise the list is
                // passed to t1.
                when(it.isNullOrEmpty()){

                    true ->{
                        mUserListAdapter.d1(R.layout.inflater_empty_view)
                    }
                    else ->{
                        mUserListAdapter.t1(it)
                    }
                }

            }

        }
    }


    override fun getLayoutId(): Int = R.layout.activity_inspection_task_record

    override fun getViewModel(): InspectionRecordViewModel = mViewModel

}
