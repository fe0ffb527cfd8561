/*
 * Shows one deal's detail screen. initView reads the id extra, asks BargainViewModel for the track
 * detail and observes trackDetailData. Each delivered TrackDetailResponse is spread by bindDetail
 * over the status, date, owner list, photo grid and commission views. bindDetail also stores the
 * house id, client id and client mobile in fields, and the shared onClick later reads them to open
 * the house or client screen or a call dialog.
 */
package com.pelmeza.housekeeper.main.service.rental.bargain

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel

import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.PictureHelper
import com.pelmeza.housekeeper.databinding.TrackBinding
import com.pelmeza.housekeeper.entity.response.TrackDetailResponse
import com.pelmeza.housekeeper.main.service.rental.customer.CustomerDetailActivity
import com.pelmeza.housekeeper.main.service.rental.housesource.RentalHouseDetailActivity

import java.text.DecimalFormat

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is its own click listener for the house row, the client row and the client call
 * icon, while the owner and photo lists use their adapters' item listeners.
 */
class BargainDetailActivity : BindingActivity<TrackBinding>(), View.OnClickListener {
    /**
     * Resolved lazily through Koin and also returned from getViewModel, so the base class and this
     * screen work with the same instance.
     */
    private val bargainViewModel by viewModel<BargainViewModel>()
    override fun getViewModel(): BaseViewModel = bargainViewModel
    override fun getLayoutId(): Int = R.layout.act_track

    /**
     * Set from the id extra, and the detail request and its observer are started only when it is
     * non-null.
     */
    private var detailId: String? = null
    /**
     * These three fields are filled by bindDetail and read by onClick, and they stay null until a
     * detail has been delivered.
     */
    private var sourceId: Int? = null
    private var clientId: Int? = null
    private var clientMobile: String? = null
    /**
     * The adapters are created once with empty lists and refilled with setList on each delivery,
     * so a repeated delivery replaces rows rather than adding to them.
     */
    private val ownerAdapter = OwnerListAdapter(mutableListOf())
    private val photoAdapter = PhotoGridAdapter(mutableListOf())
    /**
     * Two instances of the same adapter type are used: this one holds assignersInfo rows and the
     * next holds otherAssignersInfo rows.
     */
    private val assignerAdapter = TrackBargainVerifyAdapter(mutableListOf())
    private val otherAssignerAdapter = TrackBargainVerifyAdapter(mutableListOf())
    private val expectedCommission by lazy { intent.getStringExtra("expected") }

    override fun initView() {
        mDataBind.bargainInfo = bargainViewModel
        detailId = intent?.getStringExtra("id")
        // With no id extra, neither the request nor the observer is set up, so no detail is ever
        // bound.
        detailId?.let {
            bargainViewModel.getTrackDetail(it)
            observeDetail()
        }
        findViewById<RelativeLayout>(R.id.houseline).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.clientline).setOnClickListener(this)
        findViewById<ImageView>(R.id.client_mobile_call).setOnClickListener(this)
        // The visit is logged every time, and a missing id is sent as an empty string.
        EventTracker.onEvent("zs_track_detail_visit", hashMapOf("id" to (detailId ?: "")))
    }

    /**
     * The activity is the lifecycle owner, so deliveries reach bindDetail only while the screen is
     * active and the observer is removed on destroy.
     */
    fun observeDetail() {
        bargainViewModel.trackDetailData.observe(this) {
            bindDetail(it)
        }
    }

    private fun bindDetail(data: TrackDetailResponse) {
        sourceId = data.source.id
        clientId = data.client.id
        clientMobile = data.client.mobile.mobile
        // The status badge is switched through its background drawable's level, which
        // getStatusLevel supplies.
        findViewById<TextView>(R.id.status).background.level = data.getStatusLevel

        // The date label is chosen by substring of type: a sale type (买卖) shows closedAt under the
        // transfer label, or "--" when it is null. A rental type (租赁), or any type matching
        // neither check, shows rentalDate under the rental-date label.
        if (data.type.contains("租赁")) {
            findViewById<TextView>(R.id.date_text).text = "出租日期 "
            findViewById<TextView>(R.id.date).text = data.rentalDate
        } else {
            if (data.type.contains("买卖")) {
                findViewById<TextView>(R.id.date_text).text = "过户时间 "
                findViewById<TextView>(R.id.date).text = data.closedAt ?: "--"
            } else {
                findViewById<TextView>(R.id.date_text).text = "出租日期 "
                findViewById<TextView>(R.id.date).text = data.rentalDate
            }
        }

        // Owner section
        setupOwners(data.bargainSource)

        // Photo section
        setupPhotos(data.pics)
        //金额部分
        bindCommission(data)
    }

    private fun setupPhotos(pics: List<TrackDetailResponse.Pic>) {
        // A four-column grid is used, and the layout manager and the same adapter instance are
        // reassigned on every delivery.
        findViewById<RecyclerView>(R.id.rclView_photo).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rclView_photo).adapter = photoAdapter
        photoAdapter.setList(pics)
        // The listener captures this call's pics list, so a tap previews exactly the pictures
        // bound in the same pass.
        photoAdapter.setOnItemClickListener { _, _, position ->
            openPhotoPreview(pics, position)
        }
    }

    private fun openPhotoPreview(pics: List<TrackDetailResponse.Pic>, startPosition: Int) {
        // Only each picture's link is passed, and startPosition is the tapped cell; tapping the
        // third of five photos opens the preview at index 2.
        val list = pics.map { it.link }
        PictureHelper.previewImages(this, list, startPosition)
    }

    private fun setupOwners(bargainSource: TrackDetailResponse.BargainSource) {
        findViewById<RecyclerView>(R.id.rclView_owner).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rclView_owner).adapter = ownerAdapter
        // Entries are kept in owner, common, consignor order, and any with a null or empty name is
        // dropped. For example, a named owner, an unnamed common and a named consignor give two
        // rows, with the owner first.
        val list = listOf(bargainSource.owner, bargainSource.common, bargainSource.consignor)
            .filter { !it.name.isNullOrEmpty() }
        ownerAdapter.setList(list)
        ownerAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.house_mobile_call) {
                // position indexes the filtered list the adapter holds, so it maps to the right
                // person even when entries were dropped.
                val mobile = ownerAdapter.data[position].phone
                // A null or empty phone opens no dialog, so the tap does nothing.
                if (!mobile.isNullOrEmpty()) {
                    PhoneCallDialog.newInstance(mobile)
                        .show(supportFragmentManager, "CallPhoneDialog")
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindCommission(data: TrackDetailResponse) {
        // The pattern ##0.00 prints two decimals, at least one integer digit and no grouping, so
        // 1234.5 shows as 1234.50 and 0.5 as 0.50.
        findViewById<TextView>(R.id.all_commission).text = "可分配总金额:" + DecimalFormat("##0.00").format(data.distributableAmount)+ "元"
        findViewById<TextView>(R.id.expected).text = "可分配金额:" + DecimalFormat("##0.00").format(data.ratioCommission)+ "元"
        findViewById<TextView>(R.id.residue).text = "可分配金额:" + DecimalFormat("##0.00").format(data.restCommission)+ "元"
        findViewById<TextView>(R.id.all_per).text = DecimalFormat("##0.00").format(data.assignersInfo.allRatio) + "%"
        findViewById<TextView>(R.id.all_bonus).text = "¥" + DecimalFormat("##0.00").format(data.assignersInfo.allCommission)
        val list=data.assignersInfo.assigners
        findViewById<RecyclerView>(R.id.verify_rclView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.verify_rclView).adapter = assignerAdapter
        assignerAdapter.setList(list)

        // The second list shows otherAssignersInfo rows, and no ratio or total is shown for it.
        findViewById<RecyclerView>(R.id.nverify_rclView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.nverify_rclView).adapter = otherAssignerAdapter
        otherAssignerAdapter.setList(data.otherAssignersInfo.assigners)
    }

    /**
     * Handles the three views registered in initView, and any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.houseline -> {
                val intent = Intent(this, RentalHouseDetailActivity::class.java)
                intent.putExtra("id", sourceId)
                intent.putExtra("type", "")
                startActivity(intent)
            }
            R.id.clientline -> {
                // The client screen receives its id as a string, while the house screen above gets
                // the Int field directly.
                startActivity(Intent(this, CustomerDetailActivity::class.java).putExtra("id", clientId.toString()))
            }
            R.id.client_mobile_call -> {
                // The field is copied to a local so that the null-or-empty check can smart-cast it
                // to a non-null String.
                val mobile = clientMobile
                if (!mobile.isNullOrEmpty()) {
                    PhoneCallDialog
                        .newInstance(mobile)
                        .show(supportFragmentManager, "CallPhoneDialog")
                }
            }
        }
    }
}
