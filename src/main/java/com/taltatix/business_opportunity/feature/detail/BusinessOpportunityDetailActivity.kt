/*
 * Shows one business opportunity as six tabbed pages with a status step bar, a bottom action
 * button and a care toggle, all driven by the shared list view model. The activity reads the id
 * from the launch intent, builds the pages, and asks the view model for the detail. Each time the
 * detail bean is observed, the header, tab visibility, step highlight and bottom button are
 * re-rendered. Actions from dialogs go through the view model, and its success signals either
 * patch the cached bean or reload the detail, and post bus events for other screens.
 */
package com.taltatix.business_opportunity.feature.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.BusinessOpportunityDetailBinding
import com.taltatix.business_opportunity.feature.detail.attachement.BusinessOpportunityFileFragment
import com.taltatix.business_opportunity.feature.detail.ascription.AscriptionFragment
import com.taltatix.business_opportunity.feature.detail.edit.BusinessOpportunityDetailFragment
import com.taltatix.business_opportunity.feature.detail.fee.CostRecordFragment
import com.taltatix.business_opportunity.feature.detail.followup.BusinessOpportunityFollowUpFragment
import com.taltatix.business_opportunity.feature.detail.trend.BusinessOpportunityTrendFragment
import com.taltatix.business_opportunity.feature.dialog.ExtendDateDialog
import com.taltatix.business_opportunity.feature.dialog.InputDialog
import com.taltatix.business_opportunity.feature.dialog.OperationDialog
import com.taltatix.business_opportunity.feature.dialog.TransferDialog
import com.taltatix.business_opportunity.feature.helper.StatusHelper
import com.taltatix.business_opportunity.feature.list.BusinessOpportunityListViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.widget.TabPagerAdapter
import app.base.fragment.BaseLifecycleFragment
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessOpportunityDetailActivity : BindingActivity<BusinessOpportunityDetailBinding> (), View.OnClickListener {
    /**
     * Supplies the detail bean and every action call; the bean it holds is read by the render,
     * dialog and button code.
     */
    private val mViewModel: BusinessOpportunityListViewModel by viewModel()
    /**
     * Taken from the "key_id" extra in initView; while it is null, no pages are built and no
     * request or action is sent.
     */
    private var businessId: String? = null
    private lateinit var baseInfoFragment: BusinessOpportunityDetailFragment
    private lateinit var followUpRecordFragment: BusinessOpportunityFollowUpFragment
    private lateinit var feeRecordFragment: CostRecordFragment
    private lateinit var attachmentFragment: BusinessOpportunityFileFragment
    private lateinit var attributionFragment: AscriptionFragment
    /**
     * Holds the pages in tab order: 0 trend, 1 base info, 2 follow-up, 3 fee, 4 attachment, 5
     * attribution. The index checks in submitCurrentFragment and updateBottomButton depend on this
     * order.
     */
    private val fragments: MutableList<BaseLifecycleFragment> = ArrayList()
    /**
     * Cached from the bean on each render; when true, the view pager gets bottom padding.
     */
    private var reportPerson=false


    companion object {
        /**
         * The id is passed under "key_id", the same key initView reads back.
         */
        fun start(act: Activity, id: String) {
            val intent = Intent(act, BusinessOpportunityDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    /**
     * Builds the pages, wires the tab listener and attaches the adapter, but only when businessId
     * is set. Without an id, the lateinit page fields stay unassigned.
     */
    private fun initFragments() {
        businessId?.let {
            baseInfoFragment = BusinessOpportunityDetailFragment.newInstance(it, false)
            followUpRecordFragment = BusinessOpportunityFollowUpFragment.newInstance(it)
            feeRecordFragment = CostRecordFragment.newInstance(it)
            attachmentFragment = BusinessOpportunityFileFragment.newInstance(it)
            attributionFragment = AscriptionFragment.newInstance(it)

            // The trend page is kept only in the list and not in a field, because no button action
            // targets index 0.
            fragments.add(BusinessOpportunityTrendFragment.newInstance(it))
            fragments.add(baseInfoFragment)
            fragments.add(followUpRecordFragment)
            fragments.add(feeRecordFragment)
            fragments.add(attachmentFragment)
            fragments.add(attributionFragment)
            // Selecting a tab sets it as the screen title, gives the tab an inflated custom text
            // view, and refreshes the bottom button for that position. Unselecting removes the
            // custom view again, so only the selected tab uses the custom styling.
            mDataBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                @SuppressLint("InflateParams")
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        mDataBind.titleLayout.setTitle(it.text?.toString() ?: "")
                        val textView = layoutInflater.inflate(R.layout.layout2_tab_item_text_view, null) as TextView
                        textView.text = it.text
                        tab.customView = textView
                        updateBottomButton(it.position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView = null
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            val viewPager: ViewPager = mDataBind.viewpager
            // Tab titles come from a string array resource, which must list its entries in the
            // same order as the page list.
            viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, resources.getStringArray(R.array.detail_tab_array2))
            // With six pages this gives a limit of 5, so every page stays alive and keeps its
            // state while the user switches tabs.
            viewPager.offscreenPageLimit = fragments.size - 1
            mDataBind.tabLayout.setupWithViewPager(viewPager)
        }
    }

    /**
     * Routes the bottom button to the page now shown, using the same indexes that
     * updateBottomButton uses to label it. Indexes 0 and 5 do nothing.
     */
    private fun submitCurrentFragment(view: View?) {
        when (mDataBind.viewpager.currentItem) {
            1 -> baseInfoFragment.submit()
            2 -> followUpRecordFragment.openAddRecord()
            3 -> feeRecordFragment.openAddFeeRecord()
            4 -> attachmentFragment.addAttachment()
            else -> {
            }
        }
    }

    // 高亮选中的步骤及其之前的步骤
    private fun updateStatusSteps(id: Int) {
        // Every child of the step group is expected to be a TextView whose tag is a numeric
        // string, because the casts and toInt calls here fail otherwise.
        val clickedTab = findViewById<TextView>(id)
        val clickedStatus = clickedTab.tag as String
        for (i in 0 until mDataBind.includeStep.clStepGroupView.childCount) {
            val child = mDataBind.includeStep.clStepGroupView.getChildAt(i) as TextView
            val tabStatus = child.tag as String
            // A step is highlighted when it is the clicked one or has a smaller tag. For example,
            // clicking the step tagged "3" highlights the steps tagged 0 to 3 and resets the rest.
            if (child.id == id || tabStatus.toInt() < clickedStatus.toInt()) {
                child.setBackgroundResource(R.drawable.tab_business_detail_bg_action)
                child.setTextColor(ContextCompat.getColor(this, R.color.layout2_present_bg))
                child.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                child.setBackgroundResource(R.drawable.tab_business_detail_bg_normal)
                child.setTextColor(Color.parseColor("#a6000000"))
                child.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
    }

    /**
     * Maps the status string to its step view. An empty state changes nothing, so the steps keep
     * their last highlight.
     */
    private fun updateStatusView(state: String) {
        if (!TextUtils.isEmpty(state)) {
            when (state) {
                "0" -> {
                    updateStatusSteps(R.id.include_step_tab_0)
                }
                "1" -> {
                    updateStatusSteps(R.id.include_step_tab_1)
                }
                "2" -> {
                    updateStatusSteps(R.id.include_step_tab_2)
                }
                "3" -> {
                    updateStatusSteps(R.id.include_step_tab_3)
                }
                "4" -> {
                    updateStatusSteps(R.id.include_step_tab_4)
                }
                "5" -> {
                    updateStatusSteps(R.id.include_step_tab_5)
                }
                else -> {
                    // Any unrecognised status value falls back to highlighting the first step.
                    updateStatusSteps(R.id.include_step_tab_0)
                }
            }
        }
    }

    /**
     * Opens the operations menu only when both the id and the loaded bean exist. Each menu entry
     * then opens its own confirm or input dialog before the view model call is made.
     */
    private fun showActionDialog() {
        businessId?.let { id ->
            this.mViewModel.listBean.value?.let {
                val mDialog = OperationDialog(id, it, View.OnClickListener { v ->
                    when (v.id) {
                        R.id.mTvClaim -> {
                            ConfirmDialog2(
                                "商机认领",
                                "是否认领“${mViewModel.listBean.value?.opportunityName
                                        ?: ""}”\n到我的商机",
                                onClickListener = View.OnClickListener {
                                    // The claim runs only after the confirm button is pressed; its
                                    // success reloads the detail in subscribe.
                                    this.mViewModel.claim(id)
                                }
                            )
                                .show(supportFragmentManager)
                        }
                        R.id.mTvTransformOther -> {
                            TransferDialog(object : TransferDialog.TransferCallback {
                                override fun onTransferConfirmed(userName: String, userId: String, label: String?) {
                                    // The name and id come from the transfer dialog; the label
                                    // argument is not forwarded.
                                    this@BusinessOpportunityDetailActivity.mViewModel.transfer(id, userName, userId)
                                }
                            }).show(supportFragmentManager)
                        }
                        R.id.mTvDelay -> {
                            ExtendDateDialog(object: ExtendDateDialog.OnExtendConfirmListener {
                                override fun onConfirm(delayAt: String, remark: String) {
                                    this@BusinessOpportunityDetailActivity.mViewModel.extend(id, delayAt, remark)
                                }

                            }).show(supportFragmentManager)
                        }
                        R.id.mTvDel -> {
                            ConfirmDialog2(
                                "删除商机",
                                "是否删除商机\n“${mViewModel.listBean.value?.opportunityName
                                        ?: ""}”",
                                getString(R.string.string_del),
                                onClickListener = View.OnClickListener {
                                    // Its success shows a toast, posts the delete bus event and
                                    // closes this screen.
                                    this@BusinessOpportunityDetailActivity.mViewModel.delete(id)
                                }
                                )
                                .show(supportFragmentManager)
                        }
                        R.id.mTvSubmit -> {
                           InputDialog(object: InputDialog.InputCallback {
                                override fun onTextConfirmed(remark: String) {
                                    // Sends the entered remark with the id; success triggers a
                                    // detail reload.
                                    this@BusinessOpportunityDetailActivity.mViewModel.commit(id, remark)
                                }
                            }).show(supportFragmentManager)
                        }
                        else -> {

                        }
                    }
                }
                )
                mDialog.show(supportFragmentManager)
            }
        }

    }

    /**
     * Renders the whole screen from the current bean and does nothing while the bean is null. It
     * runs on every bean emission and after each care change.
     */
    private fun isTextChangeSearchEnabled() {
        val businessOpportunityBean = this.mViewModel.listBean.value
        businessOpportunityBean?.let {

            //是否能够查看其他信息
            if (it.canLookOtherInfo()) {
                // When the bean allows other info, the tabs show and swiping is enabled. Otherwise
                // the tabs hide, swiping is locked and the pager is pinned to page 1, the base
                // info page.
                mDataBind.tabLayout.visibility = View.VISIBLE
                mDataBind.viewpager.setNoScroll(false)
            } else {
                mDataBind.tabLayout.visibility = View.GONE
                mDataBind.viewpager.setNoScroll(true)
                mDataBind.viewpager.currentItem = 1
            }
            // Stored before the padding check below, so that check uses the value from this bean.
            this.reportPerson = it.isReportPerson()
            mDataBind.titleLayout.tvRight.visibility = if (it.isPublic() || this.reportPerson) View.VISIBLE else View.GONE
            if (this.reportPerson) {
                // Reserves 70dp at the bottom of the pager for report persons and clears it for
                // everyone else.
                mDataBind.viewpager.setPadding(0,0, 0, SizeUtils.dp2px(70f))
            } else {
                mDataBind.viewpager.setPadding(0,0, 0, 0)
            }
            mDataBind.item = it
            mDataBind.clrtResponsibilityPerson.setRightText(StatusHelper.getOrNoneText(it.handlerStaffName))
            mDataBind.clrtReportPerson.setRightText(StatusHelper.getOrNoneText(it.reportStaffName))
            mDataBind.clrtAssistantPerson.setRightText(it.assisUserShow)
            mDataBind.clrtUpdateTime.setRightText(it.updatedAt)
            // A null status is turned into an empty string, so the step bar keeps its current
            // highlight.
            updateStatusView(it.opportunityStatus ?: "")
            // Called after the pager may have been forced to page 1, so the button matches the
            // page now shown.
            updateBottomButton(mDataBind.viewpager.currentItem)
        }
    }

    /**
     * Every step child uses the activity as its click listener, and these clicks land in the else
     * branch of onClick.
     */
    private fun bindTabClicks() {
        for (i in 0 until mDataBind.includeStep.clStepGroupView.childCount) {
            mDataBind.includeStep.clStepGroupView.getChildAt(i).setOnClickListener(this)
        }
    }

    /**
     * The button is hidden whenever the bean is missing or cannot be edited. Otherwise its label
     * follows the page index, and it stays hidden on pages 0 and 5.
     */
    private fun updateBottomButton(current: Int) {
        val edit = this.mViewModel.listBean.value?.canEdit() ?: false
        if (!edit) {
            mDataBind.tvBtn.visibility = View.GONE
            return
        }
        when (current) {
            1 -> {
                mDataBind.tvBtn.visibility = View.VISIBLE
                mDataBind.tvBtn.text = getString(R.string.edit_to_submit)
            }
            2 -> {
                mDataBind.tvBtn.visibility = View.VISIBLE
                mDataBind.tvBtn.text = getString(R.string.add_follow_record)
            }
            3 -> {
                mDataBind.tvBtn.visibility = View.VISIBLE
                mDataBind.tvBtn.text = getString(R.string.add_fee_rec)
            }
            4 -> {
                mDataBind.tvBtn.visibility = View.VISIBLE
                mDataBind.tvBtn.text = getString(R.string.add_attachment)
            }
            else -> {
                mDataBind.tvBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Switches between care and no-care based on the bean's current care status, and sends an
     * empty id when opportunityId is null.
     */
    private fun toggleCare() {
        this.mViewModel.listBean.value?.let {
            if (it.careStatus()) {
                // The success observers flip the cached care flag locally and re-render, without
                // reloading the detail.
                this.mViewModel.noCare(it.opportunityId ?: "")
            } else {
                this.mViewModel.care(it.opportunityId ?: "")
            }
        }

    }

    /**
     * Despite its name, this only requests the detail for the current id; the new bean then comes
     * back through the listBean observer.
     */
    private fun setupViewPager() {
        this.businessId?.let {
            this.mViewModel.getDetail(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.business_opportunity_detail
    }

    /**
     * Runs the first detail load after the base class has done its own data setup.
     */
    override fun initData() {
        super.initData()
        setupViewPager()
    }

    /**
     * The id must be read before initFragments, because page creation depends on it.
     */
    override fun initView() {
        businessId = intent?.getStringExtra("key_id")
        mDataBind.titleLayout.setRightClickListener {
            showActionDialog()
        }
        bindTabClicks()
        mDataBind.tvBtn.setOnClickListener { submitCurrentFragment(it) }
        mDataBind.tvAttention.setOnClickListener { toggleCare() }
        initFragments()
        // Shows the first step as the default until the detail arrives and updateStatusView
        // replaces it.
        updateStatusSteps(R.id.include_step_tab_0)
        // Sends an empty string as the business id when the extra is missing.
        EventTracker.onEvent("business_opportunity_detail_visit", hashMapOf("business_id" to (businessId ?: "")))
    }

    /**
     * The header care container and form commit ids are handled here. Every other click, including
     * the step children, is treated as a status change request.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.include_header_care_contain -> {
                toggleCare()
            }
            R.id.include_form_commit -> {
                submitCurrentFragment(v)
            }
            else -> {
                this.mViewModel.listBean.value?.let {
                    // Status changes are ignored unless the bean exists and can be edited.
                    if (!it.canEdit()) {
                        return
                    }
                    if (v is TextView) {
                        val tab = v
                        var content = "确认变更商机状态为${tab.text}?"
                        // Tabs whose text contains this fixed marker get a separate warning
                        // message in place of the default confirm text.
                        if (tab.text.contains("已立项")) {
                            content = "立项后，商机信息将无法编辑，是否立项？"
                        }
                        ConfirmDialog2(
                            title = "变更商机状态",
                            content = content,
                            confirmText = getString(R.string.string_confirm),
                            onClickListener = View.OnClickListener {
                                // The value sent is the step tag minus one. For example, tapping
                                // the step tagged "3" sends "2". The id check runs only when the
                                // dialog is confirmed.
                                businessId?.let { id ->
                                    this.mViewModel.updateState(id, ((tab.tag as String).toInt() - 1).toString())
                                }
                            }
                        ).show(supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Wires the view model success signals to UI refreshes and bus events. Observing with this
     * activity as the owner ties each subscription to its lifecycle.
     */
    override fun subscribe() {
        super.subscribe()
        // Every new bean, including those from later reloads, re-renders the whole screen.
        this.mViewModel.listBean.observe(this) {
            isTextChangeSearchEnabled()
        }
        // The care success handler sets the flag on the cached bean rather than refetching, so the
        // toggle icon updates at once.
        this.mViewModel.careSuccess.observe(this) {
            ToastUtils2.showInfo("关注成功")
            this.mViewModel.listBean.value?.let {
                it.care = true
            }
            // Posts an empty payload on the dynamic-change channel, which both the care and claim
            // handlers use.
            LiveEventBus.get("channel_business_opportunity_dynamic_change", String::class.java).post("")
            isTextChangeSearchEnabled()
        }

        this.mViewModel.noCareSuccess.observe(this) {
            ToastUtils2.showInfo("取消关注成功")
            this.mViewModel.listBean.value?.let {
                it.care = false
            }
            LiveEventBus.get("channel_business_opportunity_dynamic_change", String::class.java).post("")
            isTextChangeSearchEnabled()
        }

        // Claim, commit, transfer and extend successes all reload the detail, because these
        // actions can change fields this screen shows.
        this.mViewModel.claimSuccess.observe(this) {
            LiveEventBus.get("channel_business_opportunity_dynamic_change", String::class.java).post("")
            this.setupViewPager()
        }

        // After a delete, the screen closes, because nothing is left to show.
        this.mViewModel.deleteSuccess.observe(this) {
            ToastUtils2.showInfo(getString(R.string.success_del))
            LiveEventBus.get("channel_business_del", String::class.java).post("")
            finish()
        }
        this.mViewModel.commitSuccess.observe(this) {
            this.setupViewPager()
        }
        this.mViewModel.transferSuccess.observe(this) {
            this.setupViewPager()
        }

        this.mViewModel.extendSuccess.observe(this) {
            this.setupViewPager()
        }

        // Null values are skipped; a status result updates the step bar right away and then posts
        // the state-change event.
        this.mViewModel.stateValue.observe(this) {
            if (it != null) {
                updateStatusView(it)
                // This activity also listens on this channel below, so the post makes it reload
                // its own detail as well.
                LiveEventBus.get("channel_business_opportunity_state_change", String::class.java).post("")
            }
        }

        // Any state-change post, from this screen or elsewhere, triggers a fresh detail request
        // for this id.
        LiveEventBus.get("channel_business_opportunity_state_change", Any::class.java).observe(this, Observer<Any> {
            this.setupViewPager()
        })
    }

    /**
     * Gives the base activity the same Koin-provided view model instance that this class uses.
     */
    override fun getViewModel(): BusinessOpportunityListViewModel {
        return mViewModel
    }
}
