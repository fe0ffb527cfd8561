/*
 * Binds one work-order processing record per row of a vertical timeline, filling the order_record
 * data-binding layout from an OrderRecordVo. convert first styles the row by its position: the
 * first row is highlighted and the connector lines are trimmed at the ends. It then fills the
 * comment block, the new-order link, and the pictures and location from operate and audit extras.
 * Last, it picks the texts of dealPersonText, dealReasonText, currentStateText and
 * rejectReasonText by the record's orderStatus. Holders are reused, so each optional view is reset
 * to hidden or to a default before the sections that may turn it on, which makes the order of
 * these steps matter.
 */
package com.taltatix.ticket.workorder.model

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.common.util.SpanBuilder
import app.common.util.StringHelper
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.OrderRecordBinding
import com.taltatix.ticket.entity.WorkOrderStatusEnum
import com.taltatix.ticket.entity.response.OrderRecordVo
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import com.fondesa.recyclerviewdivider.dividerBuilder

/**
 * The constructor list is handed to BaseQuickAdapter as its initial data and is also kept as a
 * private property. act supplies the fragment manager for call dialogs, the context for nested
 * picture adapters and dividers, and the caller for Router navigation.
 */
class OrderRecordAdapter(val act: FragmentActivity, private val records: MutableList<OrderRecordVo>? = null) : BaseQuickAdapter<OrderRecordVo, BaseDataBindingHolder<OrderRecordBinding>>(R.layout.order_record, records) {

    /**
     * Returns the list passed to the constructor, or null when none was passed; it reads the
     * private constructor property rather than the base adapter's data.
     */
    val list: MutableList<OrderRecordVo>?
        get() = this.records

    private fun callPhone(phone: String) {
        PhoneCallDialog.newInstance(phone).show(act.supportFragmentManager, "CallPhoneDialog")
    }

    /**
     * Runs on every bind, including rebinding a recycled holder, so each view state here has to be
     * set for every row, not only for the rows that need it.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<OrderRecordBinding>,
        item: OrderRecordVo
    ) {
        // When the holder has no data binding, nothing is bound and the row keeps its previous
        // content.
        holder.dataBinding?.let {
            it.record = item
            // A drawable is fetched and tinted with status_color on every bind. SRC_ATOP keeps the
            // icon's shape but paints it in that color, and the result is placed as the left
            // drawable of picLocationText.
            val location = ContextCompat.getDrawable(act, R.mipmap.location)
            location?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.status_color
                ), PorterDuff.Mode.SRC_ATOP
            )
            it.picLocationText.setCompoundDrawablesWithIntrinsicBounds(
                location,
                null,
                null,
                null
            )
            // layoutPosition decides the look. Only position 0 gets the highlighted style:
            // main_color node, date and time text, dark person text and shape_record_dot. Every
            // other row gets gray text and shape_record_dot_normal. Both branches set the same
            // five views, so a recycled holder never keeps the other style.
            val position = holder.layoutPosition
            if (position == 0) {
                it.nodeText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.main_color
                    )
                )
                it.dealPersonText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color_dark
                    )
                )
                it.dotView.setBackgroundResource(R.drawable.shape_record_dot)
                it.dateText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.main_color
                    )
                )
                it.timeText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.main_color
                    )
                )
            } else {
                it.nodeText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color_gray
                    )
                )
                it.dealPersonText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color_gray
                    )
                )
                it.dotView.setBackgroundResource(R.drawable.shape_record_dot_normal)
                it.dateText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color_gray
                    )
                )
                it.timeText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color_gray
                    )
                )
            }
            // The first row has no top line and the last row has no bottom line. For example, with
            // three rows, row 0 shows only the bottom line, row 1 shows both, and row 2 shows only
            // the top line.
            it.topLine.visibility = if (position == 0) View.GONE else View.VISIBLE
            it.bottomLine.visibility =
                if (position != data.size - 1) View.VISIBLE else View.GONE
            // With a single row, both connector lines are hidden.
            if (data.size == 1) {
                it.topLine.visibility = View.GONE
                it.bottomLine.visibility = View.GONE
            }
            // A fresh, empty picture adapter is created on each bind and gets data only from type
            // 6 entries further down. Without such an entry, picRecycler stays hidden with this
            // empty adapter. The numeric arguments are passed to WorkOrderPicAdapter as they are.
            val adapter = WorkOrderPicAdapter(
                act,
                mutableListOf(),
                3, 0, false, 44, 44
            )
            // The horizontal layout manager is set again on each bind along with the new adapter.
            it.picRecycler.layoutManager =
                LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false)
            // The spacing decoration is added only when the RecyclerView has none yet. The same
            // RecyclerView is reused across binds, so adding one every time would stack the gaps.
            if (it.picRecycler.itemDecorationCount == 0) {
                act.dividerBuilder()
                    .size(10, 1)
                    .asSpace()
                    .build()
                    .addTo(it.picRecycler)
            }
            it.picRecycler.adapter = adapter
            // hadComment must be exactly true; null or false hides the whole comment layout.
            it.commentInfoLayout.visibility =
                if (item.hadComment == true) View.VISIBLE else View.GONE
            // Both views are hidden before the comment block so that a reused holder never keeps a
            // previous row's new-order link or comment pictures. newOrderInfoText is shown again
            // only for a non-empty newOrderId.
            it.newOrderInfoText.visibility = View.GONE
            it.commentPicGroup.visibility = View.GONE
            // The block needs both hadComment true and a non-null commentVo. Inside apply, images,
            // solutionStatus, ratingList, reasons and isVersion2() belong to commentVo, while it
            // still refers to the row binding.
            if (item.hadComment == true && item.commentVo != null) {
                item.commentVo?.apply {
                    // The comment picture group is shown only for a non-empty images list, and the
                    // nested list gets a new adapter only in that same case.
                    it.commentPicGroup.visibility =
                        if (images?.isNotEmpty() == true) View.VISIBLE else View.GONE

                    if (!images.isNullOrEmpty()) {
                        // Null image entries become empty strings, and FileUtil.isVideoUrl flags
                        // each URL as a video or a picture. Inside this map lambda, it is the
                        // image URL, not the binding.
                        val commentAdapter = WorkOrderPicAdapter(
                            act,
                            images!!.map {
                                WorkOrderPicVideoData(
                                    it ?: "",
                                    FileUtil.isVideoUrl(it)
                                )
                            }.toMutableList(),
                            3, 0, false, 44, 44
                        )
                        // Inside apply, context is the RecyclerView's own context. The decoration
                        // guard works the same way as for picRecycler, so spacing is added once
                        // per reused view.
                        it.commentPicRecycler.apply {
                            layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            if (itemDecorationCount == 0) {
                                context.dividerBuilder()
                                    .size(10, 1)
                                    .asSpace()
                                    .build()
                                    .addTo(this)
                            }
                            this.adapter = commentAdapter
                        }
                    }
                    // When isVersion2() is true, the unresolved group is shown with the visit
                    // detail's question text and the ratings are hidden, whatever solutionStatus
                    // is.
                    if (isVersion2()) {
                        it.unresolvedGroup.visibility = View.VISIBLE
                        it.ratingLayout.visibility = View.GONE
                        // Shows an empty string when visitDetail is null or questionDesc() returns
                        // null.
                        it.unresolveReasonText.text = item.visitDetail?.questionDesc() ?: ""
                    } else {
                        // Otherwise solutionStatus picks exactly one of the two views: true shows
                        // the rating layout, false shows the unresolved reasons.
                        it.unresolvedGroup.visibility =
                            if (!solutionStatus) View.VISIBLE else View.GONE
                        it.ratingLayout.visibility =
                            if (solutionStatus) View.VISIBLE else View.GONE

                        if (solutionStatus) {
                            ratingList.apply {
                                // Titles and numeric ratings come from the same ratingList, as a
                                // list and a float array, so index i of each belongs to the same
                                // rating.
                                it.ratingLayout.addRatings(
                                    this.mapTo(ArrayList()) { rating -> rating.title },
                                    this.mapTo(ArrayList()) { rating -> rating.rating.toFloat() }
                                        .toFloatArray()
                                )

                            }
                        } else {
                            // Reasons are numbered from 1, with "、" after each number and one
                            // reason per line. For example, names "A" and null give "1、A", then a
                            // line break, then "2、".
                            if (!reasons.isNullOrEmpty()) {
                                var contentStr = ""
                                reasons?.forEachIndexed { index, workOrderType ->
                                    contentStr += if (0 == index) {
                                        (index + 1).toString() + "、" + (workOrderType.name
                                            ?: "")
                                    } else {
                                        "\n" + (index + 1).toString() + "、" + (workOrderType.name
                                            ?: "")
                                    }
                                }
                                it.unresolvedText.text = contentStr
                            } else it.unresolvedText.text = ""

                        }
                    }
                }
            }

            // Only a non-null, non-empty newOrderId reveals the link. Its click opens the ticket
            // detail page for that id through RouterApi. Rows without an id keep the hidden state
            // set just before the comment block.
            item.newOrderId?.let { newOrder ->
                if (!TextUtils.isEmpty(newOrder)) {
                    it.newOrderInfoText.visibility = View.VISIBLE
                    it.newOrderInfoText.setOnClickListener {
                        Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(act, newOrder)
                    }
                }
            }
            // All optional record views start hidden. The operate and audit sections and the
            // status branches below then decide which of them to show, so nothing from a previous
            // bind carries over.
            it.dealReasonText.visibility = View.GONE
            it.picRecycler.visibility = View.GONE
            it.picLocationText.visibility = View.GONE
            it.currentStateText.visibility = View.GONE
            it.rejectReasonText.visibility = View.GONE

            // Each operate entry is checked by its type. Type 6 holds comma-separated picture or
            // video URLs, type 7 holds a location text, and other types are ignored.
            item.operateVos?.apply {
                if (isNotEmpty()) {
                    this.forEach { per ->
                        per.apply {
                            // operate type 6 carries pictures, 7 carries the location
                            when (per.operateType) {
                                // The value is split on commas and each part becomes one media
                                // entry; "a.jpg,b.mp4" gives two entries. Each type 6 entry calls
                                // setList on the same adapter, so when several exist, the last
                                // one's media is what shows.
                                6 -> {
                                    if (!TextUtils.isEmpty(per.operateValue)) {
                                        val list = per.operateValue.split(",")
                                        if (list.isNotEmpty()) {
                                            it.picRecycler.visibility = View.VISIBLE
                                            val temp = list.map { picOrVideo ->
                                                WorkOrderPicVideoData(
                                                    picOrVideo ?: "",
                                                    FileUtil.isVideoUrl(picOrVideo)
                                                )
                                            }
                                            adapter.setList(temp)
                                        }
                                    }
                                }
                                // The raw value becomes the location text and reveals it; when
                                // several type 7 entries exist, the last one wins.
                                7 -> {
                                    if (!TextUtils.isEmpty(per.operateValue)) {
                                        it.picLocationText.visibility = View.VISIBLE
                                        it.picLocationText.text = per.operateValue
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Audit extras are read after operateVos with the same type rules. A type 6 or type 7
            // entry here therefore replaces the pictures or location set from operateVos.
            item.auditDetail?.apply {
                this.extraList?.apply {
                    if (isNotEmpty()) {
                        this.forEach { per ->
                            per.apply {
                                when (per.operateType) {
                                    6 -> {
                                        if (!TextUtils.isEmpty(per.operateValue)) {
                                            // operateValue can be null here, hence the safe calls;
                                            // an empty value skips the entry.
                                            per.operateValue?.split(",")?.apply {
                                                if (this.isNotEmpty()) {
                                                    it.picRecycler.visibility = View.VISIBLE
                                                    val temp = this.map { picOrVideo ->
                                                        WorkOrderPicVideoData(
                                                            picOrVideo ?: "",
                                                            FileUtil.isVideoUrl(
                                                                picOrVideo
                                                            )
                                                        )
                                                    }
                                                    adapter.setList(temp)
                                                }
                                            }
                                        }
                                    }

                                    7 -> {
                                        if (!TextUtils.isEmpty(per.operateValue)) {
                                            it.picLocationText.visibility = View.VISIBLE
                                            it.picLocationText.text = per.operateValue
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The raw nodeTitle is set first; the CREATE and SEND branch may replace it when it is
            // empty.
            it.nodeText.text = item.nodeTitle

            // Builds the default person line: operateTitleShow, "：", the operator name and the
            // operator phone, with a click callback attached right after the phone. Status
            // branches that need a different layout overwrite dealPersonText after this runs.
            val dealPersonTextOnClick = {
                val span = SpanBuilder.init(context)
                    .text(item.operateTitleShow + "：" + (item.operateName ?: "") + " ")
                    .text(item.operatePhone ?: "")
                    .clickable(it.dealPersonText, { phone ->
                        val phones = StringHelper.extractAllPhones(phone)
                        // The callback extracts all phone numbers from the text it receives. When
                        // none are found, no dialog opens; when several are found, only the first
                        // is offered in PhoneCallDialog.
                        if (phones.isNotEmpty()) {
                            PhoneCallDialog.newInstance(phones[0])
                                .show(
                                    act.supportFragmentManager,
                                    "CallPhoneDialog"
                                )
                        }
                    }, false)
                    .foregroundColor(R.color.main_color)
                    .build()

                it.dealPersonText.text = span
            }

            //当前状态
            val currentState = {
                val span = SpanBuilder.init(context)
                    .text("当前状态：")
                    .foregroundColor(R.color.status_color)
                    .text(item.auditStateShow)
                    .foregroundColor(R.color.main_color)
                    .text("\n")
                    .text("审批人：" + (item.auditDetail?.auditResult?.participantName
                        ?: "") + " ")
                    .foregroundColor(R.color.text_color_normal)
                    .text(item.auditDetail?.auditResult?.participantPhone ?: "")
                    .clickable(it.currentStateText, { phone ->
                        val phones = StringHelper.extractAllPhones(phone)
                        // In the current-state span, the audit state text comes first, then a new
                        // line with the approver label, the auditResult participant name and the
                        // participant phone. Missing values become empty text, and the phone
                        // callback follows the same first-number rule.
                        if (phones.isNotEmpty()) {
                            PhoneCallDialog.newInstance(phones[0])
                                .show(
                                    act.supportFragmentManager,
                                    "CallPhoneDialog"
                                )
                        }
                    }, false)
                    .foregroundColor(R.color.main_color)
                    .build()

                it.currentStateText.text = span
            }

            // This sets the default "title: name phone" line for dealPersonText. Several status
            // branches below overwrite it, so it has to run before the when block.
            if (item.orderStatus != null) {
                // With a null orderStatus, this line is skipped and no status branch runs, so
                // dealPersonText is not set during this bind.
                dealPersonTextOnClick()
            }
            // The current-state span is always built. It stays hidden, because of the reset above,
            // unless a status branch makes currentStateText visible.
            currentState()

            // The extra spacing is reset to 0dp on each bind because the ADD_PEOPLE_AUDIT branch
            // sets 5dp on the same view; a recycled holder would otherwise keep the wider spacing.
            it.dealReasonText.setLineSpacing(SizeUtils.dp2px(0f).toFloat(), 1F)

            // The status value is converted to Int and matched against WorkOrderStatusEnum codes.
            // A code with no branch keeps the defaults: the default person line, and hidden
            // reason, current-state and reject texts.
            item.orderStatus?.let { status ->
                item.apply {
                    when (status.value.toInt()) {
                        // When nodeTitle is empty, the node text falls back to a fixed creation
                        // label. The reason span shows operatorRemarkInfo(). Only for a non-empty
                        // originalOrderId does it add a clickable line that opens that original
                        // order's detail page.
                        WorkOrderStatusEnum.CREATE.code, WorkOrderStatusEnum.SEND.code -> {
                            if (TextUtils.isEmpty(item.nodeTitle)) {
                                it.nodeText.text = "创建"
                            }
                            it.dealReasonText.visibility = View.VISIBLE

                            val span = SpanBuilder.init(context)
                                .text(item.operatorRemarkInfo())
                                .foregroundColor(R.color.status_color)
                                .apply {
                                    // The id is read once into a local, so the click lambda uses
                                    // the value from this bind.
                                    val originalOrderId = item.originalOrderId
                                    if (!TextUtils.isEmpty(originalOrderId)) {
                                        text("\n查看\"未解决\"的工单>")
                                        foregroundColor(R.color.main_color)
                                        clickable(it.dealReasonText, {
                                            originalOrderId?.let { orderId ->
                                                Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(act, orderId)
                                            }
                                        }, false)
                                    }
                                }
                                .build()
                            it.dealReasonText.text = span

                        }

                        // ARRIVE, ACCEPT, COMPLETED, CONFIRM, TO_VISIT, UNSOLVED, STAFF_ARRIVE and
                        // DONE all keep the default person line and only reveal
                        // operatorRemarkInfo() as the reason text.
                        WorkOrderStatusEnum.ARRIVE.code -> {
                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = item.operatorRemarkInfo()
                        }

                        WorkOrderStatusEnum.ACCEPT.code -> {
                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = item.operatorRemarkInfo()
                        }

                        WorkOrderStatusEnum.COMPLETED.code -> {
                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = item.operatorRemarkInfo()
                        }

                        // TURN_AUDIT replaces the person line with two lines. The first has the
                        // submitter label with the operator name and clickable phone. The second
                        // has operateTitleShow with the redeploy user's name and clickable phone
                        // from specialData. Missing names and phones become empty text.
                        WorkOrderStatusEnum.TURN_AUDIT.code -> {
                            val turnReason = SpanBuilder.init(context)
                                .text("提交人：" + (item.operateName
                                    ?: "") + " ")
                                .text(item.operatePhone ?: "")
                                .clickable(it.dealPersonText, { phone ->
                                    val phones = StringHelper.extractAllPhones(phone)
                                    if (phones.isNotEmpty()) {
                                        PhoneCallDialog.newInstance(phones[0])
                                            .show(
                                                act.supportFragmentManager,
                                                "CallPhoneDialog"
                                            )
                                    }
                                }, false)
                                .foregroundColor(R.color.main_color)
                                .text("\n")
                                .text(
                                    item.operateTitleShow + "：" + (item.auditDetail?.specialData?.redeployUserName
                                        ?: "") + " "
                                )
                                .foregroundColor(R.color.text_color_gray)
                                .text(
                                    (item.auditDetail?.specialData?.redeployUserPhone ?: "")
                                )
                                .clickable(it.dealPersonText, { phone ->
                                    val phones = StringHelper.extractAllPhones(phone)
                                    if (phones.isNotEmpty()) {
                                        PhoneCallDialog.newInstance(phones[0])
                                            .show(
                                                act.supportFragmentManager,
                                                "CallPhoneDialog"
                                            )
                                    }
                                }, false)
                                .foregroundColor(R.color.main_color)
                                .build()

                            it.dealPersonText.text = turnReason

                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = item.operatorRemarkInfo()

                            //当前状态
                            it.currentStateText.visibility =
                                if (item.audit) View.VISIBLE else View.GONE
                            // The current state is shown when item.audit is true. The reject text
                            // appears only when showHandleResultInfo() gives a non-empty string,
                            // and TextUtils.isEmpty treats null as empty, so a null result keeps
                            // it hidden.
                            val rejectReason =
                                item.auditDetail?.auditResult?.showHandleResultInfo()
                            it.rejectReasonText.visibility =
                                if (!TextUtils.isEmpty(rejectReason)) View.VISIBLE else View.GONE
                            it.rejectReasonText.text = rejectReason
                        }

                        // PENDING_AUDIT rebuilds the same title, name and phone line as the
                        // default. It shows the current state only when forAudit() is true and the
                        // record is the first row.
                        WorkOrderStatusEnum.PENDING_AUDIT.code -> {
                            val dealPerson = SpanBuilder.init(context)
                                .text(item.operateTitleShow + "：" + (item.operateName
                                    ?: "") + " ")
                                .text(item.operatePhone ?: "")
                                .clickable(it.dealPersonText, { phone ->
                                    val phones = StringHelper.extractAllPhones(phone)
                                    if (phones.isNotEmpty()) {
                                        PhoneCallDialog.newInstance(phones[0])
                                            .show(
                                                act.supportFragmentManager,
                                                "CallPhoneDialog"
                                            )
                                    }
                                }, false)
                                .foregroundColor(R.color.main_color)
                                .build()

                            it.dealPersonText.text = dealPerson
                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = item.operatorRemarkInfo()

                            //当前状态
                            it.currentStateText.visibility =
                                if (item.forAudit() && position == 0) View.VISIBLE else View.GONE
                        }

                        // PENDING shows the auditResult approver as the person line and puts a
                        // feedback label before auditRemarkInfo(). It never reveals the current
                        // state, so that view stays hidden from the reset.
                        WorkOrderStatusEnum.PENDING.code -> {
                            val dealPerson = SpanBuilder.init(context)
                                .text("审批人：" + (item.auditDetail?.auditResult?.participantName
                                    ?: "") + " ")
                                .text(item.auditDetail?.auditResult?.participantPhone ?: "")
                                .clickable(it.dealPersonText, { phone ->
                                    val phones = StringHelper.extractAllPhones(phone)
                                    if (phones.isNotEmpty()) {
                                        PhoneCallDialog.newInstance(phones[0])
                                            .show(
                                                act.supportFragmentManager,
                                                "CallPhoneDialog"
                                            )
                                    }
                                }, false)
                                .foregroundColor(R.color.main_color)
                                .build()

                            it.dealPersonText.text = dealPerson

                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = "审批反馈：" + item.auditRemarkInfo()
                        }

                        // DELAY_AUDIT clears the reason text, then sets it to the two parts from
                        // getDelayShow() joined directly. It then appends a line break and
                        // operatorRemarkInfo(). For the pair ("X", "Y") and remark "R", the text
                        // is "XY", a line break, then "R"; with no delay info, it is a line break,
                        // then "R". The current state shows only on the first row when forAudit()
                        // is true.
                        WorkOrderStatusEnum.DELAY_AUDIT.code -> {
                            val dealPerson = SpanBuilder.init(context)
                                .text(item.operateTitleShow + "：" + (item.operateName
                                    ?: "") + " ")
                                .text(item.operatePhone ?: "")
                                .clickable(it.dealPersonText, { phone ->
                                    val phones = StringHelper.extractAllPhones(phone)
                                    if (phones.isNotEmpty()) {
                                        PhoneCallDialog.newInstance(phones[0])
                                            .show(
                                                act.supportFragmentManager,
                                                "CallPhoneDialog"
                                            )
                                    }
                                }, false)
                                .foregroundColor(R.color.main_color)
                                .build()

                            it.dealPersonText.text = dealPerson

                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = ""
                            item.auditDetail?.specialData?.apply {
                                val delay = this.getDelayShow()
                                // The delay value is destructured into first and second, so its
                                // type must provide component1 and component2.
                                delay?.let { (first, second) ->
                                    it.dealReasonText.text = first + second
                                }
                            }
                            it.dealReasonText.append("\n")
                            it.dealReasonText.append(item.operatorRemarkInfo())

                            //当前状态
                            it.currentStateText.visibility =
                                if (item.forAudit() && position == 0) View.VISIBLE else View.GONE
                        }

                        // DELAY uses the same approver line and feedback text as PENDING.
                        WorkOrderStatusEnum.DELAY.code -> {
                            val dealPerson = SpanBuilder.init(context)
                                .text("审批人：" + (item.auditDetail?.auditResult?.participantName
                                    ?: "") + " ")
                                .text(item.auditDetail?.auditResult?.participantPhone ?: "")
                                .clickable(it.dealPersonText, { phone ->
                                    val phones = StringHelper.extractAllPhones(phone)
                                    if (phones.isNotEmpty()) {
                                        PhoneCallDialog.newInstance(phones[0])
                                            .show(
                                                act.supportFragmentManager,
                                                "CallPhoneDialog"
                                            )
                                    }
                                }, false)
                                .foregroundColor(R.color.main_color)
                                .build()

                            it.dealPersonText.text = dealPerson

                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = "审批反馈：" + item.auditRemarkInfo()
                        }

                        // ADD_PEOPLE_AUDIT uses 5dp extra line spacing on the reason text, which
                        // the reset before the status branches undoes on the next bind. The person
                        // line lists the operator, then an assistant label followed by each
                        // assistant's name and clickable phone from specialData.assistantList.
                        WorkOrderStatusEnum.ADD_PEOPLE_AUDIT.code -> {
                            it.dealReasonText.setLineSpacing(SizeUtils.dp2px(5f).toFloat(), 1F)
                            it.dealReasonText.visibility = View.VISIBLE
                            val dealPerson = SpanBuilder.init(context)
                                .text(item.operateTitleShow + "：" + (item.operateName
                                    ?: "") + " ")
                                .text(item.operatePhone ?: "")
                                .clickable(it.dealPersonText, { phone ->
                                    val phones = StringHelper.extractAllPhones(phone)
                                    if (phones.isNotEmpty()) {
                                        PhoneCallDialog.newInstance(phones[0])
                                            .show(
                                                act.supportFragmentManager,
                                                "CallPhoneDialog"
                                            )
                                    }
                                }, false)
                                .foregroundColor(R.color.main_color)
                                .text("\n")
                                .text("协助人：")
                                .foregroundColor(R.color.text_color_gray)
                                .apply {
                                    item.auditDetail?.specialData?.assistantList?.apply {
                                        if (this.isNotEmpty()) {
                                            this.forEachIndexed { i, handle ->
                                                if (i != 0) {
                                                    // Each assistant after the first starts on a new
                                                    // line indented with spaces, so the names sit under
                                                    // the first one instead of under the label.
                                                    text("\n               ")
                                                }
                                                text(handle.staffName + " ")
                                                foregroundColor(R.color.status_color)
                                                text(handle.starffPhone)
                                                clickable(it.dealPersonText, { phone ->
                                                    val phones = StringHelper.extractAllPhones(phone)
                                                    if (phones.isNotEmpty()) {
                                                        PhoneCallDialog.newInstance(phones[0])
                                                            .show(
                                                                act.supportFragmentManager,
                                                                "CallPhoneDialog"
                                                            )
                                                    }
                                                }, false)
                                                // Each assistant's phone gets its own click callback
                                                // and main_color, so every listed number can open
                                                // the call dialog.
                                                foregroundColor(R.color.main_color)
                                            }

                                        }
                                    }
                                }
                                .build()


                            it.dealPersonText.text = dealPerson

                            it.dealReasonText.text = item.operatorRemarkInfo()

                            //当前状态
                            it.currentStateText.visibility =
                                if (item.audit) View.VISIBLE else View.GONE

                            // As with TURN_AUDIT, the current state follows item.audit and the
                            // reject text shows only for a non-empty showHandleResultInfo().
                            val rejectReason =
                                item.auditDetail?.auditResult?.showHandleResultInfo()
                            it.rejectReasonText.visibility =
                                if (!TextUtils.isEmpty(rejectReason)) View.VISIBLE else View.GONE
                            it.rejectReasonText.text = rejectReason
                        }

                        // MAN_HOUR_AUDIT replaces the person line with workTimeShow() and always
                        // shows the current state. The reject text follows the same non-empty rule
                        // as the audit branches above.
                        WorkOrderStatusEnum.MAN_HOUR_AUDIT.code -> {
                            it.dealPersonText.text = item.workTimeShow()
                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = item.operatorRemarkInfo()

                            //当前状态
                            it.currentStateText.visibility = View.VISIBLE

                            val rejectReason =
                                item.auditDetail?.auditResult?.showHandleResultInfo()
                            it.rejectReasonText.visibility =
                                if (!TextUtils.isEmpty(rejectReason)) View.VISIBLE else View.GONE
                            it.rejectReasonText.text = rejectReason
                        }

                        WorkOrderStatusEnum.CONFIRM.code -> {
                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = item.operatorRemarkInfo()
                        }

                        WorkOrderStatusEnum.TO_VISIT.code -> {
                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = item.operatorRemarkInfo()
                        }

                        // CLOSE_AUDIT shows the remark, and shows the current state only on the
                        // first row when forAudit() is true.
                        WorkOrderStatusEnum.CLOSE_AUDIT.code -> {
                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = item.operatorRemarkInfo()
                            it.currentStateText.visibility =
                                if (item.forAudit() && position == 0) View.VISIBLE else View.GONE
                        }

                        // CLOSED uses the auditResult approver line and the feedback label like
                        // PENDING and DELAY, and leaves the current state hidden.
                        WorkOrderStatusEnum.CLOSED.code -> {
                            val dealPerson = SpanBuilder.init(context)
                                .text("审批人：" + (item.auditDetail?.auditResult?.participantName
                                    ?: "") + " ")
                                .text(item.auditDetail?.auditResult?.participantPhone ?: "")
                                .clickable(it.dealPersonText, { phone ->
                                    val phones = StringHelper.extractAllPhones(phone)
                                    if (phones.isNotEmpty()) {
                                        PhoneCallDialog.newInstance(phones[0])
                                            .show(
                                                act.supportFragmentManager,
                                                "CallPhoneDialog"
                                            )
                                    }
                                }, false)
                                .foregroundColor(R.color.main_color)
                                .build()

                            it.dealPersonText.text = dealPerson
                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = "审批反馈：" + item.auditRemarkInfo()

                        }

                        WorkOrderStatusEnum.UNSOLVED.code -> {
                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = item.operatorRemarkInfo()
                        }

                        WorkOrderStatusEnum.STAFF_ARRIVE.code -> {
                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = item.operatorRemarkInfo()
                        }

                        WorkOrderStatusEnum.DONE.code -> {
                            it.dealReasonText.visibility = View.VISIBLE
                            it.dealReasonText.text = item.operatorRemarkInfo()
                        }

                    }

                }

            }

        }


    }
}
