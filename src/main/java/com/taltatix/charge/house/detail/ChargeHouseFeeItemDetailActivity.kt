/*
 * Shows a house's charge detail: a header with the community, house and owner names, and a list of
 * fee items. The house id arrives in the intent, and initData asks the view model to load it.
 * subscribe then feeds each loaded result into the header and the list. Tapping a fee item opens
 * that item's history list for this house.
 */
package com.taltatix.charge.house.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.charge.entity.response.ChargeHouseFeeDetailBean
import com.taltatix.charge.house.bill.ChargeFeeItemHistoryListActivity
import com.taltatix.charge.house.detail.adapter.FeeItemBillAdapter
import com.pelmeza.charge.AppResources
import com.pelmeza.charge.binding.ChargeDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * @Description:     房屋缴费历史详情
 */
class ChargeHouseFeeItemDetailActivity : BindingActivity<ChargeDetailBinding>(), View.OnClickListener,
    OnItemClickListener {

    /**
     * Renaming the getter on the JVM avoids a clash between this property's generated
     * getViewModel() and the overridden getViewModel() method.
     */
    @get:JvmName("viewModelValue") private val viewModel: ChargeHouseFeeItemDetailViewModel by viewModel()
    private lateinit var mAdapter: FeeItemBillAdapter

    override fun getViewModel(): ChargeHouseFeeItemDetailViewModel = viewModel

    override fun getLayoutId(): Int = AppResources.LayoutIds.CHARGE_HOUSE_FEE_ITEM_DETAIL

    private var houseId: String? = null

    companion object {
        /**
         * The id goes under "key_id", the same key initView reads back.
         */
        fun start(act: Activity, houseId: String) {
            val intent = Intent(act, ChargeHouseFeeItemDetailActivity::class.java)
            intent.putExtra("key_id", houseId)
            act.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // houseId is set in initView. A request is made only if initView has already run and the
        // intent carried an id; otherwise nothing loads.
        houseId?.let {
            viewModel.getChargeHouseBillFeeItemDetail(it)
        }
    }

    override fun initView() {
        houseId = intent?.getStringExtra("key_id")

        mDataBind.feeItem.apply {
            layoutManager = LinearLayoutManager(this@ChargeHouseFeeItemDetailActivity)
            // subscribe calls setList on mAdapter, so this must run before the first result
            // arrives. Otherwise the lateinit access throws.
            mAdapter = FeeItemBillAdapter()
            mAdapter.setOnItemClickListener(this@ChargeHouseFeeItemDetailActivity)
            adapter = mAdapter
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            AppResources.ViewIds.INSTANCE -> {
                // no action
            }
        }
    }

    private fun bindHeader(bean: ChargeHouseFeeDetailBean) {

        with(mDataBind) {
            communityName.setRightText(bean.communityName)
            houseName.setRightText(bean.houseName)

            val ownerVo = bean.customerVos
            // The owner is the first customer whose relationType equals "1". If none matches or
            // the list is null, ownerName keeps its previous text.
            ownerVo?.firstOrNull {
                TextUtils.equals(it.relationType, "1")
            }?.let {
                ownerName.setRightText(it.customerName)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        viewModel.detailLiveData.observe(this) {
            // A null result is skipped, which leaves the header and the list as they were.
            it?.let { bean ->
                bindHeader(bean)
                mAdapter.setList(bean.feeItemBillDetailVos)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = mAdapter.data[position].feeItemId
        // An item without a feeItemId does nothing. A missing house id or a missing name is passed
        // on as an empty string.
        id?.let {
            ChargeFeeItemHistoryListActivity.start(this@ChargeHouseFeeItemDetailActivity, houseId ?: "", id, mAdapter.data[position].feeItemName?:"")
        }
    }
}
