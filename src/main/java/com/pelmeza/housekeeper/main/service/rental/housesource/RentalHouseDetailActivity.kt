/*
 * Shows the detail of one house listing: it reads the id and category from the intent, asks
 * HouseSourceViewModel for the detail, and redraws the screen each time rentalHouseDetail emits.
 * Each emission flattens the grouped edit pictures into pictures, feeds them to the banner, and
 * builds one thumbnail per title in pictureAdapter. Banner paging and thumbnail taps keep
 * selectedPosition and the checked flags in step in both directions. bindCategoryInfo switches the
 * price block between the "出售" and "出租" layouts, and the category button reloads the detail with
 * the other category.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.loadImage
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import com.bumptech.glide.Glide
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ext.PictureHelper
import com.pelmeza.housekeeper.databinding.ActRentalHouseDetailBinding
import com.pelmeza.housekeeper.entity.datasource.PictureBean
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse
import com.pelmeza.housekeeper.main.service.rental.TrackListActivity
import com.pelmeza.housekeeper.main.service.rental.housesource.adapter.PictureTypeAdapter
import com.pelmeza.housekeeper.main.service.rental.housesource.adapter.RoleProviderAdapter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.android.synthetic.main.act_rental_house_detail.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class RentalHouseDetailActivity : BindingActivity<ActRentalHouseDetailBinding>() {

    /**
     * Set from the loaded detail. Until then, tapping the trail-record button does nothing.
     */
    private var houseUuid: String? = null
    /**
     * Created in initLayoutViews, which runs only when houseId is set. While this is null,
     * assigner updates are skipped by the safe call.
     */
    private var assignerAdapter: RoleProviderAdapter? = null
    private val viewModel: HouseSourceViewModel by viewModel()
    private var houseId: Int? = null
    /**
     * Starts as the intent's "type" extra. bindCategoryInfo fills it from the response only when
     * that extra was empty, and the category button flips it.
     */
    private var category: String? = null

    private var pictureAdapter = PictureTypeAdapter(mutableListOf())
    /**
     * A flattened list with one bean per picture across all edit groups, in banner order. pos
     * holds the index of the group the picture came from.
     */
    val pictures = arrayListOf<PictureBean>()
    /**
     * Index in pictureAdapter.data of the thumbnail that is highlighted now.
     */
    var selectedPosition = 0

    override fun getLayoutId(): Int = R.layout.act_rental_house_detail

    override fun initView() {
        // getIntExtra falls back to 0, so houseId is null only when there is no intent. A missing
        // extra still requests id 0.
        houseId = { intent?.getIntExtra("id", 0) }()
        category = { intent?.getStringExtra("type") }()

        houseId?.let {
            viewModel.getHouseDetail(it, category ?: "")
            mDataBind.houseSource = viewModel
            initLayoutViews()
        }

        // Runs on every detail load, including reloads from the category button, so pictures is
        // cleared and rebuilt each time.
        viewModel.rentalHouseDetail.observe(this, {
            houseUuid = it.uuid
            Glide.with(this).asBitmap().load(it.communityPicCover)
                .placeholder(R.mipmap.icon_placeholder)
                .error(R.mipmap.icon_placeholder)
                .into(ivCommunityCover)
            assignerAdapter?.setList(it.assigners)
            pictures.clear()
            if (!it.editPics.isNullOrEmpty()) {
                it.editPics?.apply {
                    // Two groups holding 2 and 3 pictures yield five beans with pos 0,0,1,1,1, and
                    // the counter below then reads 1/5.
                    forEachIndexed { index, house ->
                        house!!.pics.forEach { pic ->
                            val picBean = PictureBean()
                            picBean.checked = false
                            picBean.title = house.title
                            picBean.pos = index
                            picBean.url = pic.url
                            pictures.add(picBean)
                        }
                    }
                }
                tvCurrentNumber.text = "1/${pictures.size}"

                initPictureList()
            } else {
                tvCurrentNumber.visibility = View.GONE
                // Without edit pictures, the banner still gets one bean with no url, and no
                // thumbnail list is built.
                pictures.add(PictureBean())
            }
            isTextChangeSearchEnabled()
            bindCategoryInfo(it)
            // The category button shows only when the response category is "租售".
            ivCategory.visibility = if (it.category == "租售") View.VISIBLE else View.GONE
        })

        tvTrailRecord.setOnClickListener {
            houseUuid?.let {
                val intent = Intent(this@RentalHouseDetailActivity, TrackListActivity::class.java)
                    .putExtra("id", it)
                startActivity(intent.putExtra("type", "house"))
            }
        }
        tvTelPhone.setOnClickListener {
            ContactsDialogFragment().apply {
                show(supportFragmentManager, ContactsDialogFragment::class.simpleName)
            }
        }
        // houseId is sent as it is, or as an empty string when it is null.
        EventTracker.onEvent("zs_source_detail_visit", hashMapOf("id" to (houseId ?: "")))

    }

    private fun bindCategoryInfo(it: RentalHouseDetailResponse) {
        // A category passed in the intent takes precedence over the one in the response.
        if (TextUtils.isEmpty(category)) {
            category = it.category
        }
        // Only "出售" and "出租" change the price block. Any other category leaves these texts as they
        // were and hides the feature hint and the line below it.
        if (category == "出售") {
            tvCategoryName.text = "售价"
            tvUnitPriceHint.text = "单价："
            tvUnitPrice.text = "${it.pricePreM2}元/㎡"
            tvTotalPrice.text = "${it.price}${it.priceUnit}"
            llSaleInfo.visibility = View.VISIBLE
            clPayMethods.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            ivCategory.setImageResource(R.mipmap.ic_rental_house_detail_sale)
        } else if (category == "出租") {
            tvCategoryName.text = "租价"
            tvUnitPriceHint.text = "付租："
            tvUnitPrice.text = it.leasePayWay
            tvTotalPrice.text = "${it.leasePrice}${it.priceUnit}"
            clPayMethods.visibility = View.GONE
            divider.visibility = View.GONE
            llSaleInfo.visibility = View.GONE
            ivCategory.setImageResource(R.mipmap.ic_rental_house_detail_rent)
            showSupportingTags(it.supporting ?: emptyList())
        }

        tvFeatureHint.visibility = if (category == "出租") View.VISIBLE else View.GONE
        line.visibility = if (category == "出租") View.VISIBLE else View.GONE

        // Toggles between sale and rent and reloads the detail
        ivCategory.setOnClickListener {
            category = when (category) {
                "出售" -> "出租"
                "出租" -> "出售"
                else -> category
            }
            // The reload answers through rentalHouseDetail, so the observer redraws the whole
            // screen and runs this method again with the new category.
            viewModel.getHouseDetail(houseId!!, category!!)
        }
    }

    private fun showSupportingTags(tags: List<String>) {
        flexBoxSupport.setTags(tags)
    }

    private fun initLayoutViews() {
        recyclerview.layoutManager = LinearLayoutManager(this)
        assignerAdapter = RoleProviderAdapter(ArrayList())
        recyclerview.adapter = assignerAdapter
        dividerBuilder()
            .size(2)
            .colorRes(R.color.color_f2)
            .build()
            .addTo(recyclerview)
        // Only taps on the phone child open the call dialog, and an empty mobile number is
        // ignored.
        assignerAdapter?.setOnItemChildClickListener { adapter, view, position ->
            adapter as RoleProviderAdapter
            if (view.id == R.id.phone) {
                val mobile = adapter.data[position].mobile
                if (!TextUtils.isEmpty(mobile)) {
                    PhoneCallDialog.newInstance(mobile)
                        .show(supportFragmentManager, "CallPhoneDialog")
                }
            }
        }
    }

    // Sets up the picture banner
    private fun isTextChangeSearchEnabled() {

        menu.setCurrentItem(0)
        menu.addBannerLifecycleObserver(this)
        val list = pictures
        val banner = menu as Banner<PictureBean, BannerImageAdapter<PictureBean>>
        banner.setAdapter(
            object : BannerImageAdapter<PictureBean>(list) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: PictureBean?,
                    position: Int,
                    size: Int
                ) {
                    loadImage(
                        this@RentalHouseDetailActivity,
                        data?.url,
                        holder.imageView
                    )
                }
            })
        menu.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}

            // The page's title picks its thumbnail. The old thumbnail is unchecked only when
            // the page moved into another group, so scrolling within a group keeps one highlight.
            override fun onPageSelected(position: Int) {
                // realCount is the number of pictures, so this counter matches the 1/N text set
                // when the list was built.
                tvCurrentNumber.text = "${position + 1}/${menu.realCount}"
                val picture = pictures[position]
                // With the five-bean example, page 3 has the second group's title, so thumb is 1.
                val thumb = pictureAdapter.data.indexOfFirst { it.title == picture.title }
                pictureAdapter.data[thumb].checked = true
                pictureAdapter.notifyItemChanged(thumb)
                if (thumb != selectedPosition) {
                    pictureAdapter.data[selectedPosition].checked = false
                    pictureAdapter.notifyItemChanged(selectedPosition)
                    selectedPosition = thumb
                }
            }
        })

        // Null urls are dropped. When no url is left, as with the single empty bean, no preview
        // opens.
        menu.setOnBannerListener { _, position ->
            val urls = pictures.mapNotNull { it.url }
            if (urls.isNotEmpty()) {
                PictureHelper.previewImages(
                    this@RentalHouseDetailActivity,
                    urls,
                    position
                )
            }
        }

    }

    override fun getViewModel(): BaseViewModel = viewModel

    private fun initPictureList() {
        // distinctBy keeps the first bean of each title, so the bean checked here is the one
        // passed in as the first thumbnail.
        pictures.first().checked = true
        selectedPosition = 0
        rvPictureList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        pictureAdapter.setList(pictures.distinctBy { it.title })
        rvPictureList.adapter = pictureAdapter
        pictureAdapter.setOnItemClickListener { _, _, position ->
            if (position == selectedPosition) {
                return@setOnItemClickListener
            }
            pictureAdapter.data[position].checked = true
            pictureAdapter.data[selectedPosition].checked = false
            pictureAdapter.notifyItemChanged(position)
            pictureAdapter.notifyItemChanged(selectedPosition)
            // selectedPosition is updated before the banner pages. The onPageSelected call that
            // follows then finds thumb equal to it and does not uncheck anything a second time.
            selectedPosition = position
            // Jumps to the group's first picture. In the example, tapping thumbnail 1 (pos 1)
            // gives banner index 2.
            val index = pictures.indexOfFirst { it.pos == pictureAdapter.data[position].pos }
            menu.setCurrentItem(index)
        }
    }
}
