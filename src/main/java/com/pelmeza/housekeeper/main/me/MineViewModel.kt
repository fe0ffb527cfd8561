/*
 * Loads dashboard figures and turns them into display text for the "me" screen. loadDashboard
 * calls the V2 endpoint and publishes the raw response. It also publishes the pay and satisfaction
 * rates as styled SpannableStrings with trend arrows, and the occupancy rate as plain percent
 * text. A failed response only shows a warning toast and leaves earlier values in place. The init
 * block subscribes to staff and house-info events. Those events arrive in post, which reloads the
 * dashboard and, for staff events, updates loginData.
 */
package com.pelmeza.housekeeper.main.me

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.lifecycle.MutableLiveData
import com.taltatix.house.entity.HouseInfoEvent
import com.taltatix.house.entity.StaffEvent
import com.pelmeza.basecore.entity.response.LoginBean
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.DashBoardV3Bean
import com.pelmeza.housekeeper.entity.response.DashboardResponse
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import kotlin.math.absoluteValue

class MineViewModel : BaseViewModel() {

    /**
     * Raw V2 response. The fragment reads its rating from this.
     */
    var dashboardData = MutableLiveData<DashboardResponse>()
    /**
     * Filled only by loadDashboardV3. loadDashboard never touches it.
     */
    var dashboardV3Data = MutableLiveData<DashBoardV3Bean>()
    /**
     * Formatted text such as "85.3%↑2.1", or "-" when the data is missing.
     */
    var payRateText = MutableLiveData<SpannableString>()
    var satisfactionRateText = MutableLiveData<SpannableString>()

    var occupancyRateText = MutableLiveData<String>()
    /**
     * Set from StaffEvent in post. The fragment reacts to it by fetching the profile.
     */
    val loginData = MutableLiveData<LoginBean?>()

    init {
        // Registers this view model under both event names. The events are then delivered to post.
        EventBus.addObserver("event_staff", StaffEvent::class.java, this)
        EventBus.addObserver(
            "event_house_info",
            HouseInfoEvent::class.java,
            this
        )
    }

    /**
     * The rate and its trend are ratios and are shown ×100 with one decimal. For example, rate
     * 0.853 with trend 0.021 gives "85.3%↑2.1" in the rise color. A trend of −0.021 gives
     * "85.3%↓2.1" in the fall color, because the sign picks the arrow and the absolute value is
     * shown. A null in either input gives "-".
     */
    private fun showPayRate(payRate: Double?, payRateTrend: Double?) {
        if (payRate == null || payRateTrend == null) {
            payRateText.value = SpannableString("-")
            return
        }

        val strA = String.format("%.1f", payRate.times(100))
        if (payRateTrend != 0.0) {
            val strB = String.format("%.1f", payRateTrend.absoluteValue.times(100))

            buildTrendText(
                "$strA${if (payRateTrend > 0.0) "%↑" else "%↓"}$strB",
                "#FF000000",
                if (payRateTrend > 0.0) "#FFFF5854" else "#FF39D4AA"
            )?.let { payRateText.value = it }
        } else {
            // A trend of exactly 0.0 drops the arrow and the second number. The whole "85.3%" is
            // black at normal size.
            val sb = SpannableString(strA + "%")
            sb.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF000000")),
                0,
                sb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            payRateText.value = sb
        }
    }
    /**
     * Same rules and output format as showPayRate, applied to the satisfaction figures.
     */
    private fun showSatisfactionRate(satisfactionRate: Double?, satisfactionRateTrend: Double?) {
        if (satisfactionRate == null || satisfactionRateTrend == null) {
            satisfactionRateText.value = SpannableString("-")
            return
        }

        val strA = String.format("%.1f", satisfactionRate.times(100))
        if (satisfactionRateTrend != 0.0) {
            val strB = String.format("%.1f", satisfactionRateTrend.absoluteValue.times(100))

            buildTrendText(
                "$strA${if (satisfactionRateTrend > 0.0) "%↑" else "%↓"}$strB",
                "#FF000000",
                if (satisfactionRateTrend > 0.0) "#FFFF5854" else "#FF39D4AA"
            )?.let { satisfactionRateText.value = it }
        } else {
            val sb = SpannableString(strA + "%")
            sb.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF000000")),
                0,
                sb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            satisfactionRateText.value = sb
        }
    }

    /**
     * Splits the content at its first "%". The part up to and including "%" takes valuePre's
     * color, and the rest takes valueSuff's color. Content with no "%" comes back unstyled. Empty
     * content returns null, and the callers then leave their LiveData unchanged.
     */
    private fun buildTrendText(
        content: String,
        valuePre: String,
        valueSuff: String
    ): SpannableString? {

        if (TextUtils.isEmpty(content)) return null
        val sp = SpannableString(content)
        //设置第一段文字的颜色
        if (content.contains("%")) {
            // This is the first "%", despite the variable's name. In "85.3%↑2.1" it is index 4, so
            // the first color covers 0..5.
            val lastIndexOf: Int = content.indexOf("%")
            sp.setSpan(
                ForegroundColorSpan(Color.parseColor(valuePre)),
                0,
                lastIndexOf.plus(1),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            sp.setSpan(
                ForegroundColorSpan(Color.parseColor(valueSuff)),
                lastIndexOf.plus(1),
                sp.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The shrink starts at "%" itself, not after it. The percent sign, arrow and trend all
            // draw at 60% size.
            sp.setSpan(
                RelativeSizeSpan(0.6f),
                lastIndexOf,
                sp.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return sp
    }


    fun loadDashboard() {
        launch {
            val response = SaverProvider.getSaver().getDashboardV2()
            // On failure only the warning toast appears. None of the LiveData values change.
            if (response.result) {
                dashboardData.value = response.data
                //收款率
                showPayRate(response.data.payRate, response.data.payRateTrend)
                //满意率
                showSatisfactionRate(response.data.satisfactionRate, response.data.satisfactionRateTrend)
                //出房率
                if (response.data.occupancyRate == null) {
                    // A null occupancy shows "-". Otherwise the ratio is shown ×100 with one
                    // decimal, so 0.92 gives "92.0%".
                    occupancyRateText.value = "-"
                } else {
                    occupancyRateText.value =  "${String.format("%.1f",(response.data.occupancyRate?:0.0) * 100)}%"
                }
            } else {
                ToastUtils2.showWarning(response.message)
            }
        }
    }

    /**
     * Independent of loadDashboard. It only fills dashboardV3Data for the given project, or shows
     * the failure message.
     */
    fun loadDashboardV3(projectId:String) {
        launch {
            val response = SaverProvider.getSaver().getDashboardV3(projectId)
            if (response.result) {
                dashboardV3Data.value = response.data
            } else {
                ToastUtils2.showWarning(response.message)
            }
        }
    }

    /**
     * Receives the events registered in init. Other types are ignored.
     */
    override fun post(data: Any) {
        when (data) {
            is StaffEvent -> {
                // Publishing loginData makes the fragment fetch the profile. The dashboard is then
                // reloaded as well.
                loginData.value = data.data
                loadDashboard()
            }
            is HouseInfoEvent -> {
                // Only house-info events whose from equals 1 trigger a reload. Others are ignored.
                if (data.from == 1) {
                    loadDashboard()
                }
            }
        }
    }

}
