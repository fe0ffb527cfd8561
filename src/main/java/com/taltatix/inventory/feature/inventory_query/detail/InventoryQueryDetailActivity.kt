package com.taltatix.inventory.feature.inventory_query.detail

import com.pelmeza.basecore.ext.previewImages

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.loadAnyImageAuto
import app.list.base.BindingActivity
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.MaterialInfoBinding
import com.taltatix.inventory.entity.response.InventoryStockBaseInfoBean
import com.taltatix.inventory.feature.inventory_query.InventoryQueryViewModel
import com.taltatix.inventory.format.MoneyUtils
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Route path under which this screen is registered with the router.
 */
@RouterAnno(path = "InventoryQueryDetailActivity")
class InventoryQueryDetailActivity : BindingActivity<MaterialInfoBinding>(), View.OnClickListener {

    override fun getLayoutId() = AppResources.LayoutIds.material_info
    private var keyId:String? = null

    companion object {
        /**
         * The id goes in under "key_id", which initView reads back; both keys must stay identical.
         */
        fun start(act: Activity, id: String) {
            val intent = Intent(act, InventoryQueryDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    private val viewModelLazy = viewModel<InventoryQueryViewModel>()
    /**
     * Loads stock info only when an id arrived; with no id nothing is requested and the fields
     * stay unfilled.
     */
    private fun getTabLayout() {
        keyId?.let { getViewPager().loadStockInfo(it) }
    }

    private fun getViewPager() = viewModelLazy.value

    private fun setupViewPager() {
        // Reads the current LiveData value; while it is null nothing is bound.
        val stockInfo = getViewPager().stockInfo().value
        if (stockInfo != null) {
            // Shows the first image as the picture; a null or empty list falls back to the default
            // drawable.
            if (!stockInfo.imgUrlList.isNullOrEmpty()) {
                loadAnyImageAuto(stockInfo.imgUrlList[0], mDataBind.mIvMaterialPic)
            } else {
                mDataBind.mIvMaterialPic.setImageResource(AppResources.DrawableRes.ic_material_default)
            }
            mDataBind.tvMaterialName.text = stockInfo.materialName

            mDataBind.clrtWarehouseName.setRightText(stockInfo.warehouseName)
            // Missing stock counts show "-".
            mDataBind.clrtStockCount.setRightText(stockInfo.availableStock?: "-")
            mDataBind.clrtSpecification.setRightText(stockInfo.specification)
            mDataBind.clrtModel.setRightText(stockInfo.model)
            mDataBind.clrtBrand.setRightText(stockInfo.brand)
            mDataBind.clrtType.setRightText(stockInfo.categoryName)
            mDataBind.clrtSubject.setRightText(stockInfo.subjectName)
            mDataBind.clrtUnit.setRightText(stockInfo.unit)
            mDataBind.clrtRealStockCount.setRightText(stockInfo.realStock?:"-")
            mDataBind.clrtLockStockCount.setRightText(stockInfo.lockStock?:"-")
            mDataBind.clrtInStockUnitPrice.setRightText("￥${MoneyUtils.formatMoney(stockInfo.inPrice(), true)}")
            // A null total is passed to formatMoney as an empty string.
            mDataBind.clrtStockPriceAmount.setRightText("￥${MoneyUtils.formatMoney(stockInfo.totalAmount?: "", true)}")
            // The elvis can yield a non-String, hence toString().
            mDataBind.clrtStockMaxCount.setRightText((stockInfo.stockUpper?: "-").toString())
            mDataBind.clrtStockMinCount.setRightText((stockInfo.stockLimit?: "-").toString())

            // Only an explicit true shows "是"; false and null both show "否".
            mDataBind.clrtIsValid.setRightText(if (stockInfo.enabled == true) "是" else "否")
        }
    }

    /**
     * The argument is unused; setupViewPager rereads the same value from the view model.
     */
    private fun onStockChanged(bean: InventoryStockBaseInfoBean?) {
        setupViewPager()
    }

    override fun initData() {
        super.initData()
        // Uses keyId set in initView; if it is still null here, no load happens.
        getTabLayout()
    }

    override fun initView() {
        keyId = intent?.getStringExtra("key_id")
    }

    override fun getViewModel() = getViewPager()

    override fun subscribe() {
        super.subscribe()
        // The observer is tied to this activity's lifecycle, so updates after destruction are
        // dropped.
        getViewPager().stockInfo().observe(this) {
            onStockChanged(it)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            AppResources.ViewIds.mIvMaterialPic -> {
                val stockInfo = getViewPager().stockInfo().value
                // Previews only when there is at least one image, matching the guard used for the
                // thumbnail.
                if (stockInfo != null && !stockInfo.imgUrlList.isNullOrEmpty()) {
                    previewImages(this, stockInfo.imgUrlList)
                }
            }
        }
    }
}
