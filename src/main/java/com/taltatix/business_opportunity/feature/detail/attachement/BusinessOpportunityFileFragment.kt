/*
 * Shows the paged attachment list of one record, whose id comes from the "key_id" argument that
 * newInstance sets. loadData sends that id and the current pageIndex to the fragment-scoped view
 * model. The activity-scoped listBean supplies two things: the adapter's canEdit flag, and the
 * report-person check made before any deletion. A successful deletion comes back through
 * deletePosition, which removes the row, broadcasts a dynamic-change event and switches to the
 * empty state once the list is empty. A LiveEventBus add-success event reloads the list from page
 * 1.
 */
package com.taltatix.business_opportunity.feature.detail.attachement

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import app.common.util.FileDownloader
import app.common.util.requestStorage
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityFileBean
import com.taltatix.business_opportunity.feature.list.BusinessOpportunityListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessOpportunityFileFragment : BaseListFragment<BusinessOpportunityFileBean>(), OnItemChildClickListener{
    private lateinit var mAdapter: BusinessOpportunityFileAdapter
    /**
     * This view model is scoped to the host activity, so its listBean is the same instance the
     * activity and its other fragments see.
     */
    private val attachmentViewModel by activityViewModels<BusinessOpportunityListViewModel>()

    private val detailViewModel by viewModel<BusinessOpportunityAttachmentViewModel>()

    /**
     * While this is null, loadData and addAttachment do nothing.
     */
    private var recordId :String? = null

    override fun getViewModel(): BusinessOpportunityAttachmentViewModel {
        return detailViewModel
    }

    override fun getEmptyView(): Int {
        return R.layout.layout_delete_data_empty
    }

    override fun getLayoutRes(): Int= R.layout.fragment_business_opportunity_file

    override fun initData() {
        super.initData()
        // The observers use the lateinit mAdapter, so createAdapter must have run before any of
        // them fires.
        subscribe()
    }

    override fun initView() {
        // The id is read before delegating to super.initView, so it is already set when base setup
        // runs.
        recordId = arguments?.getString("key_id")
        super.initView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun subscribe(){
        // Any payload triggers a reload starting from the first page.
        LiveEventBus.get("channel_add_business_opportunity_detail_file_success", Any::class.java).observe(this) {
            pageIndex=1
            loadData()
        }

        detailViewModel.deletePosition.observe(this){
            if (null == it){
                return@observe
            }
            //删除成功
            mAdapter.removeAt(it)
            //更新动态
            LiveEventBus.get("channel_business_opportunity_dynamic_change", String::class.java).post("")

            // Removing the last row turns on the white background and the delete-specific empty
            // layout.
            if (mAdapter.data.isEmpty()){
                onEmptyStateChanged(true)
                mAdapter.setEmptyView(getEmptyView())
            }
            ToastUtils2.showInfo(getString(R.string.string_delete_success))

        }

        // The whole list is rebound so that every delete button picks up the new canEdit value.
        attachmentViewModel.listBean.observe(this){
            if (null == it){
                return@observe
            }
            //更新是否可编辑的状态
            mAdapter.canEdit = it.canEdit()
            mAdapter.notifyDataSetChanged()
        }


    }
    override fun loadData() {
        // No request is made until an id is known.
        recordId?.let {
            detailViewModel.getList(it,pageIndex)
        }

    }

    /**
     * 添加附件
     */
    fun addAttachment() {
        recordId?.let {
            AddBusinessOpportunityAttachmentActivity.start(requireActivity(), it)
        }
    }

    override fun onEmptyStateChanged(isEmpty: Boolean) {
        if (isEmpty) {
            // The empty state uses a white background, while a populated list uses the selector
            // drawable.
            recyclerView?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        } else {
            recyclerView?.setBackgroundResource(R.drawable.item_text_color_selector)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun createAdapter(): BaseQuickAdapter<BusinessOpportunityFileBean, *> {
        mAdapter = BusinessOpportunityFileAdapter()
        // Before listBean has loaded, rows start non-editable; the listBean observer corrects this
        // later.
        mAdapter.canEdit = attachmentViewModel.listBean.value?.canEdit()?:false
       mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }

    override fun immersionBarEnabled(): Boolean = false

    companion object{
        fun newInstance(id:String) = BusinessOpportunityFileFragment().apply {
            arguments = Bundle().apply {
                putString("key_id",id)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The row is captured here because the delete confirmation lambda uses it.
            val bean = mAdapter.data[position]
        when(view.id){
            R.id.tvPreview ->  openOrDownloadFile(position)
            R.id.tvDel->{
                //判断是否是报备人
                val listBean = attachmentViewModel.listBean.value
                // An unloaded listBean blocks deletion in the same way as a user who is not the
                // report person.
                if (null == listBean || !listBean.isReportPerson()){
                    ToastUtils2.showInfo("仅报备人可操作")
                    return
                }
                val string = getString(R.string.string_del)
               ConfirmDialog2(title = "删除附件",
                   content = "是否删除商机附件?",
                   confirmText = string,
                   onClickListener = {
                       bean.fileId?.let {
                           // A file without an id is skipped. The position goes along with the id,
                           // and the deletePosition observer removes whatever row index comes
                           // back.
                           detailViewModel.delProjectLifeBusinessOpportunityFile(it,position)
                       }
                   }).show(childFragmentManager)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 打开或下载文件
     */
    private fun openOrDownloadFile(position: Int) {
        val file = mAdapter.data[position]
        val fileUrl = file.fileUrl
        // A null or empty URL stops here with a toast.
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils2.showInfo("文件地址错误")
            return
        }
        val requireContext = requireContext()
        val cacheFile = file.getLocalCacheFile(requireContext)
        // An existing cached copy opens at once, with no permission request and no download.
        if (cacheFile.exists()) {
            com.pelmeza.basecore.util.FileUtils.openFile(
                requireActivity(),
                cacheFile.absolutePath
            )
        } else {
            // The download starts only inside the callback that runs after the storage permission
            // request.
            requestStorage(
                requireActivity(),
                "下载文件需要存储卡权限",
                true
            ) {
                showLoading()
                // The file is downloaded into downloadDir, and on success the cacheFile path is
                // opened.
                FileDownloader.download(
                    file.fileUrl,
                    com.pelmeza.basecore.util.FileUtils.downloadDir(requireContext())
                        .absolutePath,
                    object : FileDownloader.Callback() {
                        override fun onUiSuccess(file: java.io.File?) {
                            dismissLoading()
                            // If the fragment has left its activity before the download ends,
                            // nothing is opened.
                            val hostActivity = activity ?: return
                            com.pelmeza.basecore.util.FileUtils.openFile(
                                hostActivity,
                                cacheFile.absolutePath
                            )
                        }

                        // On failure the loading indicator is dismissed after whatever the base
                        // callback does.
                        override fun onUiFail() {
                            super.onUiFail()
                            dismissLoading()
                        }
                    })
            }
        }
    }


}
