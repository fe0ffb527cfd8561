/*
 * Shows one stock item's detail screen in three tabs and, when launched as editable, lets the user
 * attach photos and either cache a draft or submit the inventory result. Launch extras are read in
 * initView, which builds the tab fragments and the photo list; initData then restores any cached
 * draft and requests the base detail. Both save paths copy the photo URLs and ids into the detail
 * view model's taskSaveBody. Drafts go to the cache view model, while submission goes through the
 * detail view model and clears the cache. The operating flag is set by photo changes and cleared
 * by a successful cache save, and back presses use it to decide whether to prompt.
 */
package com.taltatix.inventory.feature.asserts.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.TwoButtonDialog
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.PicUploadBinding
import com.taltatix.inventory.entity.response.InventoryTaskStockBean
import com.taltatix.inventory.feature.asserts.detail.fragment.AssetStockDetailFragment
import com.taltatix.inventory.feature.asserts.detail.fragment.StockChangeRecordFragment
import com.taltatix.inventory.feature.asserts.detail.fragment.StockInventoryRecordFragment
import com.taltatix.inventory.feature.asserts.detail.stock.StockDetailViewModel
import com.taltatix.inventory.feature.asserts.viewmodel.InventoryTaskCacheViewModel
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.widget.TabPagerAdapter
import app.list.base.PreBindingActivity
import app.ui.dialog.BaseBottomDialog
import app.ui.ToastUtils2
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

/**
 * 盘点-资产详情
 */
class AssertDetailInfoActivity : PreBindingActivity<PicUploadBinding>(), View.OnClickListener {
    /**
     * True once the photo list changes and false again after a cache save or a discard;
     * onBackPressed prompts only while it and editable are both true.
     */
    private var operating = false
    private var editable = false

    /**
     * Assigned only when a stock id is found in initView, so restoreFromCache in
     * isTextChangeSearchEnabled relies on that branch having run.
     */
    private lateinit var mBaseInfoFragment: AssetStockDetailFragment

    private var stockBean: InventoryTaskStockBean? = null
    /**
     * Holds only the KEY_ID extra, not the bean's id, so loadDetail sends a request only for
     * screens launched through startWithId.
     */
    private var stockId: String? = null
    private lateinit var mPicAdapter: WorkOrderPicAdapter
    private lateinit var mFragments: List<Fragment>

    fun getOperating(): Boolean {
        return operating
    }

    fun setOperating(operating: Boolean) {
        this.operating = operating
    }

    /**
     * Both view models are resolved through Koin on first access; NONE skips locking because the
     * lazies are only read from activity callbacks.
     */
    private val detailViewModelLazy: Lazy<StockDetailViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            koinViewModel(clazz = StockDetailViewModel::class)
        }
    private val stockViewModelLazy: Lazy<InventoryTaskCacheViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            koinViewModel(clazz = InventoryTaskCacheViewModel::class)
        }

    override fun getLayoutId(): Int = AppResources.LayoutIds.pic_upload
    override fun getViewModel(): StockDetailViewModel {
        return detailViewModelLazy.value
    }

    private fun getStockViewModel(): InventoryTaskCacheViewModel {
        return stockViewModelLazy.value
    }

    /**
     * The bean's canEdit is overwritten with the KEY_STATE flag, so the detail fragment sees the
     * same edit mode as the activity.
     */
    override fun initView() {
        intent?.let {
            editable = it.getBooleanExtra(KEY_STATE, false)
            if (it.hasExtra(KEY_BEAN)) {
                stockBean = it.getSerializableExtra(KEY_BEAN) as InventoryTaskStockBean?
                stockBean?.apply {
                    canEdit = editable
                }
            }
            if (it.hasExtra(KEY_ID)) {
                stockId = it.getStringExtra(KEY_ID)
            }
        }

        initViewModelLoading(getStockViewModel())

        // The bean's stockId wins, and the KEY_ID extra is the fallback; for example, a bean with
        // an empty stockId plus KEY_ID "A1" shows "A1".
        var show = stockBean?.stockId
        if (TextUtils.isEmpty(show)) {
            show = stockId
        }
        if (TextUtils.isEmpty(show)) {
            ToastUtils2.showInfo(getString(R.string.stock_id_empty))
            finish()
        } else {
            // The lambda's stockId shadows the field and is the non-empty value chosen above,
            // which is what the two record tabs receive.
            show?.let { stockId ->
                mBaseInfoFragment = AssetStockDetailFragment.newInstance(stockBean)
                mFragments = listOf(
                    mBaseInfoFragment,
                    StockChangeRecordFragment.newInstance(stockId),
                    StockInventoryRecordFragment.newInstance(stockId)
                )
            }

            setupTabs()
            setupPictures(null)
            // The operator bar starts from the edit flag; isTextChangeSearchEnabled can also make
            // it visible when a cached draft exists.
            mDataBind.mLLOperatorLayout.visibility = if (editable) View.VISIBLE else View.GONE
        }
    }

    private fun getTabTitles(): Array<String> {
        return resources.getStringArray(R.array.inventory_detail_items)
    }

    fun setupTabs() {
        val pager: ViewPager =
            mDataBind.mIncludeLayout.viewPager
        // The tab strip is hidden when there is only one page. offscreenPageLimit of size minus
        // one, which is 2 for the three fragments here, keeps every tab alive while swiping.
        if (mFragments.isNotEmpty()) {
            mDataBind.apply {
                mIncludeLayout.tabLayout.visibility =
                    if (mFragments.size > 1) View.VISIBLE else View.GONE
            }
            pager.adapter =
                TabPagerAdapter(supportFragmentManager, mFragments, getTabTitles())
            pager.offscreenPageLimit = mFragments.size - 1
            mDataBind.mIncludeLayout.tabLayout.setupWithViewPager(pager)
        }
    }

    override fun initData() {
        super.initData()
        if (editable) {
            // Only editable screens look for a cached draft, and this happens before the detail
            // request is sent.
            isTextChangeSearchEnabled()
        }
        loadDetail()
    }

    override fun subscribe() {
        super.subscribe()
        // Each emitted cache save result shows a toast and clears operating, so a later back press
        // leaves without a prompt.
        getStockViewModel().saveResult.observe(this) {
            ToastUtils2.showInfo("保存成功")
            operating = false
        }
    }

    /**
     * A new adapter replaces the old one on every call. A null list gives an empty adapter, and
     * any photo list change sets operating.
     */
    private fun setupPictures(list: List<String>?) {
        val rv = mDataBind.picRecycler
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val data =
            list?.map { url -> WorkOrderPicVideoData(url, FileUtils.getFileType(url)) }
                ?.toMutableList()
        mPicAdapter = WorkOrderPicAdapter(
            this,
            data ?: mutableListOf(),
            1,
            0,
            true,
            previewEnabled = true
        )
        mPicAdapter.setItemChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
            override fun onPicListChanged() {
                setOperating(true)
            }

            override fun onAddClicked() {

            }

            override fun onPicDeleted(url: String) {

            }

        })
        rv.adapter = mPicAdapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSave -> {
                saveDraft(true)
            }
            R.id.mTvSubmit -> {
                submitStock()
            }
        }
    }

    /**
     * With no photos this returns early, with a toast only when showToast is true, so a save
     * started from the back dialog silently stores nothing. Nothing is saved if taskSaveBody holds
     * no value. A null taskId becomes an empty-string cache key.
     */
    private fun saveDraft(showToast: Boolean) {

        val picUrls = mPicAdapter.getPicUrls()

        if (picUrls.isEmpty()) {
            if (showToast) {
                ToastUtils2.showInfo("请拍摄资产图片")
            }
            return
        }
        getViewModel().taskSaveBody.value?.let {
            if (picUrls.isNotEmpty()) {
                it.localImgs = picUrls
            }
            it.stockId = stockBean?.stockId
            it.taskStockId = stockBean?.taskStockId
            getStockViewModel().saveCache(stockBean?.taskId ?: "", listOf(it))
        }
    }

    /**
     * While editable and operating, leaving waits for a choice in the dialog, and both choices
     * then continue the normal back action.
     */
    override fun onBackPressed() {
        if (editable && operating) {
            showOperatorDialog {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun showOperatorDialog(onOperatorFinishAction: () -> Unit) {
        // The first listener discards changes by clearing operating. The second listener tries a
        // silent draft save. Both then run the finish action.
        val dialog: BaseBottomDialog =
            TwoButtonDialog(View.OnClickListener { v ->
                operating = false
                onOperatorFinishAction()
            }, View.OnClickListener { v ->
                saveDraft(false)
                onOperatorFinishAction()
            })
        dialog.show(supportFragmentManager)
    }

    /**
     * This requires at least one photo and a non-null taskSaveBody. The success callback notifies
     * listeners on the submit channel with an empty payload, removes the cached draft for this
     * bean, and closes the screen.
     */
    private fun submitStock() {
        val picUrls = mPicAdapter.getPicUrls()

        if (picUrls.isEmpty()) {
            ToastUtils2.showInfo("请拍摄资产图片")
            return
        }
        getViewModel().taskSaveBody.value?.let {
            it.localImgs = picUrls
            it.stockId = stockBean?.stockId
            it.taskStockId = stockBean?.taskStockId
            getViewModel().saveInventoryTasks(stockBean?.taskId ?: "", listOf(it)) {
                LiveEventBus.get("channel_inventory_submit_success", String::class.java)
                    .post("")
                stockBean?.let { stock ->
                    getStockViewModel().delCache(stock)
                }
                ToastUtils2.showInfo("提交成功")
                finish()
            }
        }
    }

    private fun loadDetail() {
        stockId?.let {
            getViewModel().loadStockBaseDetail(it)
        }
    }

    /**
     * This looks up a cached draft by taskId, taskStockId and stockId, with null parts replaced by
     * empty strings. On a hit it shows the operator bar, loads the draft into taskSaveBody, and
     * refills the photo list only when it is non-empty. It also hands the draft to the base info
     * fragment.
     */
    private fun isTextChangeSearchEnabled() {
        stockBean?.let {
            getStockViewModel().getById(
                it.taskId ?: "", it.taskStockId ?: "",
                it.stockId ?: ""
            ) { data ->
                data?.let {
                    mDataBind.mLLOperatorLayout.visibility = View.VISIBLE
                    data.toJsonDataBean()?.let { bean ->
                        getViewModel().taskSaveBody.value = bean
                        bean.localImgs?.let {
                            if (it.isNotEmpty()) {
                                setupPictures(bean.localImgs)
                            }
                        }
                        mBaseInfoFragment.restoreFromCache(bean)
                    }

                }
            }

        }
    }

    /**
     * Both entry points pass the edit flag. startWithBean supplies the whole serializable bean,
     * while startWithId supplies only the id and leaves stockBean null, so saving and submitting
     * get null ids and an empty task id.
     */
    companion object Launcher {
        private const val KEY_BEAN = "key_bean"
        private const val KEY_ID = "key_id"
        private const val KEY_STATE = "key_state"

        /**
         * @param editable 编辑状态
         */
        fun startWithBean(
            act: Activity, bean: InventoryTaskStockBean,
            editable: Boolean
        ) {
            val intent = Intent(act, AssertDetailInfoActivity::class.java)
            intent.putExtra(KEY_BEAN, bean)
            intent.putExtra(KEY_STATE, editable)
            act.startActivity(intent)
        }

        fun startWithId(
            act: Activity, stockId: String,
            editable: Boolean
        ) {
            val intent =
                Intent(act, AssertDetailInfoActivity::class.java)
            intent.putExtra(KEY_ID, stockId)
            intent.putExtra(KEY_STATE, editable)
            act.startActivity(intent)
        }
    }
}
