/*
 * Backs the "me" tab: it shows the staff member's avatar, name and phone, a rating taken from the
 * dashboard, and entry points to the occupancy, house and staff lists and to settings. initView
 * wires the click handlers, and initData starts the dashboard load and attaches observers.
 * Dashboard data comes from MineViewModel and profile data from ProfileViewModel. When
 * MineViewModel's loginData changes, it asks ProfileViewModel to fetch the profile. Login-success
 * and avatar-change bus events refresh the dashboard and the avatar.
 */
package com.pelmeza.housekeeper.main.me

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.ext.statusBarColor
import com.pelmeza.housekeeper.databinding.MineFragmentBinding
import com.pelmeza.housekeeper.main.me.dashboard.ManagerHouseListActivity
import com.pelmeza.housekeeper.main.me.dashboard.ManagerPeopleListActivity
import com.pelmeza.housekeeper.main.me.dashboard.OccupancyListActivity
import com.pelmeza.housekeeper.main.me.setting.SettingActivity
import kotlinx.android.synthetic.main.fragment_mine.*
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import app.ui.BindingAdapters
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : BaseDataBindingFragment<MineFragmentBinding>() {

    /**
     * Both view models are resolved through Koin. The dashboard one is also what getViewModel
     * hands to the base fragment.
     */
    private val mineViewModel: MineViewModel by viewModel()
    private val userViewModel: ProfileViewModel by viewModel()

    override fun initView() {
        // Starts the tag area empty. The profile observer resets it to empty again.
        flexboxLayout.setTags(listOf())
        shareImg.setOnClickListener {
            // The share card opens only when profile data is already loaded. A tap before then
            // does nothing.
            val loginBean = userViewModel.loginData.value
            loginBean?.let {
                // A missing name or phone becomes an empty string. The fourth argument is always
                // empty and the tag list is always an empty list.
                ShareCardDialog.newInstance(
                    loginBean.realName ?: "",
                    loginBean.phone ?: "",
                    loginBean.avatar,
                    "",
                    arrayListOf<String>()
                ).show(childFragmentManager, "FullScreenShareDialog")
            }
        }

        setting.setOnClickListener {
            startActivity(Intent(activity, SettingActivity::class.java))
        }
        houseRate.setOnClickListener {
            goActivity(OccupancyListActivity::class.java)
        }
        houseNumber.setOnClickListener {
            goActivity(ManagerHouseListActivity::class.java)
        }
        staffNumber.setOnClickListener {
            goActivity(ManagerPeopleListActivity::class.java)
        }

        // These three entries lead nowhere yet. Each one shows the same "function not open" toast.
        layoutEvaluation.setOnClickListener{
            ToastUtils2.showInfo(getString(R.string.string_function_no_open))
        }
        layoutWeixinMall.setOnClickListener{
            ToastUtils2.showInfo(getString(R.string.string_function_no_open))
        }
        layoutMinWalletRecord.setOnClickListener{
            ToastUtils2.showInfo(getString(R.string.string_function_no_open))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

        // The load starts before the observers are attached. This works because LiveData delivers
        // the latest value to an observer that attaches later.
        mineViewModel.loadDashboard()

        userViewModel.loginData.observe(viewLifecycleOwner) {
            it?.let {
                // Gender is passed as its value. A null gender passes null.
                BindingAdapters.loadStaffAvatar(mDataBind.profileImage, it.avatar, it.gender?.value)
                mDataBind.nameText.text = it.getStaffName()
                // Also keeps the name in Settings.Account, so it stays available beyond this view.
                Settings.Account.staffName = it.getStaffName()
                mDataBind.phoneText.text = it.phone

                flexboxLayout.setTags(emptyList())
            }
        }
        mineViewModel.dashboardData.observe(viewLifecycleOwner) {
            // Rebinds the view model on every dashboard update so the layout's bindings refresh.
            mDataBind.viewModel = mineViewModel
            // A null appraise falls back to 0. For example, 4.5 gives 4.5 stars and "4.5分", while
            // null gives 0 stars and "0.0分".
            ratingBar.rating = it.appraise?.toFloat() ?: 0f
            tvGrade.text = "${it.appraise ?: 0.0}分"
        }

        mineViewModel.loginData.observe(viewLifecycleOwner) {
            // This chain fires after a StaffEvent sets MineViewModel.loginData. The refreshed
            // profile then reaches the header through the observer above.
            userViewModel.fetchProfile()
        }

        // Registered against the fragment's own lifecycle. The dashboard reloads after every
        // login.
        LiveEventBus.get("channel_login_success", Any::class.java).observe(this, Observer {
            mineViewModel.loadDashboard()
        })
        LiveEventBus.get("channel_avatar_change", String::class.java).observe(this, Observer {
            // Only the URL is known here, so gender is passed as an empty string.
            BindingAdapters.loadStaffAvatar(mDataBind.profileImage, it, "")
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mine
    }

    override fun getViewModel(): BaseViewModel {
        return mineViewModel
    }

    override fun initImmersionBar() {
        statusBarColor(R.color.color_f2)
            .init()
    }

    override fun onVisible() {
        super.onVisible()
        // Logs the visit every time the tab becomes visible, not only on first creation.
        EventTracker.onEventNoParam("tabbar_me_visit")
    }


}
