/*
 * Provides a filter dialog for quality tasks that adds a line choice and a start/end date range to
 * a project and community filter base. The text views show what the user picked, while a
 * fragment-scoped QualityTaskViewModel filter holds a draft whose lineValue is set as soon as the
 * line dialog closes. On confirm, the project and community ids from the shared view model and the
 * date texts are written into that draft. The draft is then copied field by field into the
 * activity-scoped filter, and the optional listener is called. syncProjectScope copies the project
 * and community ids the other way, and the project-info flag survives re-creation through the
 * saved state bundle.
 */
package com.taltatix.quality.feature.tasklist

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.quality.feature.QualityTaskViewModel
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.DateHelper
import app.ui.ToastUtils2
import app.ui.appendDayBoundary
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * The listener is passed to the base and also kept here, so that confirm can call it once both
 * filters are written.
 */
class QualityTaskFilterFragment(
    val isInitProjectInfo: Boolean,
    private val onConfirmClickListener: View.OnClickListener? = null
) : ProjectCommunityFilterDialogFragment(true, 0, onConfirmClickListener) {

    /**
     * No-arg constructor for system re-creation. The project-info flag then starts false and is
     * restored from the saved state in onCreate, before initView runs.
     */
    constructor() : this(false, null)

    private lateinit var mTvLine: TextView

    private lateinit var mTvStartDate: TextView

    private lateinit var mTvEndDate: TextView

    /**
     * Scoped to the host activity, so its filter outlives this dialog; in this class it is written
     * only in confirm and read only in syncProjectScope.
     */
    private val activityViewModel by activityViewModels<QualityTaskViewModel>()

    /**
     * Koin view model scoped to this fragment: a separate instance from activityViewModel even
     * though both have the same type, holding the draft filter being edited.
     */
    private val taskViewModel by viewModel<QualityTaskViewModel>()

    /**
     * Null means no saved state carried the flag, in which case the constructor value is used.
     */
    private var restoredInitProjectInfo: Boolean? = null

    override fun getLayoutId(): Int {
        return com.taltatix.quality.R.layout.quality_p;
    }

    override fun initView() {
        // Both flags are set before super.initView so the base setup sees them; for example, after
        // re-creation the no-arg constructor gives false, but a saved true restored in onCreate
        // wins.
        super.initProjectInfo = restoredInitProjectInfo ?: isInitProjectInfo
        super.needInitCommunity = false
        super.initView()
        mRootView?.apply {
            mTvLine = findViewById(com.taltatix.quality.R.id.mTvLine)
            mTvStartDate = findViewById(com.taltatix.quality.R.id.mTvStartDate)
            mTvEndDate = findViewById(com.taltatix.quality.R.id.mTvEndDate)


            // The mClLine row receives the line clicks rather than mTvLine, while each date text
            // view acts as its own button.
            findViewById<View>(com.taltatix.quality.R.id.mClLine).setClickListener(this@QualityTaskFilterFragment)
            findViewById<View>(com.taltatix.quality.R.id.mTvStartDate).setClickListener(this@QualityTaskFilterFragment)
            findViewById<View>(com.taltatix.quality.R.id.mTvEndDate).setClickListener(this@QualityTaskFilterFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // containsKey is checked because getBoolean returns false for a missing key, which
            // would look the same as a saved false.
            if (it.containsKey("key_state")) {
                restoredInitProjectInfo = it.getBoolean("key_state")
            }
        }
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            com.taltatix.quality.R.id.mClLine -> {
                // Without a loaded dictionary the click only requests it; the observer in
                // subscribe then opens the picker when the dictionary arrives.
                if (commonViewModel.dictionary.value == null) {
                    commonViewModel.getDictionary()
                } else {
                    showLinePicker()
                }
            }
            com.taltatix.quality.R.id.mTvStartDate -> {
                // 选择开始日期
                showStartDatePicker()
            }
            com.taltatix.quality.R.id.mTvEndDate -> {
                // 选择结束日期
                showEndDatePicker()
            }
        }
    }

    /**
     * Opens the picker on the date currently shown, or on today when the text is empty or does not
     * parse with DateHelper.datePattern.
     */
    private fun showStartDatePicker() {
        val defaultDateBean = YMDHMSBean(
            DateHelper.getYear(Date()), DateHelper.getMonth(Date()),
            DateHelper.getDayOfMonth(
                Date()
            )
        )
        val date = mTvStartDate.textOf()
        val dateBean: YMDHMSBean = if (!TextUtils.isEmpty(date)) {
            val dateStart = DateHelper.parseDate(date, DateHelper.datePattern)
            if (dateStart != null) YMDHMSBean(
                DateHelper.getYear(dateStart),
                DateHelper.getMonth(dateStart),
                DateHelper.getDayOfMonth(dateStart)
            ) else defaultDateBean
        } else {
            defaultDateBean
        }
        val defaultDate = PickerDialogs.datimeFromBean(dateBean).date
        val start = DateEntity.yearOnFuture(-50)
        val end = DateEntity.yearOnFuture(50)
        PickerDialogs.showDatePicker(
            requireActivity(),
            "开始日期",
            start,
            end,
            defaultDate
        ) { year, month, day ->
            val endDateStr = mTvEndDate.textOf()
            val startDateBean = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
            val startDateStr = startDateBean.getYearMonthDay()
            // The formatted strings are compared lexicographically, which matches calendar order
            // only while both use the same zero-padded year-month-day layout. An empty end date
            // skips the check and equal dates pass; on a conflict the toast shows and the start
            // text keeps its old value.
            if (!TextUtils.isEmpty(endDateStr) && startDateStr > endDateStr) {
                ToastUtils2.showInfo("开始日期不能大于结束日期")
                return@showDatePicker
            }
            mTvStartDate.text = startDateBean.getYearMonthDay()

        }
    }

    /**
     * Mirrors showStartDatePicker for the end field, seeding the picker from the end text or from
     * today.
     */
    private fun showEndDatePicker() {
        val defaultDateBean = YMDHMSBean(
            DateHelper.getYear(Date()), DateHelper.getMonth(Date()),
            DateHelper.getDayOfMonth(
                Date()
            )
        )
        val date = mTvEndDate.textOf()
        val dateBean: YMDHMSBean = if (!TextUtils.isEmpty(date)) {
            val dateEnd = DateHelper.parseDate(date, DateHelper.datePattern)
            if (dateEnd != null) YMDHMSBean(
                DateHelper.getYear(dateEnd),
                DateHelper.getMonth(dateEnd),
                DateHelper.getDayOfMonth(dateEnd)
            ) else defaultDateBean
        } else {
            defaultDateBean
        }
        val defaultDate = PickerDialogs.datimeFromBean(dateBean).date
        val start = DateEntity.yearOnFuture(-50)
        val end = DateEntity.yearOnFuture(50)
        PickerDialogs.showDatePicker(
            requireActivity(),
            "结束日期",
            start,
            end,
            defaultDate
        ) { year, month, day ->
            val startDateStr = mTvStartDate.textOf()
            val endDateBean = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
            val endDateStr = endDateBean.getYearMonthDay()
            // Uses the same string comparison in reverse, and equal dates pass, so a range of a
            // single day is accepted.
            if (!TextUtils.isEmpty(startDateStr) && endDateStr < startDateStr) {
                ToastUtils2.showInfo("结束日期不能小于开始日期")
                return@showDatePicker
            }
            mTvEndDate.text = endDateBean.getYearMonthDay()
        }
    }

    /**
     * Builds a fresh list on each call and pre-checks the item whose value equals the draft
     * lineValue. Returns without showing anything if the dictionary or its line items are missing.
     */
    private fun showLinePicker() {
        val appDictionary: AppDictionary? = commonViewModel.dictionary.value
        val beans = appDictionary?.SERVICE_QUALITY_LINE?.items?.map {
            val nameAndValueBean = it.toNameAndValueBean()
            nameAndValueBean.checkState = TextUtils.equals(
                nameAndValueBean.value,
                taskViewModel.filterParam.value?.lineValue
            )
            nameAndValueBean
        }?.toMutableList() ?: return
        val dialog = SearchSelectDialog(beans, true, "输入核查条线", object : SearchSelectDialog.DismissListener {
            override fun onDismiss() {
                // Reads the checkState the dialog left on this same beans list; the first checked
                // bean becomes the choice, and none checked clears both the label and lineValue.
                val selectBean = beans.find { it.checkState }
                if (selectBean != null) {
                    mTvLine.text = selectBean.name
                    taskViewModel.filterParam.value?.lineValue = selectBean.value
                } else {
                    mTvLine.text = ""
                    taskViewModel.filterParam.value?.lineValue = null
                }
            }
        }, "")
        dialog.show(childFragmentManager)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate under the same key.
        outState.putBoolean("key_state", initProjectInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The reverse of confirm's final copy: only project and community ids move from the activity
     * filter into the draft, and the other draft fields keep their values.
     */
    fun syncProjectScope() {
        taskViewModel.filterParam.value?.projectIds = activityViewModel.filterParam.value?.projectIds
        taskViewModel.filterParam.value?.communityIds = activityViewModel.filterParam.value?.communityIds
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun reset() {
        super.reset()
        // Only the draft and the three texts are cleared here; the activity filter keeps its
        // values until the next confirm.
        taskViewModel.filterParam.value?.reset()

        mTvLine.text = ""
        mTvStartDate.text = ""
        mTvEndDate.text = ""
    }

    override fun subscribe() {
        super.subscribe()
        // Runs for each dictionary value delivered while this fragment is at least started, which
        // is how the click that called getDictionary ends in the picker.
        commonViewModel.dictionary.observe(this) {
            showLinePicker()
        }

    }

    override fun confirm(v: View) {
        saveSelectProjectData()
        val projectId = sharedViewModel.getProjectScopeTreeRequestBody.value?.projectId
        // A selected id becomes a one-element list, while an empty or null id sets the field to
        // null rather than to an empty list.
        if (!TextUtils.isEmpty(projectId)) {
            val idSelect = ArrayList<String>()
            idSelect.add(projectId!!)
            taskViewModel.filterParam.value?.projectIds = idSelect
        } else {
            taskViewModel.filterParam.value?.projectIds = null
        }
        val communityId = sharedViewModel.getProjectScopeTreeRequestBody.value?.communityId
        if (!TextUtils.isEmpty(communityId)) {
            val idSelect = ArrayList<String>()
            idSelect.add(communityId!!)
            taskViewModel.filterParam.value?.communityIds = idSelect
        } else {
            taskViewModel.filterParam.value?.communityIds = null
        }
        // Empty text becomes null so no bound is set; otherwise appendDayBoundary gets true for
        // the start field and false for the end field.
        val s = mTvStartDate.textOf().ifEmpty { null }?.appendDayBoundary(true)
        val e = mTvEndDate.textOf().ifEmpty { null }?.appendDayBoundary(false)
        taskViewModel.filterParam.value?.startAt = s
        taskViewModel.filterParam.value?.endAt = e

        // lineValue is taken from the draft because showLinePicker already stored it there; draft
        // fields not listed here are not copied.
        activityViewModel.filterParam.value?.projectIds = taskViewModel.filterParam.value?.projectIds
        activityViewModel.filterParam.value?.communityIds = taskViewModel.filterParam.value?.communityIds
        activityViewModel.filterParam.value?.lineValue = taskViewModel.filterParam.value?.lineValue
        activityViewModel.filterParam.value?.startAt = taskViewModel.filterParam.value?.startAt
        activityViewModel.filterParam.value?.endAt = taskViewModel.filterParam.value?.endAt

        // Called last so the listener sees both filters already updated.
        onConfirmClickListener?.onClick(v)
    }

}
