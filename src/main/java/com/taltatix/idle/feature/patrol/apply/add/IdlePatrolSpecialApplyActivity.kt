/*
 * Screen for filling in and submitting a special-use application for one or more idle patrol
 * houses, either as a new application or as an edit of an existing one. The launching intent
 * carries a page parameter under "key_bean". Setup reads that parameter into the house list and
 * binds empty pictures and the house views. Data loading then asks the view model either for an
 * existing application's detail (when an apply id is present) or for the configuration. Observers
 * copy the results into the shared fields (page parameter, selected houses, valid month) and the
 * views. Submit builds a validated request body from those same fields and the picture adapter,
 * sends an add or an update, then broadcasts an event and closes.
 */
package com.taltatix.idle.feature.patrol.apply.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.HouseEditBinding
import com.taltatix.idle.entity.IdleBatchSelectedHouseBean
import com.taltatix.idle.entity.IdlePatrolSpecialApplyPageParam
import com.taltatix.idle.entity.request.IdleSpecialApplyAddBody
import com.taltatix.idle.entity.request.IdleSpecialApplyHouseParam
import com.taltatix.idle.entity.response.IdleSpecialApplyConfigBean
import com.taltatix.idle.entity.response.IdleSpecialApplyDetailBean
import com.taltatix.idle.feature.patrol.apply.IdlePatrolSpecialApplyViewModel
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.getInputText
import com.pelmeza.basecore.ext.initImmersionBar
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.basecore.widget.SpecialCharFilter
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @desc 闲置巡检发起特殊使用申请
 */
class IdlePatrolSpecialApplyActivity : PreBindingActivity<HouseEditBinding>(), View.OnClickListener {

    /**
     * Assigned in bindPictures, which initView calls before anything can submit. A later detail
     * load with attachments replaces it with a new adapter.
     */
    private lateinit var picAdapter: WorkOrderPicAdapter
    private var pageParam: IdlePatrolSpecialApplyPageParam? = null
    /**
     * Filled by whichever of the detail or config responses arrives. It is shown in the tip, with
     * "-" when null, and sent in the request body.
     */
    private var validMonth: String? = null
    /**
     * Chooses between the one-line summary and the per-house rows. bindHouseList resets it to
     * false on every rebuild.
     */
    private var showHouseDetail = false

    private val viewModelDelegate: IdlePatrolSpecialApplyViewModel by viewModel()
    /**
     * Starts from the page parameter and is replaced when the loaded detail carries its own
     * houses.
     */
    private var selectedHouses: ArrayList<IdleBatchSelectedHouseBean> = arrayListOf()

    companion object Launcher {
        // Wraps the houses in a fresh parameter marked fromBatchSelect, so a successful submit
        // also sets RESULT_OK for the caller.
        fun newIntent(act: Activity, houses: ArrayList<IdleBatchSelectedHouseBean>) =
            Intent(act, IdlePatrolSpecialApplyActivity::class.java).apply {
                val param = IdlePatrolSpecialApplyPageParam().apply {
                    this.houses = houses
                    fromBatchSelect = true
                }
                putExtra("key_bean", param)
            }

        fun newIntentFromParam(act: Activity, bean: IdlePatrolSpecialApplyPageParam) =
            Intent(act, IdlePatrolSpecialApplyActivity::class.java).apply {
                putExtra("key_bean", bean)
            }

        // Starts without expecting a result; the result is set only for batch-select parameters.
        fun start(act: Activity, bean: IdlePatrolSpecialApplyPageParam) {
            act.startActivity(newIntentFromParam(act, bean))
        }
    }

    override fun getLayoutId(): Int {
        return IdleResIds.Layout2.idle_activity_patrol_special_apply
    }

    private fun getApplyViewModel(): IdlePatrolSpecialApplyViewModel = viewModelDelegate

    override fun getViewModel(): IdlePatrolSpecialApplyViewModel = getApplyViewModel()

    override fun initStatusBar() {
        val statusBarView = findViewById<View>(IdleResIds.Id.mStatusBarView)
        initImmersionBar(IdleResIds.ColorRes.idle_status_bar_bg, hideLine = statusBarView)
            .keyboardEnable(true)
            .init()
    }

    override fun initView() {
        // The safe cast gives null when the extra is missing or of another type, which leaves the
        // house list empty.
        pageParam = intent?.getSerializableExtra("key_bean") as? IdlePatrolSpecialApplyPageParam
        selectedHouses = pageParam?.resolveHouseList() ?: arrayListOf()
        // finish() only schedules closing, so the binding steps below still run, on an empty list.
        if (selectedHouses.isEmpty()) {
            ToastUtils2.showInfo("参数错误，房产信息为空")
            finish()
        }
        // Uses the system-bar top inset as the header's top padding and keeps the side padding. It
        // returns the insets unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mDataBind.topLayout) { view, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, statusBarInsets.top, view.paddingRight, 0)
            insets
        }
        // Binds an empty list so picAdapter exists before any detail response or submit needs it.
        bindPictures(arrayListOf())
        bindHouseList()
        PriceFormatter.addPriceFilter(mDataBind.remarkEdit)
    }

    override fun initData() {
        super.initData()
        val applyId = pageParam?.applyId
        // True only for a non-null, non-empty id: null gives null == false, which is false, and ""
        // gives true == false, which is also false. Such an id means edit mode, so the stored
        // application is loaded.
        if (applyId?.isEmpty() == false) {
            getApplyViewModel().getApplyDetail(applyId)
        } else if (selectedHouses.isNotEmpty()) {
            getApplyViewModel().getIdleSpecialApplyConfig()
        } else {
            ToastUtils2.showInfo(getString(IdleResIds.StringRes.idle_special_apply_house_empty))
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribe() {
        super.subscribe()
        // In edit mode only the detail is requested and in new mode only the config, so just one
        // of these observers normally fires.
        getApplyViewModel().getDetailLiveData().observe(this) { onDetailLoaded(it) }
        getApplyViewModel().getConfigLiveData().observe(this) { onConfigLoaded(it) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            IdleResIds.Id.mTvToggleHouses -> {
                showHouseDetail = !showHouseDetail
                updateHouseViews()
            }

            IdleResIds.Id.mIvValidMonthTip -> {
                // Formats the current valid month into the tip, or "-" before any response has
                // arrived.
                ToastUtils2.showInfo(getString(IdleResIds.StringRes.idle_special_apply_valid_month_tip, validMonth ?: "-"))
            }

            IdleResIds.Id.mTvSubmit -> {
                onSubmitClicked()
            }
        }
    }

    private fun bindPictures(attachments: List<String>) {
        val recyclerView = mDataBind.fileList
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        // Each URL is wrapped with a flag saying whether FileUtils treats it as a video.
        val picList = attachments.map { WorkOrderPicVideoData(it, FileUtils.isVideoFile(it)) }.toMutableList()
        picAdapter = WorkOrderPicAdapter(
            this, picList, 9, 0, showAddItem = true,
            showDeleteButton = true, previewEnabled = true, defaultText = ""
        ).apply {
            setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
                override fun onAddClicked() = Unit

                override fun onPicListChanged() {
                    // Keep the newest picture in view
                    if (picAdapter.data.size > 0) {
                        mDataBind.fileList.scrollToPosition(picAdapter.data.size - 1)
                    }
                }

                override fun onPicDeleted(url: String) {

                }
            })
        }
        recyclerView.adapter = picAdapter
    }

    private fun bindHouseList() {
        mDataBind.houseTitleText.text = getString(IdleResIds.StringRes.idle_special_apply_house_count, selectedHouses.size)
        // The summary joins the short labels with "、", while the expanded rows below use
        // houseDisplayName.
        mDataBind.houseSummaryText.text = selectedHouses.joinToString("、") { buildHouseLabel(it) }
        // Clearing first lets this run again after a detail load without duplicating the rows.
        mDataBind.houseDetailLayout.removeAllViews()
        selectedHouses.forEach { house ->
            val textView = TextView(this).apply {
                text = houseDisplayName(house)
                setTextColor(ContextCompat.getColor(this@IdlePatrolSpecialApplyActivity, IdleResIds.ColorRes.idle_house_detail_text))
                textSize = 14f
                setPadding(0, resources.getDimensionPixelSize(IdleResIds.DimenRes.idle_house_detail_padding_top), 0, 0)
            }
            mDataBind.houseDetailLayout.addView(textView)
        }
        showHouseDetail = false
        updateHouseViews()
    }

    private fun updateHouseViews() {
        // The toggle is hidden when there are no houses. The summary and the detail rows are
        // always shown one at a time.
        mDataBind.toggleHousesText.visibility = if (selectedHouses.isNotEmpty()) View.VISIBLE else View.GONE
        mDataBind.houseSummaryText.visibility = if (showHouseDetail) View.GONE else View.VISIBLE
        mDataBind.houseDetailLayout.visibility = if (showHouseDetail) View.VISIBLE else View.GONE
        mDataBind.toggleHousesText.text = getString(
            if (showHouseDetail) IdleResIds.StringRes.idle_special_apply_collapse_houses else IdleResIds.StringRes.idle_special_apply_expand_houses
        )
    }

    private fun onDetailLoaded(bean: IdleSpecialApplyDetailBean?) {
        bean ?: return
        validMonth = bean.validMonth
        mDataBind.validPeriodText.text = getString(IdleResIds.StringRes.idle_special_apply_valid_month, bean.validMonth ?: "-")
        // These values are stored on the parameter so buildApplyBody can fall back to
        // pageParam.taskId for houses that have no task id of their own.
        pageParam?.apply {
            taskId = bean.taskId
            houseId = bean.houseId
            houseName = bean.houseName
        }
        // The stored remark is passed through the allowed-character filter before it is shown, so
        // it can be edited and resubmitted.
        mDataBind.remarkEdit.setText(SpecialCharFilter.CharFilterHelper.filterAllowed(bean.remark))
        val picUrls = bean.attachments
        // Pictures are rebuilt only when attachments exist. Null URLs are dropped, and a new
        // adapter replaces the previous list.
        if (!picUrls.isNullOrEmpty()) {
            bindPictures(picUrls.filterNotNull())
        }
        val detailHouses = bean.houses
        if (!detailHouses.isNullOrEmpty()) {
            // The detail houses carry no task id here, so on submit each one takes
            // pageParam.taskId, which was set from the bean just above.
            selectedHouses = detailHouses.map {
                IdleBatchSelectedHouseBean().apply {
                    this.houseId = it.houseId
                    this.houseName = it.houseName
                    this.houseSimpleName = it.houseName
                }
            }.toCollection(arrayListOf())
            pageParam?.houses = selectedHouses
            bindHouseList()
        } else if (!bean.houseName.isNullOrEmpty() || !bean.houseId.isNullOrEmpty()) {
            if (selectedHouses.isEmpty()) {
                selectedHouses = arrayListOf(
                    IdleBatchSelectedHouseBean().apply {
                        this.taskId = bean.taskId
                        this.houseId = bean.houseId
                        this.houseName = bean.houseName
                        this.houseSimpleName = bean.houseName
                    }
                )
                bindHouseList()
            }
        }
    }

    private fun onConfigLoaded(bean: IdleSpecialApplyConfigBean?) {
        bean ?: return
        // The config supplies only the valid month; the rest of the form keeps what initView set.
        validMonth = bean.validMonths
        mDataBind.validPeriodText.text = getString(IdleResIds.StringRes.idle_special_apply_valid_month, bean.validMonths ?: "-")
    }

    private fun onSubmitClicked() {
        val applyId = pageParam?.applyId
        // Same edit-mode test as initData, so an edit updates the application and a new form adds
        // one.
        if (applyId?.isEmpty() == false) {
            submitApply(applyId)
        } else {
            submitNewApply()
        }
    }

    private fun submitNewApply() {
        // A null body means validation failed and a toast was already shown, so no request is
        // sent. The success callback runs only once the view model reports success.
        buildApplyBody()?.let { body ->
            getApplyViewModel().addApply(body) {
                onSubmitSuccess()
            }
        }
    }

    private fun submitApply(applyId: String) {
        buildApplyBody()?.let { body ->
            getApplyViewModel().updateApply(applyId, body) {
                onSubmitSuccess()
            }
        }
    }

    private fun onSubmitSuccess() {
        // Broadcasts an empty payload on this channel so any listening screens can react to the
        // submit.
        LiveEventBus.get("channel_idle_submit_special_apply", String::class.java).post("")
        ToastUtils2.showInfo("提交成功")
        if (pageParam?.fromBatchSelect == true) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    private fun buildApplyBody(): IdleSpecialApplyAddBody? {
        // Validation order is: remark empty, then remark has disallowed characters, then no usable
        // house. The first failure toasts and returns null.
        val remark = mDataBind.remarkEdit.getInputText()
        if (remark.isEmpty()) {
            ToastUtils2.showInfo(getString(IdleResIds.StringRes.idle_special_apply_remark_empty))
            return null
        }
        if (SpecialCharFilter.CharFilterHelper.containsInvalidChars(remark)) {
            ToastUtils2.showInfo(getString(IdleResIds.StringRes.idle_special_apply_remark_invalid))
            return null
        }
        // Houses with a null or empty id are skipped. For example, three selected houses with one
        // missing id give two entries. Each task id comes from the house, or from the page
        // parameter if the house has none.
        val houseParams = selectedHouses.mapNotNull { house ->
            val houseId = house.houseId
            if (houseId.isNullOrEmpty()) null
            else IdleSpecialApplyHouseParam().apply {
                this.houseId = houseId
                this.taskId = house.taskId ?: pageParam?.taskId
            }
        }
        if (houseParams.isEmpty()) {
            ToastUtils2.showInfo(getString(IdleResIds.StringRes.idle_special_apply_house_empty))
            return null
        }
        return IdleSpecialApplyAddBody().apply {
            // With exactly one house its task and house ids are also copied to the top-level
            // fields; with several houses those fields stay unset.
            if (houseParams.size == 1) {
                val first = houseParams.first()
                taskId = first.taskId
                houseId = first.houseId
            }
            houses = houseParams
            validMonth = this@IdlePatrolSpecialApplyActivity.validMonth
            this.remark = remark
            // The URLs are read from the adapter's current list at submit time.
            localPicList = picAdapter.getPicUrls()
        }
    }

    /**
     * Prefers the simple name when it is non-empty and differs from the full name, so simple "A1"
     * with full "Tower-A1" gives "A1". Otherwise the full name is cut after its last "-", so
     * "Block 3-Room 5" gives "Room 5". A full name with no "-" is returned whole, because it is
     * also passed as the missing-delimiter default.
     */
    private fun buildHouseLabel(house: IdleBatchSelectedHouseBean): String {
        val simple = house.houseSimpleName?.trim().orEmpty()
        val full = house.houseName?.trim().orEmpty()
        return when {
            simple.isNotEmpty() && simple != full -> simple
            full.isNotEmpty() -> full.substringAfterLast("-", full)
            else -> simple
        }
    }

    /**
     * Without a parent name this returns the full name, falling back to the simple name and then
     * "". With parent "P" and simple name "S" it returns "P-S".
     */
    private fun houseDisplayName(house: IdleBatchSelectedHouseBean): String {
        val houseName = house.houseSimpleName ?: house.houseName ?: ""
        return if (TextUtils.isEmpty(house.parentsName)) house.houseName ?: houseName else "${house.parentsName}-$houseName"
    }

}
