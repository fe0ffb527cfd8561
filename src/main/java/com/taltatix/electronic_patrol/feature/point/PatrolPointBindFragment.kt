/*
 * Shows a paged list of patrol points and binds an NFC card to a chosen point. Tapping the bind
 * button starts NFC detection, and the detected UID opens a photo dialog. Confirming the dialog
 * asks for location permission and takes a location fix. The coordinates are then turned into an
 * address string, and only then does the view model's bindPoint run. When bindSuccess fires, the
 * dialog closes and the list reloads from page 1. The list view model is shared with the host
 * activity, so the query and the list data come from there.
 */
package com.taltatix.electronic_patrol.feature.point

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.LocationViewModel
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolPointBindCardParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolPointDetailBean
import com.taltatix.electronic_patrol.feature.point.dialog.PointPhotoDialog
import com.taltatix.electronic_patrol.nfc.NfcHelper
import com.pelmeza.basecore.utils.location.KQLocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.base.fragment.BaseListFragment
import app.common.util.requestLocationPermission
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class PatrolPointBindFragment : BaseListFragment<ElectronicPatrolPointDetailBean>(), OnItemChildClickListener {

    private lateinit var mAdapter: PointDetailAdapter
    /**
     * Scoped to the activity, so the query parameters and the list data are shared with the
     * activity and any sibling fragments.
     */
    private val patrolViewModel: ElectronicPatrolPointManageListViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by viewModel()
    private val locationViewModel: LocationViewModel by viewModel()

    override fun getViewModel() = viewModel
    /**
     * The JvmName is needed because this property's default JVM getter would be named getViewModel
     * and clash with the override above.
     */
    @get:JvmName("vm") private val viewModel: ElectronicPatrolPointManageListViewModel
        get() = patrolViewModel

    /**
     * Kept so the bindSuccess observer can close the dialog that started the bind.
     */
    private var bindDialog: PointPhotoDialog? = null

    /**
     * A new client replaces this one on every bind attempt.
     */
    private var locationClient: KQLocationClient? = null

    override fun initData() {
        super.initData()
        patrolViewModel.bindSuccess.observe(this) {
            ToastUtils2.showInfo("绑定成功")
            // dismissAllowingStateLoss avoids an exception if the fragment's state was already
            // saved when the result arrives.
            bindDialog?.dismissAllowingStateLoss()
            bindDialog = null
            reloadAfterBind()
        }
    }

    fun reloadAfterBind() {
        // Resets to the first page so the whole list is fetched again and shows the new binding.
        pageIndex = 1
        loadData()
    }

    override fun createAdapter(): BaseQuickAdapter<ElectronicPatrolPointDetailBean, *> {
        mAdapter = PointDetailAdapter()
        mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }

    override fun loadData() {
        // With no query yet, nothing is loaded. With null or empty projectIds, the list is set to
        // empty instead of sending a request.
        val query = patrolViewModel.queryParam.value ?: return
        val hasProjectId = !query.projectIds.isNullOrEmpty()
        if (!hasProjectId) {
            patrolViewModel.mListData.value = arrayListOf()
            return
        }
        patrolViewModel.getPatrolTaskPointPage(query, pageIndex)
    }

    override fun initView() {
        super.initView()
        initViewModelAction(locationViewModel)
        initViewModelAction(commonViewModel)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        when (view.id) {
            R.id.tv_bind_card -> {
                showNfcScan(item)
            }
            R.id.tv_view_tutorial -> {
                // If the configured value is null or empty, a toast is shown instead of opening
                // the video.
                commonViewModel.getConfigurationDate("ELECTRONIC_PATROL_POINT_BIND_VIDEO") {
                    if (!TextUtils.isEmpty(it)) {
                        openTutorialVideo(it ?: "")
                    } else {
                        ToastUtils2.showInfo("未配置教程，请联系管理员")
                    }
                }
            }
        }
    }

    private fun showNfcScan(item: ElectronicPatrolPointDetailBean) {
        NfcHelper.checkNfcThenDetect(requireActivity()) { nfcUID ->
            bindDialog = PointPhotoDialog(item) { imagePaths ->
                val bindParam = ElectronicPatrolPointBindCardParam().apply {
                    this.cardCode = nfcUID
                    // Only the first photo path is sent. With no photos, mLocalCardPicList stays
                    // unset.
                    if (imagePaths.isNotEmpty()) {
                        this.mLocalCardPicList = imagePaths[0]
                    }
                }

                requestLocationPermission(requireActivity()) {
                    // A null pointId becomes an empty string.
                    requestLocationForBinding((item.pointId ?: "").toString(), bindParam)
                }
            }
            bindDialog?.show(childFragmentManager)
        }
    }

    private fun requestLocationForBinding(pointId: String, bindParam: ElectronicPatrolPointBindCardParam) {
        showLoading()
        locationClient = KQLocationClient(requireContext(), object : KQLocationClient.LocationCallback {
            override fun onGetLocation(resultBean: KQLocationClient.LocationResult) {
                bindParam.cardLatitude = resultBean.latitude
                bindParam.cardLongitude = resultBean.longitude
                // bindPoint waits for this callback, so the request always carries the coordinates
                // and the address string together.
                locationViewModel.getLocationWithCallBack(
                    resultBean.longitude,
                    resultBean.latitude
                ) { locationStr: String ->
                    bindParam.cardLocationAddress = locationStr
                    patrolViewModel.bindPoint(pointId, bindParam)
                }
            }
        })
        locationClient?.run {
            stopAfterLocate = true
            applyOption(createOption().setOnceLocation(false).setNeedAddress(true).setLocationMode(2))
            // Registering the client as an observer of the fragment's lifecycle ties location
            // updates to that lifecycle before restartLocation starts them.
            lifecycle.addObserver(this)
            restartLocation()
        }
    }

    private fun openTutorialVideo(videoId: String) {
        // The configured value is passed straight to AgentWebActivity, with the fixed title 教程视频.
        AgentWebActivity.goAgentWebActivity(requireActivity(), videoId, "教程视频", true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
