/*
 * Screen that shows project abnormal records for one chosen day, with a search box above a list
 * fragment. The activity shares one view model with the fragment and writes the day's
 * startAt/endAt into its query param. It then triggers the fragment's refresh, and the fragment
 * sends that param to the server. On start the day defaults to yesterday. Changing the date
 * through the picker, or pressing search on the keyboard, reloads the list with the current param.
 */
package com.taltatix.electronic_patrol.feature.abnormal

import android.view.inputmethod.EditorInfo
import app.list.base.BindingActivity
import app.ui.appendDayBoundary
import app.ui.setClickListener
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.electronic_patrol.PatrolResources
import com.taltatix.electronic_patrol.binding.SearchBinding
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.util.hideKeyboard
import com.pelmeza.basecore.util.DateUtils2
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import com.taltatix.electronic_patrol.constants.PatrolConfig

@RouterAnno(path = PatrolConfig.ActivityNames.ABNORMAL_RECORD_ACTIVITY)
class ElectronicPatrolAbnormalRecordActivity :
    BindingActivity<SearchBinding>() {

    /**
     * The fragment gets this view model through activityViewModels, so both hold the same instance
     * and the same queryParamLiveData.
     */
    private val mViewModel: ElectronicPatrolAbnormalRecordViewModel by viewModel()

    private lateinit var mListFragment: ElectronicPatrolAbnormalRecordListFragment

    /**
     * Remembers the last chosen day so the picker reopens on it. It is null until initView fills
     * it with yesterday.
     */
    private var startDate: YMDHMSBean? = null

    override fun getLayoutId(): Int {
        return PatrolResources.Layout2.activity_electronic_patrol_abnormal_record
    }

    override fun getViewModel(): ElectronicPatrolAbnormalRecordViewModel {
        return mViewModel
    }

    override fun initView() {
        //设置日期
        val date = Date()
        val yesterday = DateUtils2.addDays(date, -1)
        val yesterdayTime = DateUtils2.formatDate(yesterday, "yyyy-MM-dd")
        // The first three parts are passed to YMDHMSBean in order, matching the year, month and
        // day order used when the picker callback builds the bean.
        val yesterdayInt = DateUtils2.getDateParts(yesterday)
        startDate = YMDHMSBean(yesterdayInt[0], yesterdayInt[1], yesterdayInt[2])
        // The safe call skips both writes if the LiveData holds no value. The view model sets a
        // value in its init, so the writes land. The true and false arguments mark the start and
        // end of the same day, the same pair used after a pick.
        mViewModel.queryParamLiveData.value?.startAt = yesterdayTime.appendDayBoundary(true)
        mViewModel.queryParamLiveData.value?.endAt = yesterdayTime.appendDayBoundary(false)
        // The query range is written before the fragment is added, so any load it runs when
        // attached reads yesterday's range.
        mListFragment = ElectronicPatrolAbnormalRecordListFragment()
        this.supportFragmentManager.beginTransaction()
            .replace(PatrolResources.Id.fragment_container, mListFragment)
            .commit()
        this.mDataBind.dateText.text = yesterdayTime
        this.mDataBind.dateText.setClickListener {
            getTabLayout()
        }

        // The keyboard is hidden for every editor action, but only the search action reloads.
        // Returning true marks each action as handled. The search text is not read here.
        this.mDataBind.searchInput.setOnEditorActionListener { _, actionId, _ ->
            this.hideKeyboard()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setupViewPager()
            }
            return@setOnEditorActionListener true
        }
    }

    private fun setupViewPager() {
        mListFragment.refresh()
    }

    /**
     * 切换日期
     */
    private fun getTabLayout() {
        // Preselects the picker on startDate, which is yesterday until the user picks another day.
        val selectedEntity = PickerDialogs.datimeFromBean(startDate).date
        PickerDialogs.showDatePicker(
            this,
            "日期", DateEntity.yearOnFuture(-1), DateEntity.today(),
            selectedEntity
        ) { year: String, month: String, day: String ->
            try {
                //设置默认选中的日期
                startDate =
                    YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
                // The strings are joined exactly as the picker supplies them; no padding or
                // reformatting is done here.
                val time = "$year-$month-$day"
                this.mDataBind.dateText.text = time
                mViewModel.queryParamLiveData.value?.startAt = time.appendDayBoundary(true)
                mViewModel.queryParamLiveData.value?.endAt = time.appendDayBoundary(false)
                setupViewPager()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
