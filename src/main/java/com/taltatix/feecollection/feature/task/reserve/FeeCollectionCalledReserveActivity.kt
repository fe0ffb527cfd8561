/*
 * Runs a screen that either creates a reservation for a fee collection task or, when a reserve id
 * is passed, shows an existing one and lets only its time be changed. start puts the house bean
 * and optional id into the intent, and initView reads them to choose between an editable tag
 * selector and a read-only chip list. initData requests the category list, the reserve detail and,
 * if the house bean lacks display fields, the task detail. The LiveData observers in subscribe
 * route each result to a handler. The picked time and category are written into the view model's
 * addReserveBody, which submitReserve later reads and validates.
 */
package com.taltatix.feecollection.feature.task.reserve

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.KQCountDownTimerWidget
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeCollectionTypeBinding
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.entity.request.FeeCollectionAddReserveBody
import com.taltatix.feecollection.entity.response.FeeCollectionTaskDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReserveBean
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailViewModel
import com.taltatix.feecollection.feature.task.markreason.adapter.ReasonTagAdapter
import com.taltatix.feecollection.feature.task.reserve.adapter.NameAndValueAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.ext.getTextTrim
import com.pelmeza.basecore.util.BeanCopyUtil
import com.pelmeza.basecore.util.DateUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 功能描述：预约
 */
class FeeCollectionCalledReserveActivity :
    BindingActivity<FeeCollectionTypeBinding>(),
    View.OnClickListener {

    /**
     * Provides the category list, reserve detail, add and update calls, and the shared
     * addReserveBody that the form fills in before submitting.
     */
    private val mReserveViewModel: FeeCollectionCalledReserveViewModel by viewModel()

    /**
     * Used here only to fetch task detail when the passed house bean cannot be displayed as it is.
     */
    private val mDetailViewModel: FeeCollectionTaskDetailViewModel by viewModel()

    /**
     * Read from the intent; its taskId goes into the add request and the task detail lookup.
     */
    private var mHouseInfoBean: FeeCollectionTaskHouseInfoBean? = null
    /**
     * Built in setupTypeAdapter when the category list arrives; selectReserveCategory reaches it
     * only when categoryList has a value.
     */
    private lateinit var mTypeAdapter: ReasonTagAdapter

    /**
     * Read-only chip list shown in edit mode and filled by selectReserveCategory.
     */
    private lateinit var mTypeIndicatorAdapter: NameAndValueAdapter

    /**
     * Null or empty means create mode; any other value means edit mode and is sent as reserveId on
     * update.
     */
    private var mReserveId: String? = null

    /**
     * Last picked time, reused as the picker's preselection; it is stored before the past-time
     * check, so a rejected pick is still preselected next time.
     */
    private var mYmdhmsBean: YMDHMSBean? = null

    companion object {
        /**
         * The extra keys must match the ones initView reads.
         */
        fun start(act: Activity, infoBean: FeeCollectionTaskHouseInfoBean, id: String? = null) {
            val intent = Intent(act, FeeCollectionCalledReserveActivity::class.java)
            intent.putExtra("key_bean", infoBean)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    /**
     * Does nothing in create mode. In edit mode it locks category and remark, because the update
     * request carries neither, then fetches the detail, which reaches bindReserveData through the
     * reserveDetail observer.
     */
    private fun loadReserveDetail() {
        mReserveId?.let {
            mDataBind.typeTagLayout.isEnabled = false
            mDataBind.remarkEditText.isEnabled = false
            mReserveViewModel.getFeeCollectionReserveDetail(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fee_collection_type
    }

    override fun getViewModel(): FeeCollectionCalledReserveViewModel {
        return mReserveViewModel
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        // Categories and detail may arrive in either order; each handler checks both LiveData
        // values, so preselection happens whichever comes last.
        mReserveViewModel.categoryList.observe(this, {
            onReserveTypesChanged(it)
        })

        mReserveViewModel.addResult.observe(this, {
            onReserveSubmitted(it)
        })
        mReserveViewModel.reserveDetail.observe(this, {
            onReserveChanged(it)
        })
        mReserveViewModel.updateResult.observe(this, {
            onModifySubmitted(it)
        })
        mDetailViewModel.taskDetailLiveData.observe(this, { bean ->
            onHouseInfoLoaded(bean)
        })
    }

    override fun initView() {
        // Uses the same keys that start writes.
        mHouseInfoBean = intent?.getSerializableExtra("key_bean")
            ?.let { it as FeeCollectionTaskHouseInfoBean }
        mReserveId = intent?.getStringExtra("key_id")
        // For example, no id gives "提交预约" with the tag selector, and an id gives "提交修改" with the
        // read-only chip list.
        if (TextUtils.isEmpty(mReserveId)) {
            mDataBind.saveTextView.text = "提交预约"
            mDataBind.typeTagLayout.visibility = View.VISIBLE
            mDataBind.typeRecyclerView.visibility = View.GONE
        } else {
            mDataBind.saveTextView.text = "提交修改"
            mDataBind.typeTagLayout.visibility = View.GONE
            mDataBind.typeRecyclerView.visibility = View.VISIBLE
        }
        // Lays chips out in left-aligned rows, centred vertically.
        val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.CENTER
        mDataBind.typeRecyclerView.layoutManager = layoutManager
        mTypeIndicatorAdapter = NameAndValueAdapter()
        mDataBind.typeRecyclerView.adapter = mTypeIndicatorAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        mReserveViewModel.getFeeCollectionReserveCategoryList()
        loadReserveDetail()
        // A bean that has house name, level name and level colour is shown directly; otherwise the
        // task detail is fetched and shown by onHouseInfoLoaded. Without a bean, nothing is shown.
        mHouseInfoBean?.let { bean ->
            if (!TextUtils.isEmpty(bean.houseName) && !TextUtils.isEmpty(bean.levelName) && !TextUtils.isEmpty(
                    bean.levelColor
                )
            ) {
                mDataBind.houseInfoWidget.setDataInfo(bean)
            } else {
                loadHouseDetail()
            }
        }

    }

    private fun loadHouseDetail() {
        mHouseInfoBean?.let {
            it.taskId?.let { taskId ->
                mDetailViewModel.getTaskDetail(taskId)

            }
        }
    }


    private fun onHouseInfoLoaded(bean: FeeCollectionTaskDetailBean?) {
        bean?.let {
            val houseInfoBean = FeeCollectionTaskHouseInfoBean()
            // Copies matching properties into a fresh house bean so the widget receives the type
            // it accepts.
            BeanCopyUtil.copyProperties(it, houseInfoBean)
            mDataBind.houseInfoWidget.setDataInfo(houseInfoBean)
        }
    }

    /**
     * Dispatches clicks by view id to the picker or the submit flow.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvReserveTime -> {
                showDateTimePicker()
            }
            R.id.mTvSubmit -> {
                submitReserve()
            }
        }
    }

    /**
     * 加载预约数据
     */
    private fun bindReserveData() {
        // Reads the LiveData's current value instead of the observer argument; a null value leaves
        // the form untouched.
        mReserveViewModel.reserveDetail.value?.let { bean ->
            mDataBind.run {
                selectReserveCategory()
                remarkEditText.setText(bean.remark)
                reserveTimeTextView.text = bean.reserveAt
                // Cancelled or overdue reservations hide the countdown.
                if (bean.cancelFlag() || bean.overTimeFlag()) {
                    countDownLayout.visibility = View.GONE

                } else {
                    countDownLayout.visibility = View.VISIBLE
                    //初始化timer
                    val mCurrentTime = System.currentTimeMillis();
                    val surplusTimeValue = bean.surplusTimeValue()
                    // The remaining value is multiplied by 60,000, so 30 gives a target of now
                    // plus 1,800,000 ms.
                    var futureTime = mCurrentTime.plus(surplusTimeValue.times(60 * 1000))
                    // Ties the timer widget to this activity's lifecycle.
                    lifecycle.addObserver(countDownTimerWidget)
                    countDownTimerWidget.startCountDown(futureTime)
                    countDownTimerWidget.setOnFinishListener(object :
                        KQCountDownTimerWidget.OnFinishListener {
                        override fun onFinish() {
                            // Refetches the detail when time runs out, which binds the form again
                            // with the updated status.
                            onCountDownFinished()

                        }

                    })
                }
            }
        }
    }

    /**
     * 选中当前预约类型
     */
    private fun selectReserveCategory() {
        mReserveViewModel.categoryList.value?.let { list ->
            mReserveViewModel.reserveDetail.value?.let { bean ->
                val index = list.indexOfFirst { bean.reserveCategoryId == it.value }
                if (index >= 0) {
                    list[index].checkState = true
                    mTypeAdapter.setSelectedList(index)
                }
                mTypeIndicatorAdapter.setList(list)
            }
        }
    }

    /**
     * 预约类型列表
     */
    private fun setupTypeAdapter(data: List<NameAndValueBean>) {
        val tagLayout = mDataBind.typeTagLayout
        // Null names become empty labels so positions stay aligned with data.
        val types: MutableList<String> = data.map { it.name ?: "" }.toMutableList()
        val inflater = this.layoutInflater
        val idEmpty = TextUtils.isEmpty(mReserveId)
        // The adapter receives the create-mode flag as its last argument.
        mTypeAdapter = ReasonTagAdapter(types, inflater, object : ReasonTagAdapter.ReasonSelectListener {
            override fun onSelectChanged(position: Int, isSelected: Boolean) {
                // Records the selection on the bean; selecting also writes that category's id and
                // name into the shared request body.
                data[position].checkState = isSelected
                if (isSelected) {
                    mReserveViewModel.addReserveBody.value?.reserveCategoryId = data[position].value
                    mReserveViewModel.addReserveBody.value?.reserveCategoryName = data[position].name
                }
            }
        }, idEmpty)

        tagLayout.adapter = mTypeAdapter
    }

    /**
     * 提交预约信息
     */
    private fun submitReserve() {
        // If the request body holds no value, the click does nothing.
        mReserveViewModel.addReserveBody.value?.let { data ->
            if (TextUtils.isEmpty(data.reserveAt)) {
                ToastUtils2.showInfo("请选择预约时间")
                return
            }
            val id = mReserveId
            // Create mode also requires a category and adds the trimmed remark and the house
            // bean's taskId.
            if (TextUtils.isEmpty(id)) {
                if (TextUtils.isEmpty(data.reserveCategoryId)) {
                    ToastUtils2.showInfo("请选择预约类型")
                    return
                }
                data.content = mDataBind.remarkEditText.getTextTrim()
                data.taskId = mHouseInfoBean?.taskId
                mReserveViewModel.feeCollectionAddReserve(data)
            } else {
                // Edit mode sends a new body with only the id and the new time.
                mReserveViewModel.updateFeeCollectionReserve(FeeCollectionAddReserveBody().apply {
                    reserveId = id
                    reserveAt = data.reserveAt
                })
            }
        }
    }

    private fun onReserveTypesChanged(reserveTypes: List<NameAndValueBean>?) {
        // A null list builds an empty selector.
        setupTypeAdapter(reserveTypes ?: mutableListOf())
        // 如果是修改预约，还需要选中对应的类型
        selectReserveCategory()
    }

    /**
     * Refreshes the task and call-history listeners through the event bus, then closes.
     */
    private fun onReserveSubmitted(success: Boolean?) {
        ToastUtils2.showInfo("提交成功")
        LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java).post("")
        LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java).post("")
        finish()
    }

    private fun onReserveChanged(bean: FeeCollectionTaskReserveBean?) {
        bindReserveData()
    }

    /**
     * Same as onReserveSubmitted, but refreshes the reserve channel instead of the task channel.
     */
    private fun onModifySubmitted(success: Boolean?) {
        ToastUtils2.showInfo("提交成功")
        LiveEventBus.get("channel_fee_collection_refresh_reserve", String::class.java).post("")
        LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java).post("")
        finish()
    }

    private fun showDateTimePicker() {
        // 设置默认选中的日期
        var selectedDatetime = DatimeEntity.now()
        // Preselects the last pick, or now otherwise; the allowed range runs from now to one year
        // ahead.
        mYmdhmsBean?.let {
            selectedDatetime = PickerDialogs.datimeFromBean(it)
        }
        // 显示日期选择器
        PickerDialogs.showDatimePicker(
            this,
            "预约时间",
            DatimeEntity.now(),
            DatimeEntity.yearOnFuture(1),
            selectedDatetime
        ) { year, month, day, hour, minute, second ->
            this.onDateTimeSelected(year, month, day, hour, minute, second)
        }
    }

    private fun onDateTimeSelected(
        year: String, month: String, day: String,
        hour: String, minute: String, second: String
    ) {
        try {
            // Seconds are not stored; the time string always ends in ":00".
            mYmdhmsBean = YMDHMSBean(
                year.toInt(),
                month.toInt(),
                day.toInt(),
                hour.toInt(),
                minute.toInt()
            )
            val reserveTime = "$year-$month-$day $hour:$minute:00"
            val currTime = DateUtils2.getNowString("yyyy-MM-dd HH:mm:ss")
            // Plain string comparison orders times correctly only when both strings have the same
            // zero-padded layout; for example "09:30:00" sorts before "10:05:00". A time equal to
            // or earlier than now is rejected.
            if (reserveTime.compareTo(currTime) <= 0) {
                ToastUtils2.showInfo("预约时间不能小于当前时间")
                return
            }
            mDataBind.reserveTimeTextView.text = reserveTime
            mReserveViewModel.addReserveBody.value?.reserveAt = reserveTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 倒计时结束
    private fun onCountDownFinished() {
        // Refreshes status through the same path as the first load.
        loadReserveDetail()
    }
}
