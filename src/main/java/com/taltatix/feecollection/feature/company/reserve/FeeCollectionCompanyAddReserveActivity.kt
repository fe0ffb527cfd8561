/*
 * Runs a screen for adding a reservation to a fee-collection task. The caller passes a task detail
 * bean through start, the view model loads reservation categories into a three-column
 * single-select grid, a date-time picker sets the time and starts a countdown, and a text box
 * takes the description. Every choice goes into one shared reserveParam. submitReserve adds the
 * description and task id, checks category, description and time in that order, and only then
 * calls addReserve. On success it posts on a LiveEventBus channel and closes.
 */
package com.taltatix.feecollection.feature.company.reserve

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.KQCountDownTimerWidget
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.ReserveInputBinding
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyAddReserveParam
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.feature.company.report.adapter.SelectionAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.ext.setRoundBackground
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.DateUtils2
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 新增预约
 */
class FeeCollectionCompanyAddReserveActivity :
    BindingActivity<ReserveInputBinding>(), View.OnClickListener {

    /**
     * Read from the "key_bean" extra. It stays null when the extra is absent; then the header is
     * left unfilled and no task id is set on submit.
     */
    private var taskDetailBean: FeeCollectionCompanyTaskDetailBean? = null

    private val mViewModel: CompanyReserveViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R2.layout.activity_fee_collection_company_add_reserve
    }

    /**
     * One mutable request object. The category grid, the time picker and submitReserve each write
     * their own fields into it.
     */
    private val reserveParam = FeeCollectionCompanyAddReserveParam()

    /**
     * The category list arrives later through the observer in subscribe. The task header is
     * painted only when taskDetailBean is non-null.
     */
    override fun initData() {
        super.initData()
        mViewModel.loadReserveTypeList()
        taskDetailBean?.apply {
            mDataBind.taskLevelInfo.mLLTaskStatusRootView.setRoundBackground(
                getTaskLevelBgColor(this@FeeCollectionCompanyAddReserveActivity),
                4f
            )
            mDataBind.taskLevelInfo.tvTaskName.text = taskName
            mDataBind.taskLevelInfo.tvLevelName.text = levelName
        }


    }
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {
        intent?.let {
            if (it.hasExtra("key_bean")) {
                // If the extra holds a Serializable of another type, this cast throws
                // ClassCastException.
                taskDetailBean = it.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?
            }
        }
        // 预约类型列表
        mDataBind.reserveTypeList.apply {
            layoutManager = GridLayoutManager(this@FeeCollectionCompanyAddReserveActivity, 3)
            mReserveTypeAdapter = SelectionAdapter().also { adapter ->
                adapter.setOnItemClickListener { _, view, position ->
                    val bean = adapter.data[position]
                    // Tapping the already selected item returns early, so a second tap never
                    // clears the selection.
                    if (bean.checkState) {
                        return@setOnItemClickListener
                    }
                    // Clears every flag, then marks the tapped row. The full refresh redraws both
                    // the old and the new selected row.
                    adapter.data.forEach { it.checkState = false }
                    adapter.data[position].checkState = true
                    adapter.notifyDataSetChanged()
                    // The value may be "" when the category had a null id (see subscribe), so
                    // submitReserve treats it as not selected.
                    reserveParam.reserveCategoryId = bean.value
                    reserveParam.reserveCategoryName = bean.name
                }
            }
            adapter = mReserveTypeAdapter
        }
        mDataBind.saveButton.setOnClickListener { submitReserve() }
        mDataBind.reserveTime.setOnClickListener { getTabLayout() }
        // 输入框
        mDataBind.input.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The counter shows the current length against 200; for example, 57 characters
                    // shows "57/200".
                    mDataBind.inputCount.text = "${s.toString().length}/200"
                }

            })
        }
    }

    override fun getViewModel(): CompanyReserveViewModel {
        return mViewModel
    }

    /**
     * Sends these two ids to the same actions that the direct listeners in initView call.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R2.id.mTvSubmit -> submitReserve()
            R2.id.mLLSelectReserveTime -> getTabLayout()
        }
    }

    override fun subscribe() {
        super.subscribe()
        // A null or empty result is ignored, and the grid keeps whatever it showed before.
        mViewModel.getReserveTypeList().observe(this) { data ->
            if (!data.isNullOrEmpty()) {
                val list = ArrayList<NameAndValueBean>(data.size)
                for (item in data) {
                    // A null category id becomes an empty string value.
                    list.add(NameAndValueBean(item.name, item.id ?: ""))
                }
                mReserveTypeAdapter.setList(list)
            }
        }
    }
    /**
     * Assigned in initView, and the subscribe observer uses it, so it must be set before the
     * category data is delivered.
     */
    private lateinit var mReserveTypeAdapter: SelectionAdapter
    /**
     * Holds the last picked time so the picker opens on it. It is assigned before validation, so a
     * rejected past time still becomes the next default.
     */
    private var reserveTime: YMDHMSBean? = null
    /*选择预约时间*/
    private fun getTabLayout() {
        var startDay: DatimeEntity = DatimeEntity.now()
        reserveTime?.run {
            startDay = PickerDialogs.datimeFromBean(this)
        }
        // Choices run from now to one year ahead. The seconds column passed to the callback is
        // ignored.
        PickerDialogs.showDatimePicker(
            this,
            "预约时间",
            DatimeEntity.now(),
            DatimeEntity.yearOnFuture(1),
            startDay,
        ) { year: String, month: String, day: String, hour: String, min: String, _: String ->
            try {
                reserveTime = YMDHMSBean(
                    year.toInt(),
                    month.toInt(),
                    day.toInt(),
                    hour.toInt(),
                    min.toInt()
                )
                // Seconds are fixed at 00. The check compares strings against the current time in
                // the same pattern, so a time equal to or earlier than now is rejected. A rejected
                // time leaves reserveAt and the shown text at their previous values.
                val strTime = "$year-$month-$day $hour:$min:00"
                val now = DateUtils2.formatNow("yyyy-MM-dd HH:mm:ss")
                if (strTime.compareTo(now) <= 0) {
                    ToastUtils2.showInfo("预约时间不能小于当前时间")
                    return@showDatimePicker
                }
                mDataBind.reserveTime.text = strTime
                reserveParam.reserveAt = strTime
                // The chosen time as a Long, which is what the countdown widget takes.
                val expirationTime =
                    DateUtils2.parseTime(
                        strTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                // Every accepted pick starts the countdown again with the new time.
                showCountDown(expirationTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showCountDown(expirationTime: Long) {
        mDataBind.countDownLayout.visibility = View.VISIBLE
        // Registers the timer widget as a lifecycle observer of this activity before starting it.
        lifecycle.addObserver(mDataBind.countDownTimer)
        mDataBind.countDownTimer.startCountDown(expirationTime)
        mDataBind.countDownTimer.setOnFinishListener(object :
            KQCountDownTimerWidget.OnFinishListener {
            override fun onFinish() {}
        })
    }

    /*提交预约*/
    private fun submitReserve() {
        // The description is read only at submit time, not kept up to date as the user types.
        reserveParam.content = mDataBind.input.textOf()
        taskDetailBean?.run {
            reserveParam.taskId = this.taskId
        }
        // Only the first missing field gets a toast, and nothing is sent.
        if (TextUtils.isEmpty(reserveParam.reserveCategoryId)) {
            ToastUtils2.showInfo("请选择预约类型")
            return
        }
        if (TextUtils.isEmpty(reserveParam.content)) {
            ToastUtils2.showInfo("请输入预约类型描述")
            return
        }
        if (TextUtils.isEmpty(reserveParam.reserveAt)) {
            ToastUtils2.showInfo("请选择预约时间")
            return
        }
        // On completion, posts an empty String on the reserve-change channel. Listeners must use
        // the same key and String type to receive it.
        mViewModel.addReserve(reserveParam) {
            ToastUtils2.showInfo("提交成功")
            LiveEventBus.get("channel_fee_collection_company_reserve_change", String::class.java).post("")
            finish()
        }
    }

    companion object {
        /**
         * Puts the bean in as a Serializable extra under "key_bean", the key initView reads.
         */
        fun start(act: Activity, taskDetailBean: FeeCollectionCompanyTaskDetailBean) {
            act.startActivity(Intent(act, FeeCollectionCompanyAddReserveActivity::class.java).also {
                it.putExtra("key_bean", taskDetailBean)
            })
        }
    }
}
