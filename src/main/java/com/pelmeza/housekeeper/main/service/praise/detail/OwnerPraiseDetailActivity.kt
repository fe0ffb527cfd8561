/*
 * Shows one owner praise record. The id comes in through the intent extra set by start and is
 * passed to the ViewModel's loadDetail. The detail LiveData is then rendered into the bound views:
 * texts, plus a picture grid that is hidden when there are no files. initData requests the load
 * and tries to render at once, and the observer from subscribe renders again whenever detail
 * changes.
 */
package com.pelmeza.housekeeper.main.service.praise.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.housekeeper.databinding.ActivityOwnerPraiseDetailBinding
import com.pelmeza.housekeeper.main.service.praise.viewmodel.OwnerPraiseViewModel

class OwnerPraiseDetailActivity : BindingActivity<ActivityOwnerPraiseDetailBinding>() {

    private val requireDetailViewModel: OwnerPraiseViewModel by viewModels()


    companion object {
        fun start(
            activity: Activity,
            id: String,
        ) {
            // The id is stored under "key_id", the same key that idArg reads back.
            Intent(activity, OwnerPraiseDetailActivity::class.java).run {
                putExtra("key_id", id)
                activity.startActivity(this)
            }
        }
    }

    // Falls back to an empty id when the extra is missing or not a string
    private val idArg: String? by lazy {
        this.intent?.extras?.get("key_id") as? String ?: ""
    }

    private fun getTabLayout() {
        // idArg falls back to an empty string and is never null, so loadDetail is called even when
        // no id was passed.
        idArg?.let {
            requireDetailViewModel.loadDetail(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initLayoutViews() {
            mDataBind.apply {
                // This returns early when detail has no value yet. In that case the observer
                // registered in subscribe calls this method again once a value is set.
                val data = requireDetailViewModel.detail.value ?: return
                invoiceTitleText.text = data.voiceName
                projectNameText.text = getString(R.string.task_belong_project) + data.projectName
                communityNameText.text =
                    getString(R.string.task_belong_community) + data.communityNameShow()
                dateText.text = "时间：" + data.createTimeShow()
                contentText.text = data.contentShow()
                // showImageList only ever switches the grid to VISIBLE. The visibility assignment
                // further down runs after it and decides the final state.
                data.imageVideoList?.takeIf { it.isNotEmpty() }?.let {
                    showImageList(it.map { item -> item.filePath ?: "" })
                }

                mDataBind.picRecyclerView.apply {
                    // The grid has four columns, while the cell size is worked out from a fifth of
                    // the screen width.
                    layoutManager = GridLayoutManager(this@OwnerPraiseDetailActivity, 4)
                    adapter =
                        createImageAdapter(
                            this@OwnerPraiseDetailActivity,
                            data.imageVideoList?.map { item ->
                                item.filePath ?: ""
                            } ?: arrayListOf())
                    // A null or empty file list hides the grid.
                    visibility = if (data.imageVideoList.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

            }
    }

    private fun createImageAdapter(
        context: FragmentActivity?,
        picList: List<String>
    ): WorkOrderPicAdapter {
        // The derived size goes to both width and height, so thumbnails are square; ww is a fifth
        // of the screen width less SizeUtils.dp2px(30f).
        val ww = (ScreenUtils.screenWidth - SizeUtils.dp2px(30f)) / 5
        // wh is in dp, not px. For example, with a 1080 px screen at density 3: dp2px(30f) is 90,
        // ww is (1080 - 90) / 5 = 198 px, and wh is 66 dp.
        val wh = SizeUtils.px2dp(ww.toFloat())
        // Each path is wrapped with a flag from FileUtils.isVideo. A null context throws here.
        return WorkOrderPicAdapter(
            context!!,
            picList.map { WorkOrderPicVideoData(it, FileUtils.isVideo(it)) }.toMutableList(),
            9,
            0,
            false,
            cellSize = wh,
            imageSize = wh,
            dialogMode = false,
            showDeleteButton = false,
        )
    }

    private fun showImageList(list: List<String>) {
        if (list.isEmpty()) {
            return
        }
        mDataBind.picRecyclerView.visibility = View.VISIBLE
    }


    /**
     * The load is requested before the first render attempt.
     */
    override fun initData() {
        super.initData()
        getTabLayout()
        initLayoutViews()
    }

    override fun initView() {
        // The event is logged with an empty string when no id was passed.
        EventTracker.onEvent("customer_voice_detail_visit", hashMapOf("id" to (idArg ?: "")))
    }

    override fun subscribe() {
        super.subscribe()
        // The emitted value is ignored, because initLayoutViews reads detail.value itself.
        requireDetailViewModel.detail.observe(this) { data ->
            initLayoutViews()
        }
    }

    override fun getViewModel(): OwnerPraiseViewModel {
        return this.requireDetailViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_owner_praise_detail
    }
}
