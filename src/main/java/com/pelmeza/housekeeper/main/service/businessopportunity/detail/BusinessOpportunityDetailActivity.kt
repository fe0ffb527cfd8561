/*
 * Shows one business opportunity as a status step bar, a header and six tabbed fragment pages, and
 * sends the user's actions to BusinessOpportunityViewModel. The id arrives as the "key_id" extra
 * and is read in initView. From there it goes to every page fragment and every view-model call.
 * Results come back through the LiveData observers in subscribe: most of them reload the detail,
 * and each loaded detail runs bindDetail, which redraws the header, tabs, step bar and bottom
 * button. Care changes patch the cached detail and rebind without a reload, and LiveEventBus
 * channels carry changes to and from other screens.
 */
package com.pelmeza.housekeeper.main.service.businessopportunity.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.base.fragment.DetailTabFragment
import com.pelmeza.housekeeper.databinding.ActivityBusinessOpportunityDetailBinding
import com.pelmeza.housekeeper.entity.response.BusinessOpportunityListBean
import com.pelmeza.housekeeper.ext.hiToast
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.attachement.AttachmentFragment
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.attribution.AttributionFragment
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.baseinfo.BaseInfoFragment
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.dynamic.DynamicFragment
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.fee.FeeRecordFragment
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.followup.FollowUpRecordFragment
import com.pelmeza.housekeeper.main.service.businessopportunity.dialog.ActionMenuDialog
import com.pelmeza.housekeeper.main.service.businessopportunity.dialog.DelayDialog
import com.pelmeza.housekeeper.main.service.businessopportunity.dialog.RemarkDialog
import com.pelmeza.housekeeper.main.service.businessopportunity.dialog.TransferDialog
import com.pelmeza.housekeeper.main.service.businessopportunity.utils.OpportunityFormatter
import com.pelmeza.housekeeper.main.service.businessopportunity.viewmodel.BusinessOpportunityViewModel
import com.pelmeza.housekeeper.widget.dialog.BottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the click listener for the step views wired in bindStepClicks, and its onClick also
 * handles the care and bottom-button ids.
 */
class BusinessOpportunityDetailActivity : BaseVmActivity<ActivityBusinessOpportunityDetailBinding>(),
    View.OnClickListener {

    companion object Launcher {
        /**
         * The extra key must match the one read in initView, since the id is the only input this
         * screen takes.
         */
        fun start(act: Activity, id: String) {
            val intent = Intent(act, BusinessOpportunityDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    /**
     * Koin supplies this instance, and getViewModel hands the same instance to the base activity.
     */
    private val mViewModel: BusinessOpportunityViewModel by viewModel()
    /**
     * Null when the extra is missing; then initFragments builds no pages and loadData requests
     * nothing.
     */
    private var opportunityId: String? = null
    /**
     * These page fields are set only in initFragments, after an id is present; onActionButtonClick
     * calls into them by pager position.
     */
    private lateinit var followUpFragment: FollowUpRecordFragment
    private lateinit var feeFragment: FeeRecordFragment
    private lateinit var attachmentFragment: AttachmentFragment
    private lateinit var baseInfoFragment: BaseInfoFragment
    private lateinit var attributionFragment: AttributionFragment

    /**
     * The list order is the page order: 0 dynamic, 1 base info, 2 follow-up, 3 fee, 4 attachment,
     * 5 attribution. onActionButtonClick and updateBottomButton hard-code these positions.
     */
    private val fragments: MutableList<DetailTabFragment> = mutableListOf()
    /**
     * Cached from isReportPerson in bindDetail, where it decides the title-bar button and the
     * pager padding.
     */
    private var reportPerson: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_business_opportunity_detail

    /**
     * loadData depends on opportunityId being filled in by initView; if the id is still null, no
     * request is made.
     */
    override fun initData() {
        super.initData()
        loadData()
    }

    override fun initView() {
        // Has to run before initFragments, which returns without building anything when the id is
        // null.
        opportunityId = intent?.getStringExtra("key_id")
        mDataBind.mTitleBar.setRightClickListener {
            showMoreMenu()
        }
        bindStepClicks()
        initFragments()
        // Highlights the first step before any detail arrives; bindDetail later moves the
        // highlight to the loaded status.
        updateStepView(R.id.mStep1)
        AnalyticsHelper.trackEvent("business_opportunity_detail_visit", mapOf("business_id" to (opportunityId ?: "")))
    }

    private fun bindStepClicks() {
        val container = mDataBind.mLayoutSteps.mFlexboxLayout
        // Every child of the step container gets this activity as its listener, so a tap on a step
        // falls into the else branch of onClick.
        for (i in 0 until container.childCount) {
            val view = container.getChildAt(i)
            view.setOnClickListener(this)
        }
    }

    private fun initFragments() {
        val id = opportunityId ?: return
        baseInfoFragment = BaseInfoFragment.newInstance(id, false)
        followUpFragment = FollowUpRecordFragment.newInstance(id)
        feeFragment = FeeRecordFragment.newInstance(id)
        attachmentFragment = AttachmentFragment.newInstance(id)
        attributionFragment = AttributionFragment.newInstance(id)
        fragments.add(DynamicFragment.newInstance(id))
        fragments.add(baseInfoFragment)
        fragments.add(followUpFragment)
        fragments.add(feeFragment)
        fragments.add(attachmentFragment)
        fragments.add(attributionFragment)
        // On selection, the tab's label is replaced by an inflated TextView with the same text,
        // and the title bar takes that text. On deselection the custom view is dropped, so only
        // the selected tab shows it.
        mDataBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    mDataBind.mTitleBar.setTitle(it.text?.toString() ?: "")
                    @SuppressLint("InflateParams") val customView =
                        layoutInflater.inflate(R.layout.tab_textview, null) as TextView
                    customView.text = it.text
                    it.customView = customView
                    // Keeps the bottom button in step with the page; for example, position 3 shows
                    // the add-fee label.
                    updateBottomButton(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Tab titles come from a string array and are matched to fragments by index, so the array
        // order must follow the fragments list.
        mDataBind.mViewPager.setAdapter(
            TabPagerAdapter(
                supportFragmentManager,
                fragments, resources.getStringArray(R.array.business_opportunity_detail_tabs)
            )
        )
        // With six pages the limit is 5, so every page stays created while the user switches tabs;
        // the bottom button calls methods on these fragments directly.
        mDataBind.mViewPager.setOffscreenPageLimit(fragments.size - 1)
        // Runs after the adapter is set, so the tabs are built from its page titles.
        mDataBind.tabLayout.setupWithViewPager(mDataBind.mViewPager)
    }

    /**
     * The LiveData's latest value, null until the first load returns. Until then the menu, the
     * care toggle and the status steps ignore taps.
     */
    private val currentDetail get() = mViewModel.opportunityDetail.value

    private fun showMoreMenu() {
        val id = opportunityId ?: return
        val detail = currentDetail ?: return
        // The dialog reports the tapped row, and onMoreMenuClick picks the next dialog by that
        // row's id.
        ActionMenuDialog(id, detail) { onMoreMenuClick(id, it) }.show(supportFragmentManager)
    }

    private fun onMoreMenuClick(id: String, v: View) {
        when (v.id) {
            R.id.mTvClaim -> {
                // The confirmation shows the opportunity name, or an empty name when no detail is
                // cached; only the right button starts the claim.
                BottomDialog(
                    title = "商机认领",
                    message = "是否认领“${currentDetail?.opportunityName ?: ""}”\n到我的商机",
                    onRightClickListener = { onClaimConfirm(id, it) }
                ).show(supportFragmentManager)
            }

            // Delay, transfer and submit each collect input in their own dialog and pass it to the
            // view model with the id; their results come back through the observers in subscribe.
            R.id.mTvDelay -> {
                DelayDialog(
                    object : DelayDialog.DelayCallback {
                        override fun onConfirm(delayAt: String, remark: String) {
                            mViewModel.delay(id, delayAt, remark)
                        }
                    }
                ).show(supportFragmentManager)
            }

            R.id.mTvTransformOther -> {
                TransferDialog(
                    object : TransferDialog.TransferCallback {
                        override fun onConfirm(userName: String, userId: String, staffId: String?) {
                            mViewModel.transfer(id, userName, userId)
                        }

                    }
                ).show(supportFragmentManager)

            }

            R.id.mTvSubmit -> {
                RemarkDialog(
                    object : RemarkDialog.RemarkCallback {
                        override fun onConfirm(remark: String) {
                            mViewModel.submit(id, remark)
                        }
                    }
                ).show(supportFragmentManager)
            }

            R.id.mTvDel -> {
                // Confirmation before deletion; a successful delete is handled in onDeleteSuccess,
                // which closes the screen.
                BottomDialog(
                    title = "删除商机",
                    message = "是否删除商机\n“${currentDetail?.opportunityName ?: ""}”",
                    leftButtonText = getString(R.string.string_del),
                    onRightClickListener = { onDeleteConfirm(id, it) }
                ).show(supportFragmentManager)
            }
        }
    }

    private fun onClaimConfirm(opportunityId: String, view: View) {
        mViewModel.claim(opportunityId)
    }

    private fun onDeleteConfirm(opportunityId: String, view: View) {
        mViewModel.delete(opportunityId)
    }

    /**
     * Toggles from the cached care flag: a cared opportunity is un-cared and the other way round.
     * A missing id is sent as an empty string.
     */
    private fun onCareClick() {
        val detail = currentDetail ?: return
        val isCare = detail.careStatus()
        if (isCare) {
            mViewModel.cancelCare(detail.opportunityId ?: "")
        } else {
            mViewModel.care(detail.opportunityId ?: "")
        }
    }

    /**
     * The pager position decides the action: 1 saves the base info, and 2 to 4 add a record on
     * their page. Positions 0 and 5 do nothing, matching updateBottomButton, which hides the
     * button there.
     */
    private fun onActionButtonClick(view: View) {
        when (mDataBind.mViewPager.currentItem) {
            1 -> baseInfoFragment.save()
            2 -> followUpFragment.addRecord()
            3 -> feeFragment.addRecord()
            4 -> attachmentFragment.addRecord()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvAttention -> onCareClick()
            R.id.mTvBtn -> onActionButtonClick(v)
            else -> {
                // A status change needs a loaded, editable detail and a TextView step; the step's
                // label text goes into the confirmation message.
                val detail = currentDetail ?: return
                if (!detail.canEdit()) return
                if (v !is TextView) return
                val status = v.text.toString()
                var changeTips = "确认变更商机状态为$status?"
                // A label containing this marker gets its own warning text in place of the generic
                // one.
                if (status.contains("已立项")) {
                    changeTips = "立项后，商机信息将无法编辑，是否立项？"
                }
                BottomDialog(
                    title = "变更商机状态",
                    message = changeTips,
                    leftButtonText = getString(R.string.string_confirm),
                    onRightClickListener = { onStatusChangeConfirmed(v, it) }
                ).show(supportFragmentManager)
            }
        }
    }

    /**
     * target is the tapped step. For example, the step tagged "3" sends status "2", and
     * setStepByStatus maps "2" back to mStep3 when the result arrives.
     */
    private fun onStatusChangeConfirmed(target: View, view: View) {
        val id = opportunityId ?: return
        val tag = (target as TextView).tag as String
        // step tags start at 1, statuses start at 0
        mViewModel.changeStatus(id, (tag.toInt() - 1).toString())
    }

    private fun bindDetail() {
        val detail = currentDetail ?: return

        // Without permission to see other info, the tabs are hidden, swiping is locked and the
        // pager is forced to page 1, the base info page.
        if (detail.canLookOtherInfo()) {
            mDataBind.tabLayout.visibility = View.VISIBLE
            mDataBind.mViewPager.setNoScroll(false)
        } else {
            mDataBind.tabLayout.visibility = View.GONE
            mDataBind.mViewPager.setNoScroll(true)
            mDataBind.mViewPager.currentItem = 1
        }

        val binding = mDataBind
        reportPerson = detail.isReportPerson()
        // The more-menu entry shows for public opportunities or for the reporting person.
        binding.mTitleBar.getTvRight().visibility =
            if (detail.isPublic || reportPerson) View.VISIBLE else View.GONE
        // Report persons get a 70 dp bottom padding on the pager; everyone else gets none.
        if (reportPerson) {
            binding.mViewPager.setPadding(0, 0, 0, SizeUtils.dp2px(70f))
        } else {
            binding.mViewPager.setPadding(0, 0, 0, 0)
        }
        binding.detail = detail
        binding.mBaseInfo.setRightText(OpportunityFormatter.formatName(detail.getHandlerStaffName()))
        binding.mOpportunityReportInfo.setRightText(OpportunityFormatter.formatName(detail.reportStaffName))
        binding.mOpportunityAssistant.setRightText(detail.getAssisUserShow())
        binding.mOpportunityUpdatePeople.setRightText(detail.getUpdatedAt())
        // A null status becomes an empty string, which setStepByStatus treats as "leave the bar
        // unchanged".
        setStepByStatus(detail.opportunityStatus ?: "")
        // Checked again here because edit rights can change with each loaded detail.
        updateBottomButton(binding.mViewPager.currentItem)
    }

    /**
     * The button shows only when the detail is loaded and editable and the position is 1 to 4; a
     * null detail counts as not editable.
     */
    private fun updateBottomButton(position: Int) {
        val detail = currentDetail
        val canEdit = detail?.canEdit() ?: false
        with(mDataBind) {
            if (!canEdit) {
                mTvBtn.visibility = View.GONE
            } else {
                when (position) {
                    1 -> {
                        mTvBtn.visibility = View.VISIBLE
                        mTvBtn.text = getString(R.string.string_save)
                    }

                    2 -> {
                        mTvBtn.visibility = View.VISIBLE
                        mTvBtn.text = getString(R.string.add_follow_up)
                    }

                    3 -> {
                        mTvBtn.visibility = View.VISIBLE
                        mTvBtn.text = getString(R.string.add_fee)
                    }

                    4 -> {
                        mTvBtn.visibility = View.VISIBLE
                        mTvBtn.text = getString(R.string.add_attachment)
                    }

                    else -> mTvBtn.visibility = View.GONE
                }
            }
        }
    }

    private fun setStepByStatus(status: String) {
        // An empty status leaves the bar unchanged. Statuses "0" to "5" select steps 1 to 6, and
        // any other value falls back to step 1.
        if (status.isNotEmpty()) {
            when (status) {
                "0" -> updateStepView(R.id.mStep1)
                "1" -> updateStepView(R.id.mStep2)
                "2" -> updateStepView(R.id.mStep3)
                "3" -> updateStepView(R.id.mStep4)
                "4" -> updateStepView(R.id.mStep5)
                "5" -> updateStepView(R.id.mStep6)
                else -> updateStepView(R.id.mStep1)
            }
        }
    }

    private fun updateStepView(id: Int) {
        // Precondition: every step child is a TextView whose tag is a numeric string; otherwise
        // the casts or toInt throw.
        val step = findViewById<TextView>(id)
        val stepTag = step.tag as String
        with(mDataBind.mLayoutSteps) {
            for (i in 0 until mFlexboxLayout.childCount) {
                val view = mFlexboxLayout.getChildAt(i) as TextView
                val tag = view.tag as String

                // The chosen step and every step before it are highlighted, and later steps are
                // plain. For example, choosing the step tagged 3 highlights tags 1, 2 and 3 and
                // resets tags 4 to 6.
                if (view.id != id && tag.toInt() >= stepTag.toInt()) {
                    view.setBackgroundResource(R.mipmap.ic_business_opportunity_step_normal)
                    view.setTextColor(Color.parseColor("#a6000000"))
                    view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                } else {
                    view.setTextColor(ContextCompat.getColor(this@BusinessOpportunityDetailActivity, R.color.white))
                    view.setBackgroundResource(R.mipmap.ic_business_opportunity_step_choose)
                    view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
        }
    }

    override fun getViewModel(): BusinessOpportunityViewModel = mViewModel

    override fun subscribe() {
        super.subscribe()
        // onDetailLoaded rebinds the screen from each loaded detail, and most of the other result
        // handlers trigger a new load.
        mViewModel.opportunityDetail.observe(this, ::onDetailLoaded)
        mViewModel.careResult.observe(this, ::onCareSuccess)
        mViewModel.cancelCareResult.observe(this, ::onCancelCareSuccess)
        mViewModel.dynamicChangeResult.observe(this, ::onDynamicChanged)
        mViewModel.deleteResult.observe(this, ::onDeleteSuccess)
        mViewModel.transferResult.observe(this, ::onTransferSuccess)
        mViewModel.submitResult.observe(this, ::onSubmitSuccess)
        mViewModel.updateResult.observe(this, ::onOpportunityUpdated)
        mViewModel.statusChangeResult.observe(this, ::onStatusChanged)
        // Any post on this channel reloads the detail, including the post that onStatusChanged
        // sends.
        LiveEventBus.get("channel_business_opportunity_state_change", Any::class.java).observe(
            this,
            Observer { onStateChangeEvent(it) })
    }

    private fun loadData() {
        opportunityId?.let { id ->
            mViewModel.loadDetail(id)
        }
    }

    private fun onStateChangeEvent(t: Any?) {
        loadData()
    }

    private fun onStatusChanged(status: String?) {
        status?.let {
            setStepByStatus(status)
            // The step bar updates at once; this post then comes back through the channel observed
            // in subscribe and reloads the detail.
            LiveEventBus.get("channel_business_opportunity_state_change", String::class.java).post("")
        }
    }

    private fun onOpportunityUpdated(b: Boolean?) {
        loadData()
    }

    private fun onSubmitSuccess(b: Boolean?) {
        loadData()
    }

    private fun onTransferSuccess(b: Boolean?) {
        loadData()
    }

    private fun onDeleteSuccess(b: Boolean?) {
        hiToast(getString(R.string.string_del_success))
        // Notifies listeners on the deletion channel before the screen closes.
        LiveEventBus.get("channel_business_del", String::class.java).post("")
        finish()
    }

    private fun onDynamicChanged(b: Boolean?) {
        // Notifies other screens, then reloads so this screen also shows the change.
        LiveEventBus.get("channel_business_opportunity_dynamic_change", String::class.java).post("")
        loadData()
    }

    private fun onCancelCareSuccess(b: Boolean?) {
        hiToast("取消关注成功")
        // Patches the cached detail in place instead of reloading, then bindDetail redraws the
        // screen from it.
        currentDetail?.let {
            it.care = false
        }
        LiveEventBus.get("channel_business_opportunity_dynamic_change", String::class.java).post("")
        bindDetail()
    }

    private fun onCareSuccess(b: Boolean?) {
        hiToast("关注成功")
        // Same in-place patch as the cancel case, with the flag set to true.
        currentDetail?.let {
            it.care = true
        }
        LiveEventBus.get("channel_business_opportunity_dynamic_change", String::class.java).post("")
        bindDetail()
    }

    private fun onDetailLoaded(bean: BusinessOpportunityListBean?) {
        // bindDetail reads the same value again through currentDetail.
        bindDetail()
    }
}
