/*
 * Opens the fee item history screen. start packs the house ID, fee item ID and fee item name into
 * the intent. initView reads them back and puts the name in the title bar, and initData places a
 * ChargeFeeItemBillListFragment for the two IDs into root_frame.
 */
package com.taltatix.charge.house.bill

import android.app.Activity
import android.content.Intent
import app.list.base.BindingActivity
import com.pelmeza.charge.R
import com.pelmeza.charge.binding.TitleFrameBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChargeFeeItemHistoryListActivity : BindingActivity<TitleFrameBinding>() {
    companion object {
        private const val EXTRA_HOUSE_ID = "KEY_HOUSE_ID"
        private const val EXTRA_FEE_ITEM_ID = "KEY_FEE_ITEM_ID"
        private const val EXTRA_FEE_ITEM_NAME = "KEY_FEE_ITEM_NAME"

        /**
         * The extras use the same keys as the constants above, and all three values are non-null
         * strings.
         */
        fun start(act: Activity, houseId: String, feeItemId: String, feeItemName: String) {
            val intent = Intent(act, ChargeFeeItemHistoryListActivity::class.java)
            intent.putExtra(EXTRA_HOUSE_ID, houseId)
            intent.putExtra(EXTRA_FEE_ITEM_ID, feeItemId)
            intent.putExtra(EXTRA_FEE_ITEM_NAME, feeItemName)
            act.startActivity(intent)
        }
    }

    @get:JvmName("viewModelValue") private val viewModel: ChargeFeeItemHistoryListViewModel by viewModel()

    private var houseId: String? = null
    private var feeItemId: String? = null

    override fun getLayoutId() = R.layout.charge_activity_fee_item_history_list

    override fun initData() {
        super.initData()

        // The fragment is only added if initView has already set both IDs. If either intent extra
        // is missing, root_frame stays empty.
        val houseId = houseId ?: return
        val feeItemId = feeItemId ?: return

        // replace swaps out any fragment already in root_frame instead of adding a second one on
        // top.
        supportFragmentManager.beginTransaction()
            .replace(R.id.root_frame, ChargeFeeItemBillListFragment.newInstance(houseId, feeItemId))
            .commit()

    }

    override fun initView() {
        houseId = intent?.getStringExtra(EXTRA_HOUSE_ID)
        feeItemId = intent?.getStringExtra(EXTRA_FEE_ITEM_ID)
        // A missing name extra leaves the title blank rather than null.
        mDataBind.commTitle.setTitle(intent?.getStringExtra(EXTRA_FEE_ITEM_NAME) ?: "")
    }

    override fun getViewModel() = viewModel
}
