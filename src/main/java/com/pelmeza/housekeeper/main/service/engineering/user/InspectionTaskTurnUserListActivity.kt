/*
 * Lets the user pick a person from a searchable, pull-to-refresh list and returns that person's
 * userName and tel to the caller. BaseListActivity receives the adapter, refresh layout and
 * recycler view through the create/init overrides, while the view model stores the keyword and
 * loads data. Row taps clear the first other selected row and toggle the tapped one. Submit checks
 * that some row is flagged and copies the earliest flagged row into the result intent.
 */
package com.pelmeza.housekeeper.main.service.engineering.user

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.j0
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseListActivity
import com.pelmeza.housekeeper.entity.response.InspectionTaskTurnUserBean
import com.pelmeza.housekeeper.ext.toast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.a.f_2
import d.d.a.c.a.r
import d.h.a.b
import j.e.b.d.i.a.b
import kotlinx.android.synthetic.main.activity_inspection_task_turn_user_list.*

class InspectionTaskTurnUserListActivity : BaseListActivity<InspectionTaskTurnUserBean>(),
    View.OnClickListener {

    // Assigned in createAdapter and read by onClick; access before createAdapter runs throws.
    private lateinit var userListAdapter: InspectionTaskTurnUserAdapter

    //通过Koin获取ViewModel
    private val mViewModel: InspectionTaskTurnUserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // NONE mode creates the view model on first access without locking.
        b(InspectionTaskTurnUserViewModel::class, null, null)
    }

    companion object {
        //跳转
        fun start(act: Activity, requestCode: Int = 2) {
            Intent(act, InspectionTaskTurnUserListActivity::class.java).apply {
                act.startActivityForResult(this, requestCode)
            }
        }
    }

    override fun createAdapter(): r<InspectionTaskTurnUserBean, *> {

        userListAdapter = InspectionTaskTurnUserAdapter()
        return userListAdapter.also {
            // Selection is kept in each bean's chooseFlag rather than in the adapter.
            it.C1 { baseQuickAdapter, view, position ->

                val firstPosition = userListAdapter.data.indexOfFirst { element -> element.chooseFlag }
                //取消已经选择的数据
                if (firstPosition >= 0 && firstPosition != position){
                    // Skipped when the tapped row is itself the selected one, so tapping it again
                    // falls through and deselects it.
                    userListAdapter.data[firstPosition].chooseFlag = false
                    userListAdapter.notifyItemChanged(firstPosition)
                }

                userListAdapter.data[position].apply {
                    // Toggle: for example, with row 2 selected, tapping row 5 clears 2 and sets 5;
                    // tapping 5 again leaves nothing selected.
                    chooseFlag = !chooseFlag
                    userListAdapter.notifyItemChanged(position)
                }


            }
        }

    }

    override fun initRefreshLayout(): f_2 =
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            T(true)
            n0(true)
            U(this@InspectionTaskTurnUserListActivity)
            C(this@InspectionTaskTurnUserListActivity)
        }


    override fun initRecyclerView(): RecyclerView =
        findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(this@InspectionTaskTurnUserListActivity)
            this@InspectionTaskTurnUserListActivity.b().d(R.color.color_f2).u(1).b().a(this)
        }


    override fun initTitleBar() {

        findViewById<EditText>(R.id.searchView).apply {
            hint = "输入巡检对象匹配选择"
            setBackgroundResource(R.drawable.bg_solid_f2_corner_8)
            setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->

                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        val condition = mEtSearch.text.toString()
                        // Empty text does nothing: the result panel stays and no load starts.
                        if (!TextUtils.isEmpty(condition)) {

                            // Swaps the result panel for the list before loading, so new data
                            // shows in the recycler view.
                            mClResult.visibility = View.GONE
                            recyclerview.visibility = View.VISIBLE

                            mViewModel.setConditionKeyWords(condition)
                            mViewModel.loadData()

                            j0.k(mEtSearch)
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }

                // Every action is reported as consumed.
                true
            }
        }

    }


    override fun onClick(v: View) {

        when (v.id) {

            R.id.mTvCancel -> {
                finish()
            }
            R.id.mTvSubmit -> {

                //查询出选择数据
                var haveData = false
                // haveData turns true if any row is flagged; return@forEach only moves on to the
                // next element.
                userListAdapter.data.forEach {
                    if (it.chooseFlag){
                        haveData = true
                        return@forEach
                    }
                }
                // With nothing chosen, a toast asks for a target and the screen stays open.
                if (!haveData){
                    toast(getString(R.string.engineer_please_choose_turn_other_target))
                    return
                }

                // first cannot throw here because haveData proved a flagged row exists; with
                // several flagged rows the earliest wins.
                userListAdapter.data.first { it.chooseFlag }.let {
                    // The extras go onto this activity's own launch intent, which setResult then
                    // returns as the result data.
                    intent.putExtra("userName", it.userName)
                    intent.putExtra("tel", it.tel)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {
                //ignore
            }
        }

    }


    override fun getLayoutId(): Int =
        R.layout.activity_inspection_task_turn_user_list

    override fun getViewModel(): InspectionTaskTurnUserViewModel = mViewModel
}
