/*
 * Runs a two-step flow for adding a house source. The intent supplies the community name,
 * community code, house summary and an optional AddHouseSourceParam, and the param goes into the
 * Koin view model before the pages are built. A ViewPager holds HouseStepFragment at index 0 and
 * HouseBasePriceFragment at index 1. The step labels jump the pager to their page, and each page
 * change restyles both labels through updateStepIndicator.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.add

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.entity.request.AddHouseSourceParam
import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddHouseSourceInfoActivity : BaseViewModelActivity() {

    private var communityName: String? = ""
    private var communityCode: String? = ""
    private var houseInfo: String? = ""

    private val addHouseSourceViewModel: AddHouseSourceViewModel by viewModel()

    override fun getViewModel(): BaseViewModel {
        return addHouseSourceViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.act_rental_add_house_info
    }

    override fun initView() {
        // getStringExtra yields null when an extra is absent, so the empty-string defaults are
        // replaced and the TextViews show nothing.
        communityName = intent?.getStringExtra("communityName")
        communityCode = intent?.getStringExtra("communityCode")
        houseInfo = intent?.getStringExtra("houseInfo")
        // The extra must hold an AddHouseSourceParam, or the cast throws a ClassCastException;
        // without the extra, the view model's param is left as it was.
        if (intent.hasExtra("param")) {
            addHouseSourceViewModel.param.value = intent?.getSerializableExtra("param") as AddHouseSourceParam
        }
        findViewById<TextView>(R.id.tvCommunityName).text = communityName
        findViewById<TextView>(R.id.tvHouseInfo).text = houseInfo
        findViewById<TextView>(R.id.tvFirstStep).setOnClickListener(this::onFirstStepClick)
        findViewById<TextView>(R.id.tvSecondStep).setOnClickListener(this::onSecondStepClick)

        // The order sets the indices that the step-label clicks and updateStepIndicator rely on: 0
        // is the first step and 1 is the second.
        val list = listOf(
            HouseStepFragment(),
            HouseBasePriceFragment()
        )
        findViewById<ViewPager>(R.id.viewPager).adapter = TabPagerAdapter(
            supportFragmentManager,
            list
        )

        // ViewPager does not call onPageSelected for the page shown first, so the labels keep
        // their layout styling until the first page change.
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                updateStepIndicator(position)
            }
        })
    }

    /**
     * ViewPager clamps the index to the adapter's range, so 5 with two pages selects page 1; a
     * real change fires onPageSelected and restyles the labels.
     */
    fun setCurrentPage(index: Int) {
        findViewById<ViewPager>(R.id.viewPager).currentItem = index
    }

    /**
     * Position 0 highlights the first label, and any other position highlights the second. The
     * active label gets the accent color, bold type and selected icon, and the other gets the grey
     * color, normal type and normal icon.
     */
    private fun updateStepIndicator(position: Int) {
        if (position == 0) {
            val firstStepTextView = findViewById<TextView>(R.id.tvFirstStep)
            firstStepTextView.setTextColor(ContextCompat.getColor(this, R.color.color_FF8682))
            firstStepTextView.setTypeface(Typeface.DEFAULT_BOLD)
            val drawable1 = ContextCompat.getDrawable(
                this,
                R.mipmap.img_rental_add_house_first_step_selected
            )
            // setCompoundDrawables draws nothing unless bounds are set first; if the drawable
            // fails to load, this is skipped and the null clears the icon.
            drawable1?.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.minimumHeight)
            firstStepTextView.setCompoundDrawables(null, null, drawable1, null)


            val secondStepTextView = findViewById<TextView>(R.id.tvSecondStep)
            secondStepTextView.setTextColor(ContextCompat.getColor(this, R.color.color_9A))
            secondStepTextView.setTypeface(Typeface.DEFAULT)
            val drawable2 = ContextCompat.getDrawable(
                this,
                R.mipmap.img_rental_add_house_second_step_normal
            )
            drawable2?.setBounds(0, 0, drawable2.intrinsicWidth, drawable2.minimumHeight)
            secondStepTextView.setCompoundDrawables(drawable2, null, null, null)
        } else {
            val secondStepTextView = findViewById<TextView>(R.id.tvSecondStep)
            secondStepTextView.setTextColor(ContextCompat.getColor(this, R.color.color_FF8682))
            secondStepTextView.setTypeface(Typeface.DEFAULT_BOLD)
            val drawable2 = ContextCompat.getDrawable(
                this,
                R.mipmap.img_rental_add_house_second_step_selected
            )
            drawable2?.setBounds(0, 0, drawable2.intrinsicWidth, drawable2.minimumHeight)
            secondStepTextView.setCompoundDrawables(drawable2, null, null, null)

            val firstStepTextView = findViewById<TextView>(R.id.tvFirstStep)
            firstStepTextView.setTextColor(ContextCompat.getColor(this, R.color.color_9A))
            firstStepTextView.setTypeface(Typeface.DEFAULT)
            val drawable1 = ContextCompat.getDrawable(
                this,
                R.mipmap.img_rental_add_house_first_step_normal
            )
            drawable1?.setBounds(0, 0, drawable1.intrinsicWidth, drawable1.minimumHeight)
            firstStepTextView.setCompoundDrawables(null, null, drawable1, null)
        }

    }

    /**
     * The click handlers ignore the view and only set the page, and the listener does the
     * restyling.
     */
    private fun onFirstStepClick(view: View) {
        findViewById<ViewPager>(R.id.viewPager).currentItem = 0
    }

    private fun onSecondStepClick(view: View) {
        findViewById<ViewPager>(R.id.viewPager).currentItem = 1
    }
}
