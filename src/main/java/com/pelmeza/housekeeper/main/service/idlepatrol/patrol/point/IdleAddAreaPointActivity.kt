/*
 * Collects an inspection area name plus a list of points, checks them, and sends them through
 * PatrolViewModel.addAreaAndPoints. The points emitted by mNewPointsLiveData are handed back to
 * the caller and the screen closes. An IdleAddAreaAndPointsBody arrives under "key_bean"; when it
 * already has an areaId, the area name is locked and only points are added. Picking a point's line
 * needs CommonViewModel's dictionary: if it is not loaded yet, the tapped row is remembered in
 * pendingLineIndex and the dictionary observer opens the picker. The save button is hidden while
 * the soft keyboard is shown.
 */
package com.pelmeza.housekeeper.main.service.idlepatrol.patrol.point

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.textString
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityIdleAddAreaPointBinding
import com.pelmeza.housekeeper.entity.request.IdleAddAreaAndPointsBody
import com.pelmeza.housekeeper.entity.request.IdleAddPointBody
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.service.check.dialog.CheckListDialog
import com.pelmeza.housekeeper.utils.SoftKeyboardHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Desc: 新增点位、区域
 */
class IdleAddAreaPointActivity : BaseVmActivity<ActivityIdleAddAreaPointBinding>(),
    View.OnClickListener, OnItemChildClickListener {
    private val mViewModel: PatrolViewModel by viewModel()
    protected val commonViewModel: CommonViewModel by viewModel()

    //新建或者修改
    private lateinit var mBody: IdleAddAreaAndPointsBody
    private lateinit var mPointAdapter: PointAdapter

    //字典加载完成后需要选择条线的点位下标
    private var pendingLineIndex = -1

    companion object {
        /**
         * The caller gets the outcome through onActivityResult with this requestCode, and the
         * returned data uses the same "key_bean" key.
         */
        fun start(act: Activity, body: IdleAddAreaAndPointsBody, requestCode: Int) {
            val intent = Intent(act, IdleAddAreaPointActivity::class.java)
            intent.putExtra("key_bean", body)
            act.startActivityForResult(intent, requestCode)
        }
    }

    override fun getViewModel(): PatrolViewModel = mViewModel

    override fun initView() {
        intent?.let {
            if (it.hasExtra("key_bean")) {
                mBody = it.getSerializableExtra("key_bean") as IdleAddAreaAndPointsBody
            } else {
                mBody = IdleAddAreaAndPointsBody()
            }
        }
        //标题
        if (!mBody.areaId.isNullOrEmpty()) {
            mDataBind.mTitleBar.setTitle("新增巡检点")
        } else {
            mDataBind.mTitleBar.setTitle("新增巡检区域")
        }
        mDataBind.mEtArea.apply {
            setText(mBody.areaName)
            // With an existing area the name field is read-only, so its name cannot be changed
            // here.
            isEnabled = mBody.areaId.isNullOrEmpty()
        }

        mDataBind.mRcvPoint.apply {
            layoutManager = LinearLayoutManager(this@IdleAddAreaPointActivity)
            mPointAdapter = PointAdapter()
            adapter = mPointAdapter
        }
        mPointAdapter.setOnItemChildClickListener(this)
        SoftKeyboardHelper.attach(this).setListener(object : SoftKeyboardHelper.Listener {
            override fun onKeyboardShow() {
                toggleViewVisibility(mDataBind.mTvSave, false)
            }

            override fun onKeyboardHide() {
                toggleViewVisibility(mDataBind.mTvSave, true)
            }
        })
    }

    override fun subscribe() {
        super.subscribe()
        // Null emissions are ignored; a non-null value sets RESULT_OK and finishes the screen.
        mViewModel.mNewPointsLiveData.observe(this) {
            if (it != null) {
                val intent = Intent()
                intent.putExtra("key_bean", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        commonViewModel.dictionaryLiveData.observe(this, {
            // The pending index is reset before the picker opens, so a later dictionary emission
            // does not reopen it. Example: tapping the line of row 2 before loading sets
            // pendingLineIndex to 2; the next emission opens the picker for row 2 and resets it to
            // -1.
            if (pendingLineIndex >= 0) {
                val index = pendingLineIndex
                pendingLineIndex = -1
                showLinePicker(index)
            }
        })
    }

    override fun initData() {
        super.initData()
        mPointAdapter.t1(mutableListOf(IdleAddPointBody.newItem()))
    }

    /**
     * Checks run in order: area name, then a non-empty point list, then each point's checkSubmit.
     * The first failure shows its message and stops, so nothing is sent.
     */
    private fun submit() {
        val data = mPointAdapter.data
        val areaName = mDataBind.mEtArea.textString()
        // Without an areaId the typed text becomes the area name; with one, the body's existing
        // name is kept.
        if (TextUtils.isEmpty(mBody.areaId)){
            //区域名称没选择 就作为区域名称
            mBody.areaName = areaName
        }
        if (TextUtils.isEmpty(areaName)) {
            ToastUtils.showToast("请输入巡检区域名称")
            return
        }
        if (data.isEmpty()) {
            ToastUtils.showToast("请至少添加一个点位")
            return
        }

        for (index in data.indices) {
            val checkSubmit = (data[index] as IdleAddPointBody).checkSubmit(index)
            if (!checkSubmit.first) {
                ToastUtils.showToast(checkSubmit.second)
                return
            }
        }
        mBody.points = data
        mViewModel.addAreaAndPoints(mBody)
    }

    private fun showLinePicker(position: Int) {
        // Returns silently, with no dialog, when the dictionary or its SERVICE_QUALITY_LINE items
        // are absent.
        val pointBody = mPointAdapter.data[position] as IdleAddPointBody
        val appDictionary = commonViewModel.dictionaryLiveData.value ?: return
        val items = appDictionary.SERVICE_QUALITY_LINE?.items ?: return

        val lineList = items.map {
            val nameAndValueBean = it.toNameAndValueBean()
            // Pre-checks the entry whose value equals the point's current lineValue, so an earlier
            // choice shows as selected.
            nameAndValueBean.checkState = TextUtils.equals(nameAndValueBean.value, pointBody.lineValue)
            nameAndValueBean
        }.toMutableList()

        CheckListDialog(
            lineList,
            true,
            "输入条线名称",
            object : CheckListDialog.DismissListener {
                override fun onDismiss() {
                    // The first checked entry wins. If none is checked, the point's line value and
                    // name are both cleared. Payload 2 marks the row refresh as a line change.
                    val checkedBean = lineList.firstOrNull { it.checkState }
                    if (checkedBean != null) {
                        pointBody.lineValue = checkedBean.value
                        pointBody.lineName = checkedBean.name
                    } else {
                        pointBody.lineValue = null
                        pointBody.lineName = null
                    }
                    mPointAdapter.notifyItemChanged(position, 2)
                }

            },
            "",
            true,
        ).show(supportFragmentManager)
    }

    override fun getLayoutId() = R.layout.activity_idle_add_area_point

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSave -> {
                submit()
            }
            // Every existing row must pass checkSubmit before a new blank point is appended, so
            // rows are added only after the ones above are complete.
            R.id.mTvAdd -> {
                val data = mPointAdapter.data
                for (index in data.indices) {
                    val checkSubmit = (data[index] as IdleAddPointBody).checkSubmit(index)
                    if (!checkSubmit.first) {
                        ToastUtils.showToast(checkSubmit.second)
                        return
                    }
                }
                //可以添加点位
                mPointAdapter.addData(IdleAddPointBody.newItem())
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pointBody = mPointAdapter.data[position] as IdleAddPointBody
        when (view.id) {
            R.id.mTvTypeInput -> {
                // The input type is stored as "2" and the judge type as "1"; payload 1 marks the
                // refresh as a result-type change.
                pointBody.resultType = "2"
                mPointAdapter.notifyItemChanged(position, 1)
            }
            R.id.mTvTypeJudge -> {
                pointBody.resultType = "1"
                mPointAdapter.notifyItemChanged(position, 1)
            }
            R.id.mTvLine -> {
                // With no dictionary yet, the row is remembered and loading starts; the observer
                // in subscribe opens the picker when the data arrives.
                if (commonViewModel.dictionaryLiveData.value == null) {
                    pendingLineIndex = position
                    commonViewModel.loadDictionary()
                } else {
                    showLinePicker(position)
                }
            }
            R.id.mIvDel -> {
                mPointAdapter.M0(position)
            }
            else -> {}
        }
    }

    /**
     * Passing false hides the view at once, while true shows it again only after a 150 ms delay.
     */
    private fun toggleViewVisibility(view: View, isMiniState: Boolean) {
        if (!isMiniState) {
            view.visibility = View.GONE
        } else {
            Handler().postDelayed({
                showView(view)
            }, 150)
        }

    }

    private fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

}
