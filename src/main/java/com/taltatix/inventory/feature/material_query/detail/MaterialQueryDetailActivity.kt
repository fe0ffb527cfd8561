/*
 * Shows the detail page for one material. initView reads the material id and a boolean flag from
 * the launch intent, stores the flag on the view model and sets which rows and lists are visible.
 * initData asks the view model for the detail by that id. The observer registered in subscribe
 * calls bindMaterial, which fills the rows, the supplier list and the grouped price history.
 * materialId is set only in initView, so initView must run before initData, or fetchDetail sends
 * nothing.
 */
package com.taltatix.inventory.feature.material_query.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.list.base.BindingActivity
import app.ui.loadAnyImageAuto

import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.MaterialDetailBinding
import com.taltatix.inventory.entity.response.MaterialPriceGroupBean
import com.taltatix.inventory.entity.response.MaterialPriceListBean
import com.taltatix.inventory.feature.material_query.MaterialQueryViewModel
import com.taltatix.inventory.feature.material_query.detail.adapter.MaterialSupplierAdapter
import com.taltatix.inventory.feature.material_query.detail.adapter.NameValueAdapter
import com.taltatix.inventory.feature.material_query.detail.adapter.price.MaterialPriceGroupAdapter
import com.taltatix.inventory.format.MoneyUtils
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.PictureHelper
import com.xiaojinzi.component.anno.RouterAnno

import com.fondesa.recyclerviewdivider.dividerBuilder

import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "MaterialQueryDetailActivity")
class MaterialQueryDetailActivity : BindingActivity<MaterialDetailBinding>(), View.OnClickListener {

    /**
     * Holds the flag read by isType() and the detail LiveData; both initView and bindMaterial read
     * from it.
     */
    private val mViewModel: MaterialQueryViewModel by viewModel()

    /**
     * Assigned in initView; bindMaterial uses it, so detail data must not be bound before initView
     * has run.
     */
    private lateinit var mSupplierListAdapter: MaterialSupplierAdapter

    /**
     * Shared by both modes: the flagged mode fills it with server-grouped prices, the other mode
     * with groups built from two price lists.
     */
    private var priceHistoryAdapter: MaterialPriceGroupAdapter? = null

    /**
     * Stays null when the intent has no "key_id" extra, and then no detail is requested.
     */
    private var materialId: String? = null

    override fun getLayoutId(): Int = R.layout.material_detail

    override fun getViewModel(): MaterialQueryViewModel = mViewModel

    override fun initData() {
        super.initData()
        fetchDetail()
    }

    private fun fetchDetail() {
        materialId?.let {
            mViewModel.getMaterialDetail(it)
        }
    }

    override fun initView() {
        // The extra keys match the ones written by launch in the companion object.
        materialId = intent?.getStringExtra("key_id")

        // Defaults to false when the extra is missing, which selects the non-flagged layout.
        mViewModel.type = intent?.getBooleanExtra(KEY_IS_LQ_NAME, false) ?: false
        mDataBind.apply {
            // Both branches hide the unit price row and set the same title; they differ only in
            // the small-scale and general price rows.
            if (mViewModel.isType()) {
                mClrtUnitPrice.isVisible = false
                mClrtSmallScalePrice.isVisible = false
                mClrtGeneralPrice.isVisible = false
                priceHistoryText.text = "历史价格"
            } else {
                mClrtUnitPrice.isVisible = false
                mClrtSmallScalePrice.isVisible = true
                mClrtGeneralPrice.isVisible = true
                priceHistoryText.text = "历史价格"
            }

            // The elevator row shows only in flagged mode; the subject row and the price tag list
            // show only in the other mode.
            mClrtElevatorType.isVisible = mViewModel.isType()
            subjectLayout.isVisible = !mViewModel.isType()

            mRvPriceTag.isVisible = !mViewModel.isType()

        }

        mDataBind.suppliersRecycler.layoutManager = LinearLayoutManager(this)
        // The supplier adapter receives the same flag, so it is fixed for the life of this screen.
        mSupplierListAdapter = MaterialSupplierAdapter(mViewModel.isType())
        mDataBind.suppliersRecycler.adapter = mSupplierListAdapter


        // spacing between the price group items
        this.dividerBuilder().size(20, 1).asSpace().build().addTo(mDataBind.priceListRecycler)

        mDataBind.priceListRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        priceHistoryAdapter = MaterialPriceGroupAdapter()

        mDataBind.priceListRecycler.adapter = priceHistoryAdapter

        // In non-flagged mode the tag list holds two fixed entries with the values "1" and "2".
        if (!mViewModel.isType()) {
            mDataBind.mRvPriceTag.let {
                it.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                val adapter = NameValueAdapter()
                it.adapter = adapter
                adapter.setList(
                    listOf(
                        NameAndValueBean("一般纳税人价格", "1"),
                        NameAndValueBean("小规模价格", "2")
                    )
                )
            }
        }
    }


    /**
     * Only the material picture is handled; it previews the whole image list, and does nothing
     * while the detail is not loaded or has no images.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.mIvMaterialPic) {
            mViewModel.detailLiveData.value?.let { materialListBean ->
                if (materialListBean.imgUrlList != null && materialListBean.imgUrlList.isNotEmpty()) {
                    PictureHelper.previewImages(this@MaterialQueryDetailActivity, materialListBean.imgUrlList)
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()

        // The observer ignores the emitted argument and bindMaterial reads the current LiveData
        // value again.
        mViewModel.detailLiveData.observe(this) {
            bindMaterial()
        }
    }

    private fun bindMaterial() {
        mViewModel.detailLiveData.value?.let { data ->

            mDataBind.apply {
                // Shows the first image, or the placeholder when the list is null or empty.
                if (!data.imgUrlList.isNullOrEmpty()) {
                    loadAnyImageAuto(data.imgUrlList[0], mIvMaterialPic)
                } else {
                    mIvMaterialPic.setImageResource(R.drawable.ic_material_placeholder)
                }


                materialNameText.text = data.materialName

                codeLayout.setRightText(data.materialCode)

                // A null group price is formatted from an empty string rather than skipped.
                mClrtUnitPrice.setRightText("￥${MoneyUtils.formatMoney(data.priceIndicationGroup ?: "", true)}")

                // The small-scale and general rows are shown or hidden here by whether the value
                // is empty, which replaces the visibility set in initView.
                if (!TextUtils.isEmpty(data.smallScalePrice)) {
                    mClrtSmallScalePrice.setRightText("￥${MoneyUtils.formatMoney(data.smallScalePrice ?: "", true)}")
                    mClrtSmallScalePrice.isVisible = true
                } else {
                    mClrtSmallScalePrice.isVisible = false
                }

                if (!TextUtils.isEmpty(data.generalPrice)) {
                    mClrtGeneralPrice.isVisible = true
                    mClrtGeneralPrice.setRightText("￥${MoneyUtils.formatMoney(data.generalPrice ?: "", true)}")
                } else {
                    mClrtGeneralPrice.isVisible = false
                }


                categoryLayout.setRightText(data.categoryName)
                specificationLayout.setRightText(data.specification)
                modelLayout.setRightText(data.model)
                unitLayout.setRightText(data.unit)
                brandLayout.setRightText(data.brand)
                mClrtElevatorType.setRightText(data.elevatorModel)
                // Only the exact string "1" selects the first label; any other value, null
                // included, selects the second.
                typeLayout.setRightText(if (TextUtils.equals("1", data.type)) "合同内" else "合同外")
                propertyLayout.setRightText(if (TextUtils.equals("1", data.nature)) "物料" else "固定资产")
                subjectLayout.setRightText(data.subjectName)
                // A null tax rate shows as "-%".
                taxRateLayout.setRightText("${data.taxRate ?: "-"}%")
                remarkLayout.setRightText(data.remark)
            }

            mSupplierListAdapter.setList(data.suppliers)

            if (!mViewModel.isType()) {

                // Each entry is tagged with the list it came from before the two lists are merged,
                // so the tag is its only mark of origin.
                data.generalPriceList?.forEach {
                    it.type = "general"
                }

                data.smallScalePriceList?.forEach {
                    it.type = "small_scale"
                }

                val priceList = ArrayList<MaterialPriceListBean>()

                priceList.addAll(data.generalPriceList ?: arrayListOf())
                priceList.addAll(data.smallScalePriceList ?: arrayListOf())

                // highest price across both lists, used to scale the price bars
                var maxPrice = 0.0
                // Null prices count as 0, so maxPrice stays 0 when both lists are empty or hold no
                // prices; for prices 12.5, null and 30 it ends at 30.
                priceList.forEach {
                    if (it.price ?: 0.0 > maxPrice) {
                        maxPrice = it.price ?: 0.0
                    }
                }

                priceHistoryAdapter?.maxPrice = maxPrice
                val groupList = ArrayList<MaterialPriceGroupBean>()

                // group the prices by their change time
                val groups = priceList.groupBy { it.changeTime ?: "" }


                // Each group gets a new list holding copies of its entries' references, in the
                // same order.
                groups.keys.forEach {
                    val group = MaterialPriceGroupBean(it, ArrayList<MaterialPriceListBean>()).also { groupBean ->
                        groupBean.prices = ArrayList<MaterialPriceListBean>().also { list ->
                            groups[it]?.forEach { price ->
                                list.add(price)
                            }
                        }
                    }
                    groupList.add(group)
                }
                priceHistoryAdapter?.setList(groupList)

            } else {
                // In flagged mode the server's grouped priceList is used as it is; the history
                // line is hidden when that list is null or empty.
                mDataBind.priceHistoryLine.isVisible = !data.priceList.isNullOrEmpty()
                var maxPrice = 0.0
                data.priceList?.forEach { bean ->
                    bean.prices?.forEach {
                        // Scans every price in every group, with null prices counted as 0, to find
                        // the maximum the adapter is given.
                        if (it.price ?: 0.0 > maxPrice) {
                            maxPrice = it.price ?: 0.0
                        }
                    }
                }
                priceHistoryAdapter?.maxPrice = maxPrice
                priceHistoryAdapter?.setList(data.priceList)
            }
        }
    }

    companion object {

        private const val KEY_IS_LQ_NAME = "KEY_IS_LQ"

        /**
         * Puts the id under "key_id" and the flag under KEY_IS_LQ_NAME, which are the extras
         * initView reads.
         */
        fun launch(act: Activity, id: String, isLq: Boolean) {
            val intent = Intent(act, MaterialQueryDetailActivity::class.java)
            intent.putExtra("key_id", id)
            intent.putExtra(KEY_IS_LQ_NAME, isLq)
            act.startActivity(intent)
        }

    }
}
