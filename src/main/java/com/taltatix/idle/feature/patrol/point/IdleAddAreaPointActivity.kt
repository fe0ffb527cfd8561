/*
 * Screen for creating a patrol area together with its points, or for adding points to an existing
 * area when the incoming body already carries an areaId. The body arrives as the key_bean extra,
 * the editable point rows live in AddPointAdapter, and submit checks the area name and every row
 * before passing the filled body to IdleAddAreaPointViewModel. When addedAreaAndPoints emits, the
 * result goes back to the caller as key_bean with RESULT_OK. The line picker needs the shared
 * dictionary, which is fetched on demand and then reopened for the waiting row through
 * pendingItemPosition.
 */
package com.taltatix.idle.feature.patrol.point

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.AreaEditActivityBinding
import com.taltatix.idle.entity.request.IdleAddAreaAndPointsBody
import com.taltatix.idle.entity.request.IdleAddPointBody
import com.pelmeza.basecore.ext.textString
import org.koin.androidx.viewmodel.ext.android.viewModel

/***
 *Description:添加/巡检区域和巡检点
 *添加巡检点：传body，带参数
 *添加巡检区域和巡检点：不传body
 */
class IdleAddAreaPointActivity : BindingActivity<AreaEditActivityBinding>(), View.OnClickListener,
    OnItemChildClickListener {
    /**
     * Assigned in initView; initData, onClick and onItemChildClick all read it, so they rely on
     * initView having run first.
     */
    private lateinit var mPointAdapter: AddPointAdapter

    /**
     * Holds the areaId and areaName that decide the screen's mode, and is later filled with the
     * area name and point list at submit.
     */
    private lateinit var mBody: IdleAddAreaAndPointsBody

    private val pointViewModel: IdleAddAreaPointViewModel by viewModel()

    override fun getViewModel(): IdleAddAreaPointViewModel {
        return pointViewModel
    }

    //公共viewModel
    protected val commonViewModel: CommonViewModel by viewModel()

    //触发了请求字典后需要再次执行
    private var pendingItemPosition = -1

    override fun getLayoutId(): Int {
        return IdleResIds.Layout2.activity_idle_add_area_point
    }

    override fun initData() {
        super.initData()
        // The form starts with one blank point row, so a user who saves at once is stopped by
        // checkSubmit rather than by the empty-list check.
        mPointAdapter.setList(mutableListOf(IdleAddPointBody.newItem()))
    }

    override fun subscribe() {
        super.subscribe()
        pointViewModel.addedAreaAndPoints.observe(this) {
            // A null emission is ignored, so the screen closes only after a non-null result.
            it ?: return@observe
            val data = Intent()
            data.putExtra("key_bean", it)
            setResult(RESULT_OK, data)
            finish()
        }
        commonViewModel.dictionary.observe(this) {
            // The dictionary arrived after a request from tv_line, so the picker reopens for
            // the row that asked for it.
            if (pendingItemPosition >= 0) showLinePicker(pendingItemPosition)
        }
    }

    override fun initView() {
        intent?.run {
            if (hasExtra("key_bean")) {
                // Set by start through putExtra as a Serializable; without the extra the screen
                // works on a fresh body with no areaId, meaning a new area.
                mBody = getSerializableExtra("key_bean") as IdleAddAreaAndPointsBody
            } else {
                mBody = IdleAddAreaAndPointsBody()
            }
        }
        if (!TextUtils.isEmpty(mBody.areaId)) {
            //如果是巡检点的添加，body中就有areaId，以下就是给自行巡检点添加
            mDataBind.commTitleLayout.setTitle("新增巡检点")
        } else {
            //否则就是巡检区域和巡检点的添加
            mDataBind.commTitleLayout.setTitle("新增巡检区域")
        }
        mDataBind.etArea.setText(mBody.areaName)
        // The area name can be typed only when creating a new area; for an existing area the field
        // shows the given name and stays locked.
        mDataBind.etArea.isEnabled = TextUtils.isEmpty(mBody.areaId)
        mDataBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@IdleAddAreaPointActivity)
            this.adapter = AddPointAdapter().also { mPointAdapter = it }
            mPointAdapter.setOnItemChildClickListener(this@IdleAddAreaPointActivity)
        }
        mDataBind.tvAdd.setOnClickListener(this)
        mDataBind.tvSave.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            //添加一项
            IdleResIds.Id.add_point -> {
                // The return leaves onClick, not just the loop, so a new row is added only when
                // every existing row passes checkSubmit; the first failing row's message is shown.
                mPointAdapter.data.forEachIndexed { index, it ->
                    val checkSubmit = it.checkSubmit(index)
                    if (!checkSubmit.first) {
                        ToastUtils2.showInfo(checkSubmit.second)
                        return
                    }
                }
                mPointAdapter.addData(IdleAddPointBody.newItem())
            }
            //提交
            IdleResIds.Id.submit -> {
                submit()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read before the branch, so the delete branch removes it without reading it
        // afterwards.
        val item = mPointAdapter.data[position]
        when (view.id) {
            //删除
            IdleResIds.Id.iv_del -> {
                mPointAdapter.removeAt(position)
            }
            IdleResIds.Id.tv_type_judge -> {
                item.resultType = "1"
                //仅刷新
                mPointAdapter.notifyItemChanged(position, 1)
            }
            IdleResIds.Id.tv_type_input -> {
                item.resultType = "2"
                mPointAdapter.notifyItemChanged(position, 1)
            }
            //选择条线
            IdleResIds.Id.tv_line -> {
                //如果没有字典重新去请求
                if (commonViewModel.dictionary.value == null) {
                    // The position is remembered because the dictionary observer in subscribe
                    // opens the picker for this row once the request answers.
                    pendingItemPosition = position
                    commonViewModel.getDictionary()
                } else {
                    showLinePicker(position)
                }
            }
        }
    }

    private fun showLinePicker(position: Int) {
        val item = mPointAdapter.data[position]
        // Each dictionary line becomes a selectable bean, and the one whose value matches the
        // row's lineValue starts checked. For example, a row with lineValue "3" opens with the "3"
        // entry ticked. If the dictionary or its SERVICE_QUALITY_LINE items are null, no dialog
        // appears.
        commonViewModel.dictionary.value?.SERVICE_QUALITY_LINE?.items?.map {
            it.toNameAndValueBean().apply {
                checkState = TextUtils.equals(value, item.lineValue)
            }
        }?.let {
            val lines = it.toList()
            SearchSelectDialog(lines, true, "输入条线名称", object : SearchSelectDialog.DismissListener { override fun onDismiss() {
                // The first checked entry at dismiss becomes the row's line; if none is checked,
                // the line is cleared to null, so closing with nothing ticked removes an earlier
                // choice.
                val selectItem = lines.firstOrNull { it.checkState }
                if (selectItem != null) {
                    item.apply {
                        lineValue = selectItem.value
                        lineName = selectItem.name
                    }
                } else {
                    item.apply {
                        lineValue = null
                        lineName = null
                    }
                }
                mPointAdapter.notifyItemChanged(position, 2)
            } }, "").show(supportFragmentManager)
        }

    }

    //隐藏立即生效，显示延迟150ms
    private fun setVisibleDelayed(view: View, visible: Boolean) {
        if (!visible) {
            view.visibility = View.GONE
        } else {
            // The hide happens at once, while the show waits 150 ms on a new Handler, so a quick
            // hide after a show can still be overridden by the pending show.
            Handler().postDelayed({ view.visibility = View.VISIBLE }, 150L)
        }
    }


    private fun submit() {
        val pointList = mPointAdapter.data
        val areaName = mDataBind.etArea.textString()
        if (TextUtils.isEmpty(mBody.areaId)) {
            // The typed name is copied into the body only in new-area mode; when adding points,
            // the body keeps the name it came with.
            mBody.areaName = areaName
        }
        if (TextUtils.isEmpty(areaName)) {
            ToastUtils2.showInfo("请输入巡检区域名称")
            return
        }
        if (pointList.isEmpty()) {
            ToastUtils2.showInfo("请至少添加一个点位")
            return
        }
        // As in onClick, the return exits submit at the first row whose checkSubmit fails, showing
        // that row's message, so the view model is called only when the name, the list and every
        // row are valid.
        pointList.forEachIndexed { index, point ->
            val checkSubmit = point.checkSubmit(index)
            if (!checkSubmit.first) {
                ToastUtils2.showInfo(checkSubmit.second)
                return
            }
        }
        // The adapter's own list is handed to the body as is, and the view model receives the
        // completed body.
        mBody.points = pointList
        pointViewModel.addIdleAreaAndPoints(mBody)
    }

    companion object {
        /**
         * @param act      activity
         * @param body     body
         */
        fun start(
            act: Activity, body: IdleAddAreaAndPointsBody, requestCode: Int
        ) {
            // The body goes in as key_bean and the screen is started for a result, which comes
            // back under the same key when addedAreaAndPoints emits.
            val intent = Intent(act, IdleAddAreaPointActivity::class.java)
            intent.putExtra("key_bean", body)
            act.startActivityForResult(intent, requestCode)
        }
    }
}
