/*
 * Shows a grid of picture paths in which the string "default" is a placeholder cell that opens an
 * image picker, and every other entry is either a remote URL starting with "http" or a local path.
 * Tapping the placeholder checks camera, storage and audio permissions, then openGallery launches
 * PictureSelector with a limit reduced by the remote pictures already in the grid.
 * PictureResultListener stores the picks in pictures and rebuilds data as remote URLs, then local
 * paths, then the placeholder, and drops the placeholder once the grid is full. The delete button
 * removes an entry from both data and pictures and restores the placeholder.
 */
package com.pelmeza.housekeeper.main.service.check.task.detail

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.bean.KQLocalPicBean
import com.pelmeza.basecore.ext.PictureHelper
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.UriFileResolver
import com.pelmeza.basecore.util.device.AppConfigUtils
import com.pelmeza.basecore.widget.ImageEngineFactory
import com.pelmeza.basecore.widget.picture.CameraInterceptor
import com.pelmeza.basecore.widget.picture.ImageCompressEngine
import com.pelmeza.basecore.widget.picture.PermissionDeniedHandler
import com.pelmeza.basecore.widget.picture.VideoThumbnailLoader
import com.pelmeza.housekeeper.databinding.CheckTaskDetailPictureListBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import app.common.util.arePermissionsGranted
import app.common.util.requestUploadMedia
import app.ui.ToastUtils2 as ToastUtils
import app.ui.loadImageResized

/**
 * When showCamera is true, the init block adds one to maxCount so that the placeholder cell counts
 * toward it.
 */
class CheckDetailPictureAdapter(
    private val activity: FragmentActivity,
    data: MutableList<String>,
    private var maxCount: Int,
    private var showCamera: Boolean = true
) :
    BaseQuickAdapter<String, BaseDataBindingHolder<CheckTaskDetailPictureListBinding>>(
        R.layout.item_check_task_detail_picture_list, data
    ) {

    /**
     * Beans from the latest picker result. They are passed back as preselected items on the next
     * open, so a new pick replaces the old local set. Deleting a path from the grid also removes
     * its bean here.
     */
    private var pictures: ArrayList<KQLocalPicBean>? = null

    /**
     * Because init adds one to maxCount when showCamera is true, this yields the original picture
     * limit: a constructor maxCount of 9 becomes 10, and maxSelectable is 9.
     */
    private val maxSelectable: Int get() = if (showCamera) maxCount - 1 else maxCount

    private var editable = false

    init {
        if (showCamera) {
            // The placeholder is added only if there is room. For example, maxCount 3 with 3
            // existing paths gets no placeholder, but maxCount still becomes 4.
            if (data.size < maxCount) {
                data.add("default")
            }
            // 显示拍照按钮时maxCount加1
            maxCount += 1
        }

        addChildClickViewIds(R.id.img, R.id.del)
        this.editable = true
    }

    fun getLocalPaths(): List<String> {
        // Unlike getRemotePictures, this keeps empty strings, since only the placeholder and
        // "http" entries are excluded.
        return data.filter { it != "default" && !it.startsWith("http") }
    }

    private fun getRemotePictures(): List<String> {
        return data.filter { !TextUtils.isEmpty(it) && it.startsWith("http") }
    }

    fun getPicturePaths(): List<String> {
        return data.filter(NotDefaultFilter)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(
        holder: BaseDataBindingHolder<CheckTaskDetailPictureListBinding>,
        item: String
    ) {
        holder.dataBinding?.let {
            val default = TextUtils.equals("default", item)
            if (default) {
                it.picImage.tag = "default"
                it.takePicLayout.visibility = View.VISIBLE
                it.picContainer.visibility = View.GONE
                it.takePicLayout.setOnClickListener {
                    if (!editable) {
                        return@setOnClickListener
                    }
                    // The position is looked up at click time rather than captured at bind time,
                    // so it reflects data after any earlier inserts or deletes.
                    val position = data.indexOf(item)
                    val strings = listOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    )
                    // If the permissions are already granted, the gallery opens directly.
                    // Otherwise requestUploadMedia asks for them and opens the gallery from its
                    // callback.
                    if (arePermissionsGranted(activity, strings)) {
                        openGallery(position)
                    } else {
                        requestUploadMedia(activity) {
                            openGallery(position)
                        }
                    }
                }
            } else {
                it.takePicLayout.visibility = View.GONE
                it.picContainer.visibility = View.VISIBLE
                loadImageResized(activity, item, it.picImage)
                // The delete icon appears only when the camera is shown and the adapter is
                // editable, so with showCamera false the pictures cannot be removed.
                it.deleteIv.visibility =
                    if (isShowCamera() && editable) View.VISIBLE else View.GONE
                it.picImage.setOnClickListener {
                    // The preview list excludes the placeholder. holder.layoutPosition still
                    // matches its indexes because the placeholder is appended after the paths.
                    PictureHelper.previewImages(
                        activity,
                        getPicturePaths(),
                        holder.layoutPosition
                    )
                }
                it.deleteIv.setOnClickListener {
                    // Only the first matching entry is removed from data, while pictures drops
                    // every bean with that path, so the next picker open no longer preselects it.
                    val indexOf = data.indexOf(item)
                    data.removeAt(indexOf)
                    pictures?.removeAll {
                        TextUtils.equals(it.localPicPath, item)
                    }
                    // Restoring the placeholder after a delete leaves a cell for adding a
                    // replacement picture.
                    if (!data.contains("default")) {
                        data.add("default")
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun setShowCamera(showCamera: Boolean) {
        // This only stores the flag; unlike init, it neither adds the placeholder nor adjusts
        // maxCount.
        this.showCamera = showCamera
    }

    fun setMaxCount(maxCount: Int) {
        // The value is stored as given, without the +1 that init applies, and maxSelectable and
        // onResult's full check read it directly.
        this.maxCount = maxCount
    }

    fun isShowCamera(): Boolean {
        return showCamera
    }

    fun getMaxCount(): Int {
        return maxCount
    }

    fun getActivity(): FragmentActivity {
        return activity
    }

    /**
     * A shared predicate used to list paths and, in onResult, with removeAll to clear everything
     * except the placeholder.
     */
    object NotDefaultFilter : (String) -> Boolean {
        override fun invoke(path: String): Boolean {
            return !TextUtils.equals(path, "default")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun openGallery(position: Int) {
        // Remote pictures occupy slots the picker cannot replace, so only the remainder is
        // offered. With maxSelectable 9 and 3 URLs, the picker allows 6.
        val remainingCount = this.maxSelectable - getRemotePictures().size
        if (remainingCount == 0) {
            ToastUtils.showInfo("最多选择${maxSelectable}张图片")
            return
        }
        val preselected = arrayListOf<LocalMedia>()
        // Previously picked files that still exist on disk are preselected, so the result
        // describes the full local set rather than an addition to it.
        if (!pictures.isNullOrEmpty()) {
            pictures!!
                .filter { FileUtils.isFileExists(it.localPicPath) }.forEach {
                    preselected.add(KQLocalPicBean.transToLocalMedia(it))
                }
        }
        val forResult = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())

        forResult
            .setImageEngine(ImageEngineFactory.createImageEngine())
            .setMaxSelectNum(remainingCount)
            .setMaxVideoSelectNum(0)
            .setRecordVideoMaxSecond(15)
            .setFilterVideoMaxSecond(15)
            .isDisplayCamera(true)
            .setVideoThumbnailListener(VideoThumbnailLoader(FileUtils.getVideoThumbnailPath(this.activity)))
            .setCameraInterceptListener(CameraInterceptor(false))
            .setCompressEngine(ImageCompressEngine())
            .isWithSelectVideoImage(false)//视频和图片能否同选
            .setPermissionDeniedListener(PermissionDeniedHandler())
            .setSelectMaxFileSize(50 * 1024 * 1024.toLong())// 选择文件的最大尺寸
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(ImageEngineFactory.createImageEngine())
            .setSelectedData(preselected)
            .forResult(
                PictureResultListener(this@CheckDetailPictureAdapter.activity, this, position)
            )
    }

    class PictureResultListener(
        private val activity: FragmentActivity,
        private val adapter: CheckDetailPictureAdapter,
        private val position: Int
    ) : OnResultCallbackListener<LocalMedia> {

        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result.isNullOrEmpty()) return
            val selectedData = arrayListOf<KQLocalPicBean>()
            for (localMedia in result) {
                val pic = KQLocalPicBean.transLocalMediaToKQLocalPic(localMedia)
                // A content URI is replaced by a file path only when the storage type is "10" and
                // the resolver returns non-null; otherwise the bean keeps the path from the
                // conversion.
                if (localMedia.availablePath.startsWith("content://")) {
                    if (TextUtils.equals(AppConfigUtils.getStorageType(), "10")) {
                        val uri = UriFileResolver().getPathFromUri(
                            activity,
                            Uri.parse(localMedia.availablePath)
                        )
                        if (uri != null) {
                            pic.localPicPath = uri
                        }
                    }
                }
                selectedData.add(pic)
            }
            // Replaces pictures wholesale with this selection, matching the preselection made in
            // openGallery.
            setPictures(adapter, selectedData)
            if (selectedData.size > 0) {
                val paths = selectedData.mapTo(ArrayList()) { it.localPicPath }
                val indexOf = adapter.data.indexOf("default")
                // With a placeholder present, the grid is rebuilt: remote URLs go first, then the
                // new local paths, then the placeholder left behind by removeAll. Without a
                // placeholder, only the cell at position is replaced, using the first pick.
                if (indexOf != -1) {
                    val remotePaths = adapter.data.filterTo(ArrayList()) {
                        !TextUtils.equals(it, "default") && it.startsWith("http")
                    }
                    adapter.data.removeAll(NotDefaultFilter)
                    adapter.data.addAll(0, paths)
                    adapter.data.addAll(0, remotePaths)
                } else {
                    adapter.data[position] = selectedData[0].localPicPath
                }
                // The grid holds maxCount - 1 pictures plus the placeholder. For example, maxCount
                // 10 with 2 URLs and 7 picks gives 10 entries, which is more than 9, so the
                // placeholder is removed.
                if (adapter.data.size > adapter.getMaxCount() - 1) {
                    adapter.data.remove("default")
                }
                adapter.notifyDataSetChanged()
            }
        }

        override fun onCancel() {

        }
    }

    companion object {
        private fun setPictures(
            adapter: CheckDetailPictureAdapter,
            list: ArrayList<KQLocalPicBean>
        ) {
            // Lets the nested listener replace the adapter's private selection list.
            adapter.pictures = list
        }
    }
}
