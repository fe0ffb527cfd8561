/*
 * Shows one inventory stock item in three tabbed fragments with a horizontal photo strip, and in
 * editable mode lets the user save a local draft or submit the count. initView reads the intent
 * extras (a serialized bean or a bare stock id, plus the editable flag), then builds the
 * fragments, the pager and the photo adapter; initData then restores any cached draft and requests
 * the detail by id. Save and submit both take the inventory body held by AssertDetailViewModel,
 * add the photo paths and ids, and hand it to AssertInventoryViewModel (draft cache) or to the
 * detail view model (submit). The hasChanges flag is set by photo edits, cleared by a successful
 * save or a discard, and decides whether Back asks for confirmation.
 */
package com.pelmeza.housekeeper.main.service.asserts.detail

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.FileUtils
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.base.fragment.BaseFragment
import com.pelmeza.housekeeper.databinding.ActivityAssertDetailInfoBinding
import com.pelmeza.housekeeper.entity.datasource.WorkOrderPicVideoData
import com.pelmeza.housekeeper.entity.response.InventoryTaskStockBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.adapter.PicAdapter
import com.pelmeza.housekeeper.main.service.asserts.detail.fragment.BaseInfoFragment
import com.pelmeza.housekeeper.main.service.asserts.detail.fragment.DirectDetailFragment
import com.pelmeza.housekeeper.main.service.asserts.detail.fragment.StockExtraFragment
import com.pelmeza.housekeeper.main.service.asserts.detail.viewmodel.AssertDetailViewModel
import com.pelmeza.housekeeper.main.service.asserts.viewmodel.AssertInventoryViewModel
import com.pelmeza.housekeeper.main.service.common.dialog.LeaveConfirmDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 资产盘点详情
 * 可编辑：回填草稿、保存草稿、提交盘点
 */
class AssertDetailInfoActivity : BaseBindingActivity<ActivityAssertDetailInfoBinding>(), View.OnClickListener {

    /**
     * Both starters pass key_state; the caller supplies either key_bean or key_id, and initView
     * closes the screen if neither yields a stock id.
     */
    companion object Starter {
        fun startWithBean(act: Activity, bean: InventoryTaskStockBean, editable: Boolean) {
            val intent = android.content.Intent(act, AssertDetailInfoActivity::class.java)
            intent.putExtra("key_bean", bean)
            intent.putExtra("key_state", editable)
            act.startActivity(intent)
        }

        /**
         * With only an id, stockBean stays null, so no draft is restored and submit sends an empty
         * task id.
         */
        fun startWithStockId(act: Activity, stockId: String, editable: Boolean) {
            val intent = android.content.Intent(act, AssertDetailInfoActivity::class.java)
            intent.putExtra("key_id", stockId)
            intent.putExtra("key_state", editable)
            act.startActivity(intent)
        }
    }

    /**
     * Owns the local draft cache (save, query, delete); its loading state is attached in initView,
     * while getViewModel exposes infoViewModel.
     */
    private val operatorViewModel by viewModel<AssertInventoryViewModel>()

    /**
     * Assigned only after the id check passes, and setupViewPager reads it, so the early return in
     * initView must stay ahead of that call.
     */
    private lateinit var fragments: List<Fragment>

    private var stockBean: InventoryTaskStockBean? = null

    private var stockId: String? = null

    /** 是否可编辑 */
    private var editable: Boolean = false

    /** 是否有未保存改动（脏标记） */
    var hasChanges: Boolean = false

    // 基础信息页
    private lateinit var baseInfoFragment: BaseInfoFragment

    // 图片 Adapter
    private lateinit var picAdapter: PicAdapter

    override fun initView() {
        // 解析入参
        intent?.let { intent ->
            editable = intent.getBooleanExtra("key_state", false)
            if (intent.hasExtra("key_bean")) {
                // The Serializable extra is cast back to the bean, and canEdit is copied onto it
                // so BaseInfoFragment sees the same mode.
                stockBean = intent.getSerializableExtra("key_bean") as InventoryTaskStockBean?
                stockBean?.canEdit = editable
            }
            if (intent.hasExtra("key_id")) {
                stockId = intent.getStringExtra("key_id")
            }
        }

        initViewModelLoading(operatorViewModel)

        // The bean's stockId wins, with key_id as the fallback: bean stockId "" and key_id "42"
        // give "42"; if both are empty a toast shows and the screen closes.
        var id = stockBean?.stockId
        if (TextUtils.isEmpty(id)) {
            id = stockId
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast(getString(R.string.string_params_error))
            finish()
            return
        }

        // 初始化分页 Fragment
        if (id != null) {
            // BaseInfoFragment gets the bean, which may be null, and the other two pages get the
            // resolved id; the field is kept so restoreCachedInventory can call restoreDraft.
            baseInfoFragment = BaseInfoFragment.newInstance(stockBean)
            fragments = listOf<BaseFragment>(
                baseInfoFragment,
                DirectDetailFragment.newInstance(id),
                StockExtraFragment.newInstance(id)
            )
        }

        setupViewPager()
        // Starts with an empty strip; restoreCachedInventory may later replace the adapter with
        // cached paths.
        setupPicAdapter(null)

        // restoreCachedInventory also forces these buttons visible whenever a cached draft exists.
        mDataBind.mLLOperatorLayout.isVisible = editable // 底部按钮在可编辑时显示
    }

    override fun initData() {
        super.initData()
        // 仅在可编辑模式下，进入时立即尝试从本地库加载草稿回填到页面和 UI
        if (editable) restoreCachedInventory()

        // 用 stockId 拉取详情
        loadInfoByStockId()
    }

    /**
     * Tab titles handed to TabPagerAdapter together with the fragment list.
     */
    private fun getDetailItems(): Array<String> {
        return resources.getStringArray(R.array.assert_inventory_detail_items)
    }

    /**
     * 订阅 ViewModel 数据
     *
     */
    override fun subscribe() {
        super.subscribe()
        //保存回调
        operatorViewModel.saveSuccess().observe(this) {
            ToastUtils.showToast("保存成功")
            // Clearing the flag lets a later Back leave without the confirmation dialog.
            hasChanges = false
        }
    }

    override fun getViewModel() = infoViewModel

    override fun getLayoutId() = R.layout.activity_assert_detail_info

    /**
     * detail viewModel
     *
     */
    private val infoViewModel: AssertDetailViewModel by viewModel()

    /**
     * 加载VPager
     *
     */
    fun setupViewPager() {
        val pager = mDataBind.mIncludeLayout.viewPager
        if (fragments.isNotEmpty()) {
            // Tabs are hidden for a single page; with the three pages built here they stay
            // visible.
            mDataBind.mIncludeLayout.tabLayout.isGone = fragments.size <= 1
            pager.adapter = TabPagerAdapter(
                supportFragmentManager, fragments,
                getDetailItems()
            )
            // For three pages the limit is 2, so every page stays alive and keeps its state while
            // switching tabs.
            pager.offscreenPageLimit = fragments.size - 1
            mDataBind.mIncludeLayout.tabLayout.setupWithViewPager(pager)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSave -> {
                // 保存草稿
                saveDraft(showTip = true)
            }

            R.id.mTvSubmit -> {
                // 提交
                submitInventory()
            }
        }
    }

    /**
     * 提交盘点：成功后通知列表刷新并清除本地草稿
     */
    private fun submitInventory() {
        // 先校验图片
        val imgs = picAdapter.picPaths()
        // At least one photo is required before submitting.
        if (imgs.isEmpty()) {
            ToastUtils.showToast("请拍摄资产图片")
            return
        }

        // If the detail view model holds no body yet, submit does nothing.
        val body = infoViewModel.inventoryBody().value ?: return
        body.localImgs = imgs
        // Ids prefer the bean; stockId falls back to key_id, and taskStockId keeps the body's own
        // value when there is no bean.
        body.stockId = stockBean?.stockId ?: stockId
        body.taskStockId = stockBean?.taskStockId ?: body.taskStockId

        // 提交成功后广播刷新列表，并清除本地缓存
        infoViewModel.submitInventory(stockBean?.taskId ?: "", listOf(body)) {
            // An empty payload is posted on this channel so list screens can refresh.
            LiveEventBus.get("channel_inventory_submit_success", String::class.java).post("")
            stockBean?.let {
                // The draft is keyed by the bean, so it is deleted only when a bean was passed in.
                operatorViewModel.deleteInventoryCache(it)
            }
            ToastUtils.showToast("提交成功")
            finish()
        }
    }

    /**
     * showTip is false when called from the leave dialog, so a missing photo skips the save
     * silently while the dialog still leaves the screen.
     */
    private fun saveDraft(showTip: Boolean) {
        val imgs = picAdapter.picPaths()
        if (imgs.isEmpty()) {
            if (showTip) ToastUtils.showToast("请拍摄资产图片")
            return
        }

        val body = infoViewModel.inventoryBody().value ?: return
        if (imgs.isNotEmpty()) body.localImgs = imgs
        // Unlike submit, the ids come only from the bean, with no key_id fallback.
        body.stockId = stockBean?.stockId
        body.taskStockId = stockBean?.taskStockId

        // 保存草稿到本地缓存
        operatorViewModel.saveInventoryCache(
            stockBean?.taskId ?: "",
            listOf(body)
        )
    }

    /**
     * 尝试从本地草稿加载回填（仅 editable 时生效）
     *
     */
    private fun restoreCachedInventory() {
        // The cache key is the bean's taskId, taskStockId and stockId, each null turned into "".
        val bean = stockBean ?: return
        operatorViewModel.queryInventoryCache(
            bean.taskId.orEmpty(),
            bean.taskStockId.orEmpty(),
            bean.stockId.orEmpty()
        ) { cache ->
            if (cache != null) {
                mDataBind.mLLOperatorLayout.isVisible = true
                // If the cached entry cannot be turned into a body, nothing is restored.
                val body = cache.toJsonDataBean()
                if (body != null) {
                    // 回填盘点数据
                    infoViewModel.inventoryBody().value = body

                    // 回显图片
                    if (!body.localImgs.isNullOrEmpty()) {
                        // Rebuilds the adapter and its dirty listener around the cached paths,
                        // replacing the empty strip set up in initView.
                        setupPicAdapter(body.localImgs)
                    }

                    // 回显基础信息草稿
                    baseInfoFragment.restoreDraft(body)
                }
            }
        }
    }

    /**
     * 根据 stockId 加载详情
     *
     */
    private fun loadInfoByStockId() {
        // Only a key_id launch requests the detail here.
        stockId?.let {
            infoViewModel.loadStockDetail(it)
        }
    }

    /** 初始化图片 Adapter */
    private fun setupPicAdapter(initial: List<String>?) {
        mDataBind.mRvPic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Each path becomes a data item whose video flag comes from FileUtils.isVideoFile.
        val list = initial?.map { path ->
            WorkOrderPicVideoData(path, FileUtils.isVideoFile(path))
        }?.toMutableList() ?: arrayListOf()
        picAdapter = PicAdapter(
            this,
            list,
            1,
            0,
            true,
            showVideo = false,
            forceDark = true
        ).apply {
            setPicChangeListener(object : PicAdapter.PicChangeListener {
                override fun onChanged() {
                    // Any photo change marks the page dirty; adding and previewing photos are
                    // ignored.
                    hasChanges = true
                }

                override fun onAdd() { /* ignore */
                }

                override fun onPreview(url: String) { /* ignore */
                }
            })
        }
        mDataBind.mRvPic.adapter = picAdapter
    }

    /**
     * 返回拦截：有脏数据弹确认
     *
     */
    override fun onBackPressed() {
        // In read-only mode or with no unsaved change, Back behaves normally.
        if (!editable || !hasChanges) {
            super.onBackPressed()
            return
        }
        // The qualified super is needed because the call runs inside a lambda.
        showLeaveConfirm { super@AssertDetailInfoActivity.onBackPressed() }
    }

    private fun showLeaveConfirm(action: () -> Unit) {
        // Discard clears the flag and leaves; save writes the draft without a tip and then leaves.
        val dialog = LeaveConfirmDialog(onDiscard = {
            hasChanges = false
            action()
        }, onSave = {
            saveDraft(showTip = false)
            action()
        })
        dialog.show(supportFragmentManager)
    }
}
