/*
 * Shows the detail of one check item. Launcher.start passes the item bean under "key_bean".
 * initData sends its taskItemId to the view model, and subscribe binds the returned detail to the
 * layout and the picture grid. When the item is corrected, the title's right-hand text opens the
 * rectification detail for the same task item. The screen also closes itself when a
 * "channel_refresh_rectification_check" event arrives.
 */
package com.pelmeza.housekeeper.main.service.check.task.detail

import com.jeremyliao.liveeventbus.LiveEventBus

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.eventbus.LiveEventBusUtils
import app.list.base.BindingActivity
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ActivityCheckTaskDetailBinding
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.detail.RectificationCheckDetailActivity
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description :检查任务----明细
 */
class CheckTaskCheckItemDetailActivity : BindingActivity<ActivityCheckTaskDetailBinding>(), View.OnClickListener {


    private val mViewModel by viewModel<CheckTaskDetailViewModel>()
    /**
     * The extra is read on first access, which is initData. A missing extra, or one of another
     * type, throws IllegalArgumentException.
     */
    private val checkItemBean by lazy {
        intent?.extras?.get("key_bean") as? CheckTaskCheckItemsResponse ?: throw IllegalArgumentException("key_bean")
    }

    /**
     * bind checkItems bean to bindingView
     */
    private fun bindCheckItem(bean: CheckTaskCheckItemsResponse?) {
        bean?.run {
            mDataBind.checkItems = this
            // A null picture URL becomes an empty string, so the grid keeps one cell per picture.
            // When the list is empty, setList is skipped.
            if (!checkPictures.isNullOrEmpty()) picAdapter.setList(checkPictures.map { it.pictureUrl ?: "" })   // bind pictures if not null or empty
            // Only in this branch is the right title text wired to onClick, where its id routes to
            // the rectification detail.
            if (this.corrected) {        // 是否已整改，已整改则显示标题右侧按钮
                mDataBind.titleLayout.setRightText(getString(R.string.check_task_look_rectification))
                mDataBind.titleLayout.getTvRight().setOnClickListener(this@CheckTaskCheckItemDetailActivity)
            } else {
                mDataBind.titleLayout.setRightText("")      // 未整改，清空标题右侧按钮
            }
        }
    }

    /**
     * The adapter caps the pictures at maxPicCount, which is 9.
     */
    private val picAdapter = CheckDetailPictureAdapter(this, arrayListOf(), maxPicCount, false)

    override fun initData() {
        mViewModel.getTaskItemDetail(checkItemBean.taskItemId)
    }

    override fun initView() {
        setTitle(getString(R.string.check_task_detail))
        mDataBind.titleLayout.getTvRight().setTextColor(ContextCompat.getColor(this, R.color.color_242424))
        mDataBind.tvBack.setOnClickListener(this)
        with(mDataBind.rvPic) {
            // With four columns, nine pictures fill three rows: 4, 4 and 1.
            layoutManager = GridLayoutManager(this@CheckTaskCheckItemDetailActivity, 4)
            // The divider is built as blank space between cells, not a drawn line.
            this@CheckTaskCheckItemDetailActivity.dividerBuilder()
                .size(10, 1).asSpace().build().addTo(this)
            adapter = picAdapter
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvBack -> onBackPressed()
            // Uses the same taskItemId as the detail request, so the rectification shown belongs
            // to this item.
            R.id.mTvTitleRight -> RectificationCheckDetailActivity.start(this, checkItemBean.taskItemId)
        }
    }

    /**
     * Each detail value from the view model rebinds the whole screen. The refresh event is
     * observed with this activity as owner, so it only fires while the screen is alive.
     */
    override fun subscribe() {
        // bind checkItems bean
        mViewModel.checkItemsDetail.observe(this, { bindCheckItem(it) })

        // finish self if subscriber receive channel event "refresh rectification check"
        LiveEventBus.get("channel_refresh_rectification_check", Any::class.java).observe(this) { finishOnRefresh(it) }
    }

    override fun getLayoutId(): Int = R.layout.activity_check_task_detail

    override fun getViewModel(): CheckTaskDetailViewModel = mViewModel

    /**
     * finish self
     */
    private fun finishOnRefresh(any: Any?) {
        // The event payload is ignored; any value on the channel closes the screen.
        finish()
    }

    companion object Launcher {
        /**
         * 查看检查事项的图片上限数量
         */
        private const val maxPicCount = 9

        /**
         * The "key_bean" key must match the one checkItemBean reads, or the screen throws on open.
         */
        fun start(activity: Activity, checkItemBean: CheckTaskCheckItemsResponse) {
            with(Intent(activity, CheckTaskCheckItemDetailActivity::class.java)) {
                putExtra("key_bean", checkItemBean)
                activity.startActivity(this)
            }
        }
    }
}
