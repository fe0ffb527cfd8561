/*
 * Shows the details of one stock record whose id arrives in the "key_id" intent extra. initView
 * stores that id, initData passes it to the view model's stockBaseDetail, and subscribe observes
 * stockBaseInfoLiveData so that each emitted value refills the picture and labelled rows. keyId
 * must be set by initView before initData runs, or no load is requested. Clicking the material
 * picture previews every image URL of the value currently held.
 */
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

@RouterAnno(path = "InventoryQueryDetailActivity")
class InventoryQueryDetailActivity : BindingActivity<MaterialInfoBinding>(), View.OnClickListener {

    override fun getLayoutId() = AppResources.LayoutIds.material_info
    /**
     * Stays null until initView reads the extra, and while it is null getTabLayout requests
     * nothing.
     */
    private var keyId:String? = null

    companion object {
        /**
         * The extra key must match the one initView reads, or keyId stays null and no detail is
         * loaded.
         */
        fun start(act: Activity, id: String) {
            val intent = Intent(act, InventoryQueryDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    private val viewModelLazy = viewModel<InventoryQueryViewModel>()
    private fun getTabLayout() {
        // Only starts the request; the result reaches the screen through the observer registered
        // in subscribe.
        keyId?.let { getViewPager().stockBaseDetail(it) }
    }

    private fun getViewPager() = viewModelLazy.value

    private fun setupViewPager() {
        // Reads the LiveData's current value rather than taking a parameter, so a null value
        // leaves every view as it was.
        val stockInfo = getViewPager().stockBaseInfoLiveData.value
        if (stockInfo != null) {
            // Only the first URL is shown; a null or empty list falls back to the default material
            // drawable.
            if (!stockInfo.imgUrlList.isNullOrEmpty()) {
                loadAnyImageAuto(stockInfo.imgUrlList[0], mDataBind.materialPic)
            } else {
                mDataBind.materialPic.setImageResource(AppResources.DrawableRes.ic_material_default)
            }
            mDataBind.materialName.text = stockInfo.materialName

            mDataBind.wareHouseName.setRightText(stockInfo.warehouseName)
            // Missing stock counts display "-" instead of an empty label.
            mDataBind.stockCount.setRightText(stockInfo.availableStock?: "-")
            mDataBind.specification.setRightText(stockInfo.specification)
            mDataBind.model.setRightText(stockInfo.model)
            mDataBind.brand.setRightText(stockInfo.brand)
            mDataBind.type.setRightText(stockInfo.categoryName)
            mDataBind.subject.setRightText(stockInfo.subjectName)
            mDataBind.unit.setRightText(stockInfo.unit)
            mDataBind.realStockCount.setRightText(stockInfo.realStock?:"-")
            mDataBind.lockStockCount.setRightText(stockInfo.lockStock?:"-")
            // Both money rows put a yuan sign in front of the MoneyUtils.formatMoney output, and
            // the unit price comes from the bean's inPrice() method rather than a field.
            mDataBind.inStockUnitPrice.setRightText("￥${MoneyUtils.formatMoney(stockInfo.inPrice(), true)}")
            mDataBind.stockPriceAmount.setRightText("￥${MoneyUtils.formatMoney(stockInfo.totalAmount?: "", true)}")
            // The elvis runs before toString, so either the stored limit or "-" becomes the label
            // text.
            mDataBind.stockMaxCount.setRightText((stockInfo.stockUpper?: "-").toString())
            mDataBind.stockMinCount.setRightText((stockInfo.stockLimit?: "-").toString())

            // Only an explicit true shows 是; false and null both show 否.
            mDataBind.isValid.setRightText(if (stockInfo.enabled == true) "是" else "否")
        }
    }

    private fun onStockChanged(bean: InventoryStockBaseInfoBean?) {
        setupViewPager()
    }

    override fun initData() {
        super.initData()
        getTabLayout()
    }

    override fun initView() {
        keyId = intent?.getStringExtra("key_id")
    }

    /**
     * Hands the base class the same lazily created instance that getViewPager returns.
     */
    override fun getViewModel() = getViewPager()

    override fun subscribe() {
        super.subscribe()
        getViewPager().stockBaseInfoLiveData.observe(this) {
            onStockChanged(it)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            AppResources.ViewIds.mIvMaterialPic -> {
                val stockInfo = getViewPager().stockBaseInfoLiveData.value
                // With no image URLs the tap does nothing.
                if (stockInfo != null && !stockInfo.imgUrlList.isNullOrEmpty()) {
                    previewImages(this, stockInfo.imgUrlList)
                }
            }
        }
    }
}
