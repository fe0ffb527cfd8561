/*
 * Shows AI collection advice for one fee-collection task and house. It reads the task and house
 * ids from the launching intent, starts a streamed analysis in FeeCollectionAiSuggestViewModel and
 * loads house members through HouseDetailViewModel. handleUiState routes each streamed
 * AiSuggestState to a binder that fills one section: hero info, risk metrics, the combined AI
 * summary, success-rate factors or numbered action cards. The summary section is rebuilt from
 * three cached parts whenever any part arrives, and the AI loading indicator clears only once both
 * a summary and action items have arrived. Card buttons lead to calling, sharing, copying or
 * regenerating scripts and to related screens, each of which first checks the ids it needs.
 */
package com.taltatix.feecollection.feature.task.aisuggest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.util.callPhone
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.blankj.utilcode.util.ClipboardUtils
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.aisuggest.AiSuggestFormatter
import com.taltatix.feecollection.binding.AccountAiBinding
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestActionItemBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestBasicInfoBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestLitigationBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestPaymentHabitBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestRiskMetricsBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestSuccessRateBean
import com.taltatix.feecollection.feature.dialog.CallOptionDialog
import com.taltatix.feecollection.feature.dialog.ShareWechatDialog
import com.taltatix.feecollection.feature.tasktype.TaskType
import com.taltatix.feecollection.feature.task.calledrecord.FeeCollectionAddCalledRecordActivity
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskCalledHistoryActivity
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailActivity
import com.taltatix.feecollection.feature.ticket.FeeCollectionHouseTicketListActivity
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.taltatix.house.widget.dialog.ConfirmDialog
import com.pelmeza.router.RouterUtils
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "FeeCollectionAiSuggestActivity")
class FeeCollectionAiSuggestActivity : BindingActivity<AccountAiBinding>(), View.OnClickListener {

    companion object {
        /**
         * Extra keys read back in initView. The task id travels under the literal "key_id" rather
         * than a constant, so launch and initView must be changed together.
         */
        const val KEY_HOUSE_ID = "key_house_id"
        const val KEY_HOUSE_NAME = "key_house_name"
        const val KEY_FEE_ITEM_NAME = "key_fee_item_name"
        const val KEY_IS_LIMIT_AREA = "key_is_limit_area"

        /**
         * Optional values that are null are not put into the intent, so initView reads them back
         * as null. isLimitArea is always put and defaults to true.
         */
        fun launch(
            act: Activity,
            taskId: String,
            houseId: String? = null,
            houseName: String? = null,
            feeItemName: String? = null,
            isLimitArea: Boolean = true
        ) {
            val intent = Intent(act, FeeCollectionAiSuggestActivity::class.java)
            intent.putExtra("key_id", taskId)
            if (houseId != null) {
                intent.putExtra(KEY_HOUSE_ID, houseId)
            }
            if (houseName != null) {
                intent.putExtra(KEY_HOUSE_NAME, houseName)
            }
            if (feeItemName != null) {
                intent.putExtra(KEY_FEE_ITEM_NAME, feeItemName)
            }
            intent.putExtra(KEY_IS_LIMIT_AREA, isLimitArea)
            act.startActivity(intent)
        }
    }

    /**
     * Filled from the intent in initView and read by every navigation helper. initData and the
     * click handlers rely on these being set first.
     */
    private var taskId: String? = null
    private var houseId: String? = null
    private var houseName: String? = null
    private var feeItemName: String? = null
    /**
     * The latest payment-habit and litigation results, kept so bindAiSummary can rebuild the whole
     * summary section when any one of its three parts arrives.
     */
    private var paymentHabit: FeeCollectionAiSuggestPaymentHabitBean? = null
    private var litigation: FeeCollectionAiSuggestLitigationBean? = null

    /**
     * Together with actionsLoaded, decides in refreshLoadingState whether the AI loading view is
     * hidden. It is set by the AiSummary state, and also by bindAiSummary whenever it finds
     * content.
     */
    private var hasAiSummary: Boolean = false
    private var actionsLoaded: Boolean = false
    /**
     * Forwarded unchanged to the task detail screen; true unless the launcher passed false.
     */
    private var limitArea: Boolean = true
    /**
     * Stays empty until an AiSummary state arrives, which keeps the main summary line hidden while
     * habit or litigation text may already show.
     */
    private var summaryText: String = ""

    /**
     * Koin view-model delegates scoped to this activity; aiViewModel is also handed to the base
     * class through getViewModel.
     */
    private val aiViewModel: FeeCollectionAiSuggestViewModel by viewModel()
    private val houseViewModel: HouseDetailViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.account_ai_2
    override fun getViewModel(): FeeCollectionAiSuggestViewModel = aiViewModel

    /**
     * The state observer is registered before the stream is started, so emitted states are routed
     * to handleUiState.
     */
    override fun initData() {
        aiViewModel.uiState.observe(this) { state ->
            handleUiState(state)
        }
        aiViewModel.startAiAnalysisStream(taskId)
        // Members are only requested when a house id exists. Without them, showCallChooser finds
        // no members and falls back to the member-management dialog.
        houseId?.let {
            houseViewModel.getHouseMember(it)
        }
    }

    override fun initView() {
        // Same literal key that launch writes the task id under.
        taskId = intent?.getStringExtra("key_id")
        houseId = intent?.getStringExtra(KEY_HOUSE_ID)
        houseName = intent?.getStringExtra(KEY_HOUSE_NAME)
        feeItemName = intent?.getStringExtra(KEY_FEE_ITEM_NAME)
        // The elvis only covers a missing intent; a missing extra already yields the default true.
        limitArea = intent?.getBooleanExtra(KEY_IS_LIMIT_AREA, true) ?: true
        if (!TextUtils.isEmpty(houseName)) {
            // Temporary hero title; bindBasicInfo later replaces it with the formatted location.
            mDataBind.heroRoom.text = houseName
        }
        mDataBind.commTitleLayout.getTvRight().setClickListener { onHistoryClick(it) }
        // Both collapsible sections start expanded; their arrows are set to match in
        // setupCollapsible.
        setupCollapsible(mDataBind.accAiHeadLayout, mDataBind.accAiBodyLayout, mDataBind.accAiArrow, expanded = true)
        setupCollapsible(mDataBind.accSuccessHeadLayout, mDataBind.accSuccessBodyLayout, mDataBind.accSuccessArrow, expanded = true)
    }

    private fun onHistoryClick(view: View) {
        openCalledHistory()
    }

    /**
     * These click wrappers receive this activity as act and the clicked view, and all forward to
     * showCallChooser or showShareDialog, so call and share behave the same whichever side their
     * button sits on.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onCallButtonClick(act: FeeCollectionAiSuggestActivity, view: View) {
        act.showCallChooser()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onShareButtonClick(act: FeeCollectionAiSuggestActivity, shareText: String, view: View) {
        act.showShareDialog(shareText)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onShareOptionClick(act: FeeCollectionAiSuggestActivity, shareText: String, view: View) {
        act.showShareDialog(shareText)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCallOptionClick(act: FeeCollectionAiSuggestActivity, view: View) {
        act.showCallChooser()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onActionCardClick(
        item: FeeCollectionAiSuggestActionItemBean,
        act: FeeCollectionAiSuggestActivity,
        view: View
    ) {
        // Maps a non-collection card's section to its screen: "repair" opens the ticket list with
        // "2" and "complaint" with "1" (see openTicketList), "record" opens the record entry. Any
        // other section only shows an info toast.
        when (item.section) {
            "repair" -> act.openTicketList("2")
            "record" -> act.openAddCalledRecord()
            "complaint" -> act.openTicketList("1")
            else -> ToastUtils2.showInfo("功能完善中")
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun regenerateScript(
        isWechat: Boolean,
        act: FeeCollectionAiSuggestActivity,
        item: FeeCollectionAiSuggestActionItemBean,
        tvScriptContent: TextView,
        view: View
    ) {
        // The current script is read from the card's TextView at click time, so the view model
        // receives whatever text the card is showing, together with the channel name.
        val channel = if (isWechat) "wechat" else "phone"
        val currentScript = tvScriptContent.text?.toString().orEmpty()
        aiViewModel.regenerateScript(taskId, item, channel, currentScript)
    }

    private fun copyScript(scriptText: String, act: FeeCollectionAiSuggestActivity, view: View) {
        // Copies the text captured when the card was bound, not the TextView's current content.
        ClipboardUtils.copyText(scriptText)
        ToastUtils2.showToast(act.getString(R.string.common_copy_success))
    }

    // ---- AI 摘要 / 还款规律 / 诉讼判定 ----

    private fun bindAiSummary() {
        // The formatter combines the three cached parts. Each part is then shown or hidden on its
        // own, so an update to one part never blanks the others.
        val display = AiSuggestFormatter.buildDisplay(summaryText, paymentHabit, litigation)

        val hasMainSummary = display.summary.isNotBlank()
        mDataBind.aiSummary.visibility = if (hasMainSummary) View.VISIBLE else View.GONE
        if (hasMainSummary) {
            mDataBind.aiSummary.text = display.summary
        }

        val habitText = display.habitText
        val hasHabit = !habitText.isNullOrBlank()
        // A divider is drawn only when a block sits above it. Example: habit and litigation
        // present but no summary gives no habit divider, yet keeps the litigation divider because
        // the habit text is above it.
        mDataBind.dividerPaymentHabit.visibility = if (hasHabit && hasMainSummary) View.VISIBLE else View.GONE
        mDataBind.paymentHabitText.visibility = if (hasHabit) View.VISIBLE else View.GONE
        if (hasHabit) {
            mDataBind.paymentHabitText.text = AiSuggestFormatter.buildLabelSpan(this, getString(R.string.common_payment_habit_label), habitText ?: "")
        }

        val litigationText = display.litigationText
        val hasLitigation = !litigationText.isNullOrBlank()
        mDataBind.dividerLitigation.visibility =
            if (hasLitigation && (hasMainSummary || hasHabit)) View.VISIBLE else View.GONE
        mDataBind.litigationText.visibility = if (hasLitigation) View.VISIBLE else View.GONE
        if (hasLitigation) {
            mDataBind.litigationText.text = AiSuggestFormatter.buildLabelSpan(this, getString(R.string.common_litigation_label), litigationText ?: "")
        }

        // This only ever shows the box; hiding it is left to refreshLoadingState and
        // hideEmptySections.
        if (hasMainSummary || hasHabit || hasLitigation) {
            hasAiSummary = true
            mDataBind.aiSummaryBoxLayout.visibility = View.VISIBLE
        }
    }

    // ---- 3. 成功率 ----

    private fun bindSuccessRate(bean: FeeCollectionAiSuggestSuccessRateBean?) {
        // A null bean is ignored, which leaves the success loading view showing until
        // hideEmptySections runs.
        bean ?: return
        mDataBind.includeSuccessLoading.root.visibility = View.GONE
        mDataBind.successExplainText.visibility = View.VISIBLE

        // The title reuses the rate text that bindRiskMetrics wrote. Example: "72%" gives the
        // completed title filled with "72%"; blank or "--" gives the pending title.
        val rateText = mDataBind.successRateText.text?.toString().orEmpty()
        mDataBind.accSuccessTitle.text = if (rateText.isNotBlank() && rateText != "--") {
            getString(R.string.suggest_ai_summary_completed, rateText)
        } else {
            getString(R.string.suggest_ai_summary_pending)
        }

        // The container is cleared first, so a repeated SuccessRate state replaces the tags
        // instead of appending to them.
        mDataBind.factorTags.removeAllViews()
        val inflater = LayoutInflater.from(this)
        // Labels are trimmed, and null or blank labels are dropped before deciding whether any
        // factors exist.
        val positives = bean.positive_factors.orEmpty().mapNotNull { it.label?.trim()?.takeIf(String::isNotBlank) }
        val negatives = bean.negative_factors.orEmpty().mapNotNull { it.label?.trim()?.takeIf(String::isNotBlank) }
        // Generic tags are used only when both factor lists are empty after filtering. Otherwise
        // positives are added first in blue, then negatives in orange.
        if (positives.isEmpty() && negatives.isEmpty()) {
            // 没有正负因素时，退回展示通用标签
            bean.tags.orEmpty().filter { it.isNotBlank() }.forEach {
                val tv = inflater.inflate(R.layout.item_factor_tag, mDataBind.factorTags, false) as TextView
                tv.text = it
                mDataBind.factorTags.addView(tv)
            }
        } else {
            positives.forEach { addFactorTag(inflater, it, true) }
            negatives.forEach { addFactorTag(inflater, it, false) }
        }
        // Hidden when nothing was added, for example when factors and generic tags are all blank.
        mDataBind.factorTags.visibility = if (mDataBind.factorTags.childCount > 0) View.VISIBLE else View.GONE
        mDataBind.successExplainText.text = bean.explanation.orEmpty()
    }

    // ---- 4. AI 建议卡片（建议写法） ----

    private fun bindActionCards(actions: List<FeeCollectionAiSuggestActionItemBean>) {
        // Each call rebuilds every card from scratch, so passing the full list on every ActionItem
        // state keeps the cards from being duplicated.
        mDataBind.actionCardsLayout.removeAllViews()
        if (actions.isEmpty()) {
            mDataBind.actionCardsLayout.visibility = View.GONE
            return
        }
        mDataBind.actionCardsLayout.visibility = View.VISIBLE
        val inflater = LayoutInflater.from(this)
        actions.forEachIndexed { index, item ->
            val view = inflater.inflate(R.layout.item_action_card, mDataBind.actionCardsLayout, false)
            // Cards are numbered from 1 in list order.
            bindActionItem(view, item, index + 1)
            mDataBind.actionCardsLayout.addView(view)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindActionItem(
        view: View,
        item: FeeCollectionAiSuggestActionItemBean,
        index: Int
    ) {
        // The index is the 1-based position passed by bindActionCards.
        view.findViewById<TextView>(R.id.tvActionIndex).text = index.toString()
        val tvActionTitle = view.findViewById<TextView>(R.id.tvActionTitle)
        tvActionTitle.text = AiSuggestFormatter.buildTitle(this, item)
        view.findViewById<TextView>(R.id.tvActionDesc).text = AiSuggestFormatter.pickDescription(item)

        val successText = AiSuggestFormatter.buildSuccessText(item)
        val tvActionSuccess = view.findViewById<TextView>(R.id.tvActionSuccess)
        // The text is set even when hidden, so a blank value never leaves stale text behind.
        tvActionSuccess.visibility = if (successText.isNotBlank()) View.VISIBLE else View.GONE
        tvActionSuccess.text = successText

        // The section picks the background and the binder. Only "collection" gets the script
        // panel; unknown sections are styled and bound like "record".
        when (item.section) {
            "collection" -> {
                view.setBackgroundResource(R.drawable.shape_rect_gradient_blue)
                bindCollectionCard(view, item)
            }
            "record" -> {
                view.setBackgroundResource(R.drawable.shape_rect_gradient_blue)
                bindActionCard(view, item)
            }
            "complaint" -> {
                view.setBackgroundResource(R.drawable.div_action_complaint)
                bindActionCard(view, item)
            }
            "repair" -> {
                view.setBackgroundResource(R.drawable.div_action_repair)
                bindActionCard(view, item)
            }
            else -> {
                view.setBackgroundResource(R.drawable.shape_rect_gradient_blue)
                bindActionCard(view, item)
            }
        }
    }

    /**
     * Each card is freshly inflated, so any view this method does not touch keeps its visibility
     * from the item layout.
     */
    private fun bindCollectionCard(view: View, item: FeeCollectionAiSuggestActionItemBean) {
        val details = item.details
        val script = details?.script
        val scriptPanel = view.findViewById<View>(R.id.llScriptPanel)
        val tvScriptContent = view.findViewById<TextView>(R.id.tvScriptContent)
        val btnRewrite = view.findViewById<TextView>(R.id.btnRewriteScript)
        val dividerActionBtn = view.findViewById<View>(R.id.dividerActionBtn)
        val btnCopyScript = view.findViewById<TextView>(R.id.btnCopyScript)
        val btnActionLeft = view.findViewById<TextView>(R.id.btnActionLeft)
        val btnActionRight = view.findViewById<TextView>(R.id.btnActionRight)

        // The script's current_channel takes precedence over the item's channel. The same channel
        // value picks the script text and decides the button order below.
        val channel = script?.current_channel ?: item.channel
        val scriptText = AiSuggestFormatter.pickContact(script?.wechat, script?.phone, channel)
        val isWechat = AiSuggestFormatter.isWechatChannel(channel)

        // With no script text, the panel and divider are hidden and no click handlers are attached
        // to this card.
        if (scriptText.isBlank()) {
            scriptPanel.visibility = View.GONE
            dividerActionBtn.visibility = View.GONE
            return
        }

        scriptPanel.visibility = View.VISIBLE
        tvScriptContent.text = scriptText

        // Only an explicit false hides the rewrite button; a null flag counts as regenerable.
        val regenerable = script?.regenerable != false
        btnRewrite.visibility = if (regenerable) View.VISIBLE else View.GONE
        btnRewrite.setClickListener { regenerateScript(isWechat, this, item, tvScriptContent, it) }

        dividerActionBtn.visibility = View.VISIBLE
        btnCopyScript.visibility = View.VISIBLE
        btnActionLeft.visibility = View.VISIBLE
        btnActionRight.visibility = View.VISIBLE

        btnCopyScript.setClickListener { copyScript(scriptText, this, it) }

        // The wechat channel puts call on the left and share on the right, and the phone channel
        // swaps them. Both call buttons open the call chooser, and both share buttons share the
        // same captured scriptText.
        if (isWechat) {
            btnActionLeft.text = getString(R.string.suggest_call_text)
            btnActionRight.text = getString(R.string.common_share)
            btnActionLeft.setClickListener { onCallButtonClick(this, it) }
            btnActionRight.setClickListener { onShareButtonClick(this, scriptText, it) }
        } else {
            btnActionLeft.text = getString(R.string.common_share)
            btnActionRight.text = getString(R.string.suggest_call_text)
            btnActionLeft.setClickListener { onShareOptionClick(this, scriptText, it) }
            btnActionRight.setClickListener { onCallOptionClick(this, it) }
        }
    }

    /**
     * Non-collection cards show no script, copy button or left button. At most the right button is
     * shown, carrying the formatter's action label and routing to onActionCardClick.
     */
    private fun bindActionCard(view: View, item: FeeCollectionAiSuggestActionItemBean) {
        val scriptPanel = view.findViewById<View>(R.id.llScriptPanel)
        val dividerActionBtn = view.findViewById<View>(R.id.dividerActionBtn)
        val btnCopyScript = view.findViewById<TextView>(R.id.btnCopyScript)
        val btnActionLeft = view.findViewById<TextView>(R.id.btnActionLeft)
        val btnActionRight = view.findViewById<TextView>(R.id.btnActionRight)

        scriptPanel.visibility = View.GONE
        btnCopyScript.visibility = View.GONE
        btnActionLeft.visibility = View.GONE

        val actionLabel = AiSuggestFormatter.getActionLabel(item)
        // A blank label hides the divider and leaves the right button as inflated, with no click
        // handler.
        if (actionLabel.isBlank()) {
            dividerActionBtn.visibility = View.GONE
            return
        }

        dividerActionBtn.visibility = View.VISIBLE
        btnActionRight.visibility = View.VISIBLE
        btnActionRight.text = actionLabel
        btnActionRight.setClickListener { onActionCardClick(item, this, it) }
    }

    // ---------- UI Mapping ----------

    private fun handleUiState(state: AiSuggestState) {
        // AiSummary sets hasAiSummary before binding, so a blank summary still counts as arrived
        // for the loading logic. PaymentHabit and Litigation only rebind the summary and do not
        // refresh the loading state. ActionItem rebinds from aiViewModel.actionItems, not from the
        // state itself. Complete and Failed both hide empty sections, and Failed also shows a
        // non-blank message. Any other state is ignored.
        when (state) {
            is AiSuggestState.BasicInfo -> bindBasicInfo(state.bean)
            is AiSuggestState.RiskMetrics -> bindRiskMetrics(state.bean)
            is AiSuggestState.AiSummary -> {
                hasAiSummary = true
                summaryText = state.text
                bindAiSummary()
                refreshLoadingState()
            }
            is AiSuggestState.PaymentHabit -> {
                paymentHabit = state.bean
                bindAiSummary()
            }
            is AiSuggestState.Litigation -> {
                litigation = state.bean
                bindAiSummary()
            }
            is AiSuggestState.SuccessRate -> bindSuccessRate(state.bean)
            is AiSuggestState.ActionItem -> {
                actionsLoaded = true
                bindActionCards(aiViewModel.actionItems)
                refreshLoadingState()
            }
            is AiSuggestState.Complete -> {
                hideEmptySections()
            }
            is AiSuggestState.Failed -> {
                hideEmptySections()
                if (!state.message.isNullOrBlank()) ToastUtils2.showInfo(state.message)
            }
            else -> {}
        }
    }

    private fun refreshLoadingState() {
        // The loading view stays until both flags are true. Example: summary received but no
        // action items yet keeps it visible.
        mDataBind.includeAiLoading.root.visibility = if (hasAiSummary && actionsLoaded) View.GONE else View.VISIBLE
        // The box counts as having a body only when hasAiSummary is set and the summary text is
        // non-blank or a habit or litigation line is visible.
        val hasAiBody = hasAiSummary && (mDataBind.aiSummary.text?.isNotBlank() == true ||
            mDataBind.paymentHabitText.visibility == View.VISIBLE ||
            mDataBind.litigationText.visibility == View.VISIBLE)
        mDataBind.aiSummaryBoxLayout.visibility = if (hasAiBody) View.VISIBLE else View.GONE
        // Card visibility is only adjusted after action items have arrived, and follows the number
        // of cards actually inflated.
        if (actionsLoaded) {
            mDataBind.actionCardsLayout.visibility =
                if (mDataBind.actionCardsLayout.childCount > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs at the end of the stream, success or failure. Both loading views are hidden even if
     * their data never came, and sections with no content are collapsed.
     */
    private fun hideEmptySections() {
        mDataBind.includeAiLoading.root.visibility = View.GONE
        mDataBind.includeSuccessLoading.root.visibility = View.GONE
        if (mDataBind.aiSummary.text.isNullOrBlank() &&
            mDataBind.paymentHabitText.visibility != View.VISIBLE &&
            mDataBind.litigationText.visibility != View.VISIBLE
        ) {
            mDataBind.aiSummaryBoxLayout.visibility = View.GONE
        }
        // Explanation and tags are hidden only when both are empty.
        if (mDataBind.successExplainText.text.isNullOrBlank() && mDataBind.factorTags.childCount == 0) {
            mDataBind.successExplainText.visibility = View.GONE
            mDataBind.factorTags.visibility = View.GONE
        }
    }

    // ---------- Navigation ----------

    /** 打开补录催缴记录页 */
    private fun openAddCalledRecord() {
        // Both ids are required and checked in order, so when both are missing only the task id
        // message appears.
        val tid = taskId
        if (tid.isNullOrBlank()) {
            ToastUtils2.showInfo("任务 id 为空")
            return
        }
        val hid = houseId
        if (hid.isNullOrBlank()) {
            ToastUtils2.showInfo("房间 id 为空")
            return
        }
        FeeCollectionAddCalledRecordActivity.start(this, tid, hid)
    }

    /** 查看缴款记录（HouseCalledBillDetail） */
    private fun openCalledBillDetail() {
        val hid = houseId
        if (hid.isNullOrBlank()) {
            ToastUtils2.showInfo("房间 id 为空")
            return
        }
        // The house list holds just this house, which is also the main house. period and callType
        // are fixed values, and taskId may be null because it is not checked here.
        val params = HouseIdsParams().apply {
            houseIds = listOf(hid)
            mainHouseId = hid
            period = "2"
            callType = "0"
            taskId = this@FeeCollectionAiSuggestActivity.taskId
        }
        HouseCalledBillDetailActivity.start(this, params)
    }

    private fun openCalledHistory() {
        // Only the task id is required; the house id inside the info bean may be null.
        val tid = taskId
        if (tid.isNullOrBlank()) {
            ToastUtils2.showInfo("任务 id 为空")
            return
        }
        FeeCollectionTaskCalledHistoryActivity.start(this, getCallHouseInfo())
    }

    /** 跳转投诉/维修记录。selectType: "1" = 投诉, "2" = 工单。 */
    private fun openTicketList(selectType: String) {
        // Only the house id is required; the info bean is built by getCallHouseInfo.
        val hid = houseId
        if (hid.isNullOrBlank()) {
            ToastUtils2.showInfo("房间 id 为空")
            return
        }
        FeeCollectionHouseTicketListActivity.start(this, getCallHouseInfo(), selectType)
    }

    /** 打开当前任务详情。 */
    private fun openTaskDetail() {
        val tid = taskId
        if (tid.isNullOrBlank()) {
            ToastUtils2.showInfo("任务 id 为空")
            return
        }
        val hid = houseId
        if (hid.isNullOrBlank()) {
            ToastUtils2.showInfo("房间 id 为空")
            return
        }
        FeeCollectionTaskDetailActivity.start(
            this,
            tid,
            hid,
            feeItemName ?: aiViewModel.basicInfo?.fee_item_name,
            limitArea
        )
    }

    // ---------- Call / Share ----------

    private fun showCallChooser() {
        // Uses whatever member list HouseDetailViewModel currently holds. A null or empty list
        // leads to the member-management dialog instead of the chooser.
        val members = houseViewModel.userInHouse.value
        if (members.isNullOrEmpty()) {
            showHouseMemberDialog()
            return
        }
        // Picks the first member with relationType value "1", and for tenant "2". expired must be
        // exactly false, so a null flag does not match.
        val owner = members.firstOrNull {
            TextUtils.equals(it.relationType?.value, "1") && it.expired == false
        }
        val tenant = members.firstOrNull {
            TextUtils.equals(it.relationType?.value, "2") && it.expired == false
        }
        // The dialog is told whether a tenant exists. If the owner is missing or has no phone,
        // dialPhone falls back to the member dialog.
        CallOptionDialog(
            tenant != null,
            { dialPhone(owner?.phone) },
            { dialPhone(tenant?.phone) }
        ).show(supportFragmentManager)
    }

    private fun showHouseMemberDialog() {
        // Confirming opens member management for this house, with the house id passed as
        // houseCode.
        ConfirmDialog {
            RouterUtils.navigate(this, "HouseMemberManagerActivity", map = mapOf("houseCode" to (houseId ?: "")))
        }.show(supportFragmentManager)
    }

    /**
     * A blank phone opens the member dialog and submits no progress.
     */
    private fun dialPhone(phone: String?) {
        if (phone.isNullOrBlank()) {
            showHouseMemberDialog()
            return
        }
        callPhone(this, phone)
        // 拨打电话后提交"响铃"进度
        aiViewModel.submitCallProgress(taskId, TaskType.RING_UP.taskCode)
    }

    /**
     * Builds a new bean on each call. The house name prefers the intent value, then location_path,
     * then location_code, and the level fields stay null until basic info has loaded.
     */
    private fun getCallHouseInfo(): FeeCollectionTaskHouseInfoBean {
        val basicInfo = aiViewModel.basicInfo
        return FeeCollectionTaskHouseInfoBean().apply {
            this.taskId = this@FeeCollectionAiSuggestActivity.taskId
            this.houseId = this@FeeCollectionAiSuggestActivity.houseId
            this.houseName = this@FeeCollectionAiSuggestActivity.houseName ?: basicInfo?.location_path ?: basicInfo?.location_code
            this.levelName = basicInfo?.collection_level
            this.levelColor = basicInfo?.level_color
        }
    }

    private fun showShareDialog(scriptText: String) {
        if (scriptText.isBlank()) {
            ToastUtils2.showInfo("分享内容为空")
            return
        }
        // The text is copied to the clipboard before the share dialog opens.
        ClipboardUtils.copyText(scriptText)
        ShareWechatDialog(scriptText).show(supportFragmentManager)
    }

    // ---------- Bind ----------

    @SuppressLint("SetTextI18n")
    private fun bindRiskMetrics(bean: FeeCollectionAiSuggestRiskMetricsBean?) {
        bean ?: return
        // A null success_rate is shown as "0%". Example: 72 becomes "72%", so the "--" check below
        // only matters for text set elsewhere.
        mDataBind.successRateText.text = "${bean.success_rate ?: 0}%"
        mDataBind.riskText.text = AiSuggestFormatter.buildStars(bean.risk_level)

        // AI 摘要补充成功率信息
        val successRate = mDataBind.successRateText.text?.toString().orEmpty()
        if (successRate.isNotBlank() && successRate != "--") {
            mDataBind.accSuccessTitle.text = getString(R.string.suggest_ai_summary_completed, successRate)
        }
    }

    private fun bindBasicInfo(bean: FeeCollectionAiSuggestBasicInfoBean?) {
        bean ?: return
        // Replaces the house name shown from the intent in initView.
        mDataBind.heroRoom.text = AiSuggestFormatter.buildLocationText(bean)
        mDataBind.heroDesc.text = AiSuggestFormatter.buildArrearsText(bean)

        // Blank tags are dropped, and the container is cleared so repeated states do not duplicate
        // tags.
        val tags = bean.status_tags.orEmpty().filter { it.isNotBlank() }
        mDataBind.heroTags.removeAllViews()
        mDataBind.heroTags.visibility = if (tags.isNotEmpty()) View.VISIBLE else View.GONE
        val inflater = LayoutInflater.from(this)
        tags.forEach { tag ->
            val tv = inflater.inflate(R.layout.item_tag_light_red, mDataBind.heroTags, false) as TextView
            tv.text = tag
            mDataBind.heroTags.addView(tv)
        }
    }

    private fun addFactorTag(inflater: LayoutInflater, text: String, positive: Boolean) {
        // Positive factors use the blue tag layout and negative ones the orange layout, matching
        // the order set in bindSuccessRate.
        val layout = if (positive) R.layout.item_tag_light_blue else R.layout.item_tag_light_orange
        val tv = inflater.inflate(layout, mDataBind.factorTags, false) as TextView
        tv.text = text
        mDataBind.factorTags.addView(tv)
    }

    // ---------- Collapsible ----------

    private fun setupCollapsible(head: View, body: View, arrow: ImageView, expanded: Boolean = true) {
        // An arrow at 270 degrees marks an expanded body and 90 degrees a collapsed one.
        body.visibility = if (expanded) View.VISIBLE else View.GONE
        arrow.rotation = if (expanded) 270f else 90f
        head.setOnClickListener { toggleBody(body, arrow, it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun toggleBody(body: View, arrow: ImageView, view: View) {
        // The body's current visibility is the only expand state, so no separate flag can drift
        // out of sync. The arrow animates over 200 ms to match the new state.
        val isExpanded = body.visibility == View.VISIBLE
        body.visibility = if (isExpanded) View.GONE else View.VISIBLE
        arrow.animate().rotation(if (isExpanded) 90f else 270f).setDuration(200).start()
    }

    override fun onClick(v: View) {
        // Dispatches by view id; the litigation button only shows an info toast.
        when (v.id) {
            R.id.btnToCalledBillDetail -> openCalledBillDetail()
            R.id.btnToTaskDetail -> openTaskDetail()
            R.id.btnToLitigation -> ToastUtils2.showInfo("功能完善中")
        }
    }

}
