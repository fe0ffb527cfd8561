/*
 * Form for a special fee-collection application sent with type "4": the user gives a validity
 * period in days, attaches pictures and writes a reason. initView builds the horizontal attachment
 * list and a day-count watcher that caps input at 365 and shows the resulting end date, then seeds
 * 30 days. initData subscribes to the activity-shared detail view model, so each posted detail is
 * copied into the form. submit checks the fields in order and hands a request body to the
 * activity-scoped apply view model. getViewModel returns a separate Koin instance of the same view
 * model type.
 */
package com.taltatix.feecollection.feature.task.apply.add.special

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.LeaveApplyBinding
import com.taltatix.feecollection.entity.request.FeeCollectionSpecialApplyAddBody
import com.taltatix.feecollection.entity.response.FeeCollectionSpecialApplyDetailBean
import com.taltatix.feecollection.feature.task.apply.record.FeeCollectionSpecialApplyRecordViewModel
import com.taltatix.feecollection.feature.task.apply.add.FeeCollectionAddSpecialApplyViewModel
import com.pelmeza.basecore.ext.inputString
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.util.DateUtils2
import app.ui.ToastUtils2
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class SaleNotReceiveSpecialApplyFragment : BaseApplyFragment<LeaveApplyBinding>() {

    // 附件列表
    private lateinit var picAdapter: WorkOrderPicAdapter

    /**
     * Activity-scoped instance that supplies houseInfo for the taskId and performs the add
     * request.
     */
    private val applyViewModel by activityViewModels<FeeCollectionAddSpecialApplyViewModel>()
    /**
     * Activity-scoped, so a detail loaded elsewhere in the host activity reaches this fragment.
     */
    private val detailViewModel by activityViewModels<FeeCollectionSpecialApplyRecordViewModel>()
    /**
     * Fragment-scoped Koin instance, distinct from applyViewModel; it is only returned from
     * getViewModel.
     */
    private val addApplyViewModel by viewModel<FeeCollectionAddSpecialApplyViewModel>()

    /**
     * 绑定详情
     */
    private fun bindDetail() {
        // Rereads the LiveData's current value instead of taking a parameter; when there is no
        // value nothing is bound.
        detailViewModel.getDetail().value?.let {
            // Setting the text fires the day-count watcher, so the end date is recomputed and
            // values above 365 are clamped.
            mDataBind.applyDayCount.setText(it.validDays)
            // 绑定附件
            it.attachments?.run {
                // An empty attachment list leaves the adapter untouched.
                if (this.isNotEmpty()) {
                    picAdapter.clearPlaceholders()
                    picAdapter.setPicUrls(it.attachments)
                }
            }
            mDataBind.remark.setText(it.remark)
        }
    }

    /**
     * 初始化附件视图
     */
    private fun setupPicAdapter() {
        mDataBind.fileList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        picAdapter = WorkOrderPicAdapter(
            requireActivity(),
            ArrayList(),
            9,
            0,
            true
        )
        mDataBind.fileList.adapter = picAdapter
        picAdapter.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
            override fun onPicDeleted(url: String) {

            }

            override fun onPicListChanged() {
                // Skips an empty list so scrollToPosition never gets -1; with 3 pictures it
                // scrolls to position 2.
                if (picAdapter.data.size > 0) {
                    mDataBind.fileList.scrollToPosition(picAdapter.data.size - 1)
                }
            }

            override fun onAddClicked() {

            }
        })
    }

    override fun getLayoutRes(): Int = R.layout.leave_apply

    override fun getViewModel(): FeeCollectionAddSpecialApplyViewModel = addApplyViewModel

    override fun initData() {
        super.initData()

        subscribe()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setupPicAdapter()

        mDataBind.applyDayCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // toInt throws on text it cannot parse, such as a number beyond Int range; the
                // catch then leaves the end date label unchanged.
                try {
                    val validDays =
                        if (TextUtils.isEmpty(s.toString())) 0 else s.toString().toInt()
                    // Typing 400 rewrites the text to "365", which re-enters this watcher with 365
                    // and fills the end date; the cursor is moved to the end.
                    if (validDays > 365) {
                        mDataBind.applyDayCount.setText("365")
                        mDataBind.applyDayCount.setSelection(mDataBind.applyDayCount.textString().length)
                        ToastUtils2.showInfo("有效期不得超过365天")
                    } else {
                        val pasDate = DateUtils2.addDays(Date(), validDays)
                        val endDateText = DateUtils2.formatDate(pasDate, "yyyy-MM-dd")
                        mDataBind.endDate.text = "到期时间：$endDateText"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
        // Set after the watcher is installed so the end date label is filled as soon as the form
        // opens.
        mDataBind.applyDayCount.setText("30")
    }

    override fun submit() {
        val validDays = mDataBind.applyDayCount.textString()
        if (TextUtils.isEmpty(validDays)) {
            ToastUtils2.showInfo("请输入申请有效时长")
            return
        }
        val validDaysNum = validDays.toFloat()
        // Rejects "0" and negatives; a fraction such as "0.5" passes this check.
        if (validDaysNum <= 0) {
            ToastUtils2.showInfo("申请有效时长必须大于0天")
            return
        }
        // Checks run in the order days, attachments, remark; the first failure shows a toast and
        // stops.
        if (picAdapter.getPicUrls().isEmpty()) {
            ToastUtils2.showInfo("请上传附件资料")
            return
        }
        val remark = mDataBind.remark.inputString()
        if (TextUtils.isEmpty(remark)) {
            ToastUtils2.showInfo("请输入详细原因描述")
            return
        }

        // validDays goes out as the raw text; taskId is null when houseInfo is missing.
        val applyAddBody = FeeCollectionSpecialApplyAddBody().apply {
            this.taskId = applyViewModel.houseInfo?.taskId
            this.remark = remark
            this.validDays = validDays
            this.type = "4"
            this.localPicList = picAdapter.getPicUrls()
        }
        // The request goes through the activity-scoped model, not the one returned by
        // getViewModel.
        applyViewModel.addFeeCollectionSpecialApply(applyAddBody)
    }

    /**
     * 订阅者
     */
    private fun subscribe() {
        // Observer is tied to the fragment's own lifecycle.
        detailViewModel.getDetail().observe(this) {
            onDetailChanged(it)
        }
    }

    /**
     * 详情变了
     */
    private fun onDetailChanged(bean: FeeCollectionSpecialApplyDetailBean?) {
        // A null detail is ignored; otherwise bindDetail rereads the LiveData value rather than
        // using bean.
        bean?.let {
            bindDetail()
        }
    }

}
