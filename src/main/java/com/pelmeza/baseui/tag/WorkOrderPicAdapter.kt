/*
 * Drives a grid of work-order photo and video cells where a placeholder row whose url is "default"
 * acts as the add button, and local picks are merged with remote http items. A tap on the
 * placeholder calls onAddItem, which checks permissions and then opens a pick dialog (camera or
 * PictureSelector gallery) or launches a routed camera screen directly. Every result path ends in
 * mergeSelectedPics, which expects the full set of local items, old plus new, because it rebuilds
 * the list from the remote items and that set. maxCount and the placeholder are shared state: with
 * showAddItem on, maxCount includes one slot for the placeholder, and the placeholder is dropped
 * once real items reach the limit. convert renders each cell, wires preview and delete, and
 * reports changes through OnPicItemChangeListener.
 */
package com.pelmeza.baseui.tag

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import app.common.util.arePermissionsGranted
import app.common.util.requestUploadMedia
import app.ui.dialog.BaseBottomDialog
import app.ui.ToastUtils2
import app.ui.loadImageResized
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.pelmeza.baseui.R
import com.pelmeza.baseui.binding.TakePicBinding
import com.pelmeza.basecore.bean.KQLocalPicBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.previewImages
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.ImageCompressor
import com.pelmeza.basecore.util.UriFileResolver
import com.pelmeza.basecore.util.device.AppConfigUtils
import com.pelmeza.basecore.widget.ImageEngineFactory
import com.pelmeza.basecore.widget.picture.CameraInterceptor
import com.pelmeza.basecore.widget.picture.ImageCompressEngine
import com.pelmeza.basecore.widget.picture.PermissionDeniedHandler
import com.pelmeza.basecore.widget.picture.VideoThumbnailLoader
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult
import java.io.File
import java.util.Random

/**
 * Adapter over WorkOrderPicVideoData rows bound to R.layout.take_pic. maxCount is the picture
 * limit as passed in, and maxVideoCount is the video limit handed to the gallery. showDeleteButton
 * defaults to showAddItem. qualityCamera set to true picks the quality camera route, while false
 * or null picks the uikit route. dialogMode chooses between a camera-or-gallery dialog and a
 * direct camera launch.
 */
open class WorkOrderPicAdapter(
    private val act: FragmentActivity,
    data: MutableList<WorkOrderPicVideoData>,
    private var maxCount: Int,
    private var maxVideoCount: Int,
    private var showAddItem: Boolean = true,
    private var cellSize: Int = 75,
    private var imageSize: Int = 65,
    @DrawableRes private var defaultPicRes: Int = R.drawable.ic_take_pic_default,
    private var dialogMode: Boolean = true,
    private var showDeleteButton: Boolean = showAddItem,
    private var takePicInline: Boolean = false,
    private val withSelectVideoImage: Boolean = false,
    private var useAltLayout: Boolean = false,
    private var previewEnabled: Boolean = true,
    private var replaceWhenFull: Boolean = true,
    private var defaultDrawable: Drawable? = null,
    private var defaultText: String? = "照片",
    private var qualityCamera: Boolean? = true,
    private var appendToEnd: Boolean = false,
    private var showDefaultPic: Boolean = false,
    private var deleteLocalFile: Boolean = true,
) :
    BaseQuickAdapter<WorkOrderPicVideoData, BaseDataBindingHolder<TakePicBinding>>(R.layout.take_pic, data) {

    /**
     * Nullable flag sent to the quality camera as "canEditPic"; null is sent as false.
     */
    private var canEditPic: Boolean? = false

    /**
     * Single listener; setting a new one replaces the old, and while it is null events are
     * dropped.
     */
    private var itemChangeListener: OnPicItemChangeListener? = null

    /**
     * onAddClicked fires on any tap of the add cell, even when editing is off. onPicListChanged
     * fires after every merge or delete. onPicDeleted fires with the removed row's url, right
     * after onPicListChanged.
     */
    interface OnPicItemChangeListener {
        fun onAddClicked()
        fun onPicListChanged()
        fun onPicDeleted(url: String)
    }

    /**
     * When false, add taps open no picker, delete taps are ignored and delete buttons are hidden;
     * change it through setEditable so cells are rebound.
     */
    private var editable = true

    /**
     * The add cell. Code tells it apart from real rows by its url "default", and finds or removes
     * it with contains, indexOf and remove on this instance.
     */
    private val placeholderItem = WorkOrderPicVideoData("default", false)

    /**
     * With the add cell on, maxCount grows by one so it counts the placeholder slot. Example:
     * maxCount 9 with 3 items gives 4 rows and maxCount 10; with 9 items no placeholder is added,
     * but maxCount is still raised to 10.
     */
    init {
        if (showAddItem) {
            if (data.size < maxCount) {
                data.add(placeholderItem)
            }
            maxCount += 1
        }
    }

    /**
     * Returns (can add, may add video). An empty list, or one holding only the placeholder, gives
     * (true, maxVideoCount > 0). Any existing video shows a toast and gives (false, false). Any
     * existing picture gives (true, false), so pictures and a video are never combined. The
     * full-list test compares the non-placeholder count with maxCount, which includes the +1 from
     * init when showAddItem is on.
     */
    private fun checkCanAddMore(): Pair<Boolean, Boolean> {
        val containVideo = (maxVideoCount > 0)
        if (data.isNotEmpty()) {
            if (getPicUrls().size == maxCount) {
                //无法再添加 图片满了
                return Pair(false, false)
            }
            if (data.firstOrNull { it.isVideo } != null) {
                //已包含视频
                ToastUtils2.showInfo("最多上传一个视频")
                return Pair(false, false)
            }
            if (getPicUrls().isNotEmpty()) {
                //已存在图片，不能添加视频
                return Pair(true, false)
            }
        }
        return Pair(true, containVideo)
    }

    /**
     * Local rows (non-empty url not starting with "http", placeholder excluded) converted to local
     * beans; used to preselect them in the gallery.
     */
    private fun getLocalPicBeans(): List<KQLocalPicBean> {
        val localImageList = getPicItems().filter {
            !TextUtils.isEmpty(it.url) && !it.url.startsWith("http")
        }
        val detailImageList = localImageList.map {
            WorkOrderPicVideoData.transWorkOrderPic2LocalPic(it)
        }
        return detailImageList
    }

    /**
     * Every row that is neither the placeholder nor an http url, including rows with an empty url.
     * Callers put these ahead of new picks because mergeSelectedPics drops all local rows before
     * re-adding what it is given.
     */
    private fun getLocalItems(): List<WorkOrderPicVideoData> {
        return data.filter {
            !TextUtils.equals(it.url, "default") && !it.url.startsWith("http")
        }
    }

    /**
     * Rows whose url starts with "http"; onAddItem subtracts their count from the selection limit.
     */
    private fun getRemoteItems(): List<WorkOrderPicVideoData> {
        return data.filter {
            !TextUtils.isEmpty(it.url) && it.url.startsWith("http")
        }
    }

    /**
     * Rebuilds the list from the given local beans. photos must hold the local rows to keep plus
     * the new ones, since any local row not in photos is dropped. The one exception is a valid
     * position in the replace branch, where only photos.last() is written. onPicListChanged fires
     * even when photos is empty and nothing changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun mergeSelectedPics(position: Int, photos: ArrayList<KQLocalPicBean>) {
        // 确保占位项存在
        if (showAddItem && !data.contains(placeholderItem)) {
            data.add(placeholderItem)
        }
        if (photos.size > 0) {
            val selectDetailList = photos.map {
                WorkOrderPicVideoData.transLocalPic2WorkOrderPic(it)
            }
            val existDetailList = data
            // The placeholder is ensured just above whenever showAddItem is on, so index is -1
            // only when showAddItem is off, and only then can the replace branch below run.
            val index = existDetailList.indexOf(placeholderItem)
            // Remote rows are captured before the list is cleared so they survive the rebuild.
            val remoteList = data.filter {
                !TextUtils.equals(it.url, "default") && it.url.startsWith("http")
            }
            // 替换逻辑：
            if (index == -1 && replaceWhenFull) {
                // 列表已满且允许替换：有效索引处替换，否则追加到末尾
                if (position < 0 || data.size <= position) {
                    // photos already hold the local items shown, so those are replaced, not repeated.
                    data.removeAll(getLocalItems())
                    data.addAll(selectDetailList)
                } else {
                    // A valid position overwrites just that row with the last bean, and the other
                    // beans in photos are not added.
                    existDetailList[position] =
                        WorkOrderPicVideoData.transLocalPic2WorkOrderPic(photos.last())
                }
            } else {
                // 移除所有非占位项后，重新加入远程图片和所选图片
                data.removeAll {
                    // Leaves only placeholder rows; the remote rows and the picks are re-added
                    // next.
                    !TextUtils.equals(it.url, "default")
                }
                // With appendToEnd the placeholder stays first, followed by the picks and then the
                // remote rows. Otherwise the order is remote rows, picks, placeholder. Example: 2
                // remote and 3 picks without appendToEnd give [r1, r2, p1, p2, p3, default].
                if (appendToEnd) {
                    data.addAll(selectDetailList)
                    data.addAll(remoteList)
                } else {
                    data.addAll(0, selectDetailList)
                    data.addAll(0, remoteList)
                }
            }
            //超出数量
            if (data.size > maxCount - 1) {
                data.remove(placeholderItem)
            }
            notifyDataSetChanged()
        }
        itemChangeListener?.onPicListChanged()
    }

    /**
     * Real-row limit that undoes the +1 init adds when showAddItem is on. It reads the current
     * flag, so a later setShowAddItem changes the result while maxCount stays the same.
     */
    private fun getMaxSelectable(): Int {
        return if (showAddItem) maxCount - 1 else maxCount
    }

    /**
     * Makes the view a square of the given pixel size, creating plain ViewGroup.LayoutParams when
     * the view has none yet.
     */
    private fun setViewSize(view: View, width: Int) {
        var layoutParams = view.layoutParams
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(width, width)
        }
        layoutParams.width = width
        layoutParams.height = width
        view.layoutParams = layoutParams
    }

    /**
     * Starts a routed camera screen and feeds its result into mergeSelectedPics. qualityCamera ==
     * true picks the quality route, which also receives canEditPic; otherwise the uikit route is
     * used. isVideo is only the requested mode, sent as "type"; the result's own "isVideo" extra
     * decides how the file is handled.
     */
    private fun launchCamera(position: Int, isVideo: Boolean) {
        if (qualityCamera == true) {
            val canEditPic = canEditPic ?: false
            // A random code below 1000 goes out with the request and is checked again in
            // onSuccess, so only a result carrying the same code is used.
            val requestCode = Random().nextInt(1000)
            Router.with(act)
                .host("quality")
                .path("QualityTakePicActivity")
                .requestCode(requestCode)
                .putBoolean("type", isVideo)
                .putBoolean("canEditPic", canEditPic)
                .forwardForResult(object : BiCallback<ActivityResult> {
                    override fun onSuccess(
                        result: RouterResult,
                        activityResult: ActivityResult
                    ) {
                        // A result other than RESULT_OK with the matching code, or a null intent,
                        // is ignored and nothing is shown to the user.
                        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.requestCode == requestCode) {
                            val data = activityResult.data
                            if (data != null) {
                                val isVideoResult = data.getBooleanExtra("isVideo", false)
                                val rawPath = if (isVideoResult)
                                    data.getStringExtra("camera_video") else data.getStringExtra("camera_photo")

                                // A photo is copied to a temp_<millis>.<ext> file in the cache
                                // dir, and the camera's file is deleted after the copy. If the
                                // copy fails, a toast is shown and onSuccess returns with the list
                                // unchanged. A video keeps the camera's path.
                                val filePath = if (!isVideoResult) {
                                    val targetPath = File(
                                        FileUtils.getCacheDir(act),
                                        "temp_" + System.currentTimeMillis() + "." + FileUtils.getExtension(
                                            rawPath
                                        )
                                    ).absolutePath
                                    val ok = FileUtils.copyFile(rawPath, targetPath)
                                    if (!ok) {
                                        ToastUtils2.showToast("拍摄图片异常，请重试")
                                        return
                                    }
                                    FileUtils.deleteFile(rawPath)
                                    targetPath
                                } else {
                                    rawPath
                                }

                                if (filePath != null) {
                                    if (!isVideoResult) {
                                        // The compression result arrives in a callback, and the
                                        // merge happens there rather than after this call returns.
                                        ImageCompressor.compress(
                                            act,
                                            filePath,
                                            object : ImageCompressor.CompressResultCallback {
                                                override fun onCompressed(
                                                    success: Boolean,
                                                    compressed: File?,
                                                    originalPath: String
                                                ) {
                                                    // The compressed file is used only when the
                                                    // compressor reports success and the file passes
                                                    // isValidFile; otherwise the uncompressed temp copy
                                                    // is kept.
                                                    val isSuccess = success && compressed != null && com.pelmeza.basecore.util.FileUtils.isValidFile(
                                                        compressed.absolutePath
                                                    )
                                                    val finalPath =
                                                        if (isSuccess) (compressed?.absolutePath
                                                            ?: "") else originalPath

                                                    // 如果压缩成功，删除原始文件
                                                    if (isSuccess && !TextUtils.equals(
                                                            finalPath,
                                                            originalPath
                                                        )
                                                    ) {
                                                        FileUtils.deleteFile(originalPath)
                                                    }

                                                    // 直接传递解析路径到mergeSelectedPics
                                                    val selected = KQLocalPicBean(finalPath)
                                                    selected.isVideo = isVideoResult
                                                    selected.realPath = finalPath
                                                    val list = arrayListOf(selected)
                                                    // Existing local rows come first and the new capture
                                                    // last, so in the replace branch of
                                                    // mergeSelectedPics the capture is the bean written
                                                    // at position.
                                                    val selectList = ArrayList<KQLocalPicBean>()
                                                    selectList.addAll(getLocalItems()
                                                        .map {
                                                            WorkOrderPicVideoData.transWorkOrderPic2LocalPic(
                                                                it
                                                            )
                                                        })
                                                    selectList.addAll(list)
                                                    mergeSelectedPics(position, selectList)
                                                }
                                            })
                                    } else {
                                        // 视频：直接返回路径
                                        val selected = KQLocalPicBean(filePath)
                                        selected.isVideo = isVideoResult
                                        selected.realPath = filePath
                                        val list = arrayListOf(selected)
                                        val selectList = ArrayList<KQLocalPicBean>()
                                        selectList.addAll(getLocalItems()
                                            .map {
                                                WorkOrderPicVideoData.transWorkOrderPic2LocalPic(it)
                                            })
                                        selectList.addAll(list)
                                        mergeSelectedPics(position, selectList)
                                    }
                                }
                            }
                        }
                    }

                    // Routing errors are only printed; the list and listener are untouched.
                    override fun onError(errorResult: RouterErrorResult) {
                        errorResult.error.printStackTrace()
                    }

                    // Cancelling the camera leaves the list as it is.
                    override fun onCancel(originalRequest: RouterRequest?) {
                    }
                })
        } else {
            // Same flow as the quality branch: random request code, photo copied to the cache and
            // compressed, video path kept as is, and existing local rows plus the capture merged.
            // Only the route differs, and canEditPic is not sent.
            val requestCode = Random().nextInt(1000)
            Router.with(act)
                .host("uikit")
                .path("CameraViewActivity")
                .requestCode(requestCode)
                .putBoolean("type", isVideo)
                .forwardForResult(object : BiCallback<ActivityResult> {
                    override fun onSuccess(
                        result: RouterResult,
                        activityResult: ActivityResult
                    ) {
                        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.requestCode == requestCode) {
                            val data = activityResult.data
                            if (data != null) {
                                val isVideo = data.getBooleanExtra("isVideo", false)
                                val rawPath = if (isVideo)
                                    data.getStringExtra("camera_video") else data.getStringExtra("camera_photo")

                                val filePath = if (!isVideo) {
                                    val targetPath = File(
                                        FileUtils.getCacheDir(act),
                                        "temp_" + System.currentTimeMillis() + "." + FileUtils.getExtension(
                                            rawPath
                                        )
                                    ).absolutePath
                                    val ok = FileUtils.copyFile(rawPath, targetPath)
                                    if (!ok) {
                                        ToastUtils2.showToast("拍摄图片异常，请重试")
                                        return
                                    }
                                    FileUtils.deleteFile(rawPath)
                                    targetPath
                                } else {
                                    rawPath
                                }

                                if (filePath != null) {
                                    if (!isVideo) {
                                        ImageCompressor.compress(
                                            act,
                                            filePath,
                                            object : ImageCompressor.CompressResultCallback {
                                                override fun onCompressed(
                                                    success: Boolean,
                                                    compressed: File?,
                                                    originalPath: String
                                                ) {
                                                    val isSuccess = success && compressed != null && com.pelmeza.basecore.util.FileUtils.isValidFile(
                                                        compressed.absolutePath
                                                    )
                                                    val finalPath =
                                                        if (isSuccess) (compressed?.absolutePath
                                                            ?: "") else originalPath

                                                    // 如果压缩成功，删除原始文件
                                                    if (isSuccess && !TextUtils.equals(
                                                            finalPath,
                                                            originalPath
                                                        )
                                                    ) {
                                                        FileUtils.deleteFile(originalPath)
                                                    }

                                                    // 直接传递解析路径到mergeSelectedPics
                                                    val selected = KQLocalPicBean(finalPath)
                                                    selected.isVideo = isVideo
                                                    selected.realPath = finalPath
                                                    val list = arrayListOf(selected)
                                                    val selectList = ArrayList<KQLocalPicBean>()
                                                    selectList.addAll(getLocalItems()
                                                        .map {
                                                            WorkOrderPicVideoData.transWorkOrderPic2LocalPic(
                                                                it
                                                            )
                                                        })
                                                    selectList.addAll(list)
                                                    mergeSelectedPics(position, selectList)
                                                }
                                            })
                                    } else {
                                        // 视频：直接返回路径
                                        val selected = KQLocalPicBean(filePath)
                                        selected.isVideo = isVideo
                                        selected.realPath = filePath
                                        val list = arrayListOf(selected)
                                        val selectList = ArrayList<KQLocalPicBean>()
                                        selectList.addAll(getLocalItems()
                                            .map {
                                                WorkOrderPicVideoData.transWorkOrderPic2LocalPic(it)
                                            })
                                        selectList.addAll(list)
                                        mergeSelectedPics(position, selectList)
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(errorResult: RouterErrorResult) {
                        errorResult.error.printStackTrace()
                    }

                    override fun onCancel(originalRequest: RouterRequest?) {
                    }
                })
        }
    }


    /**
     * Bottom sheet with two choices, value "1" for camera and "2" for gallery. position and
     * maxSelectable come from onAddItem, and localSelectList is the set of local beans as they
     * were when onAddItem ran.
     */
    private fun showPickDialog(
        position: Int,
        maxSelectable: Int,
        localSelectList: List<KQLocalPicBean>
    ) {
        val items = mutableListOf(
            NameAndValueBean("拍摄", "1"),
            NameAndValueBean("从本地选择", "2")
        )
        val dialog: BaseBottomDialog = ContactPickerDialog(
            items,
            object : ContactPickerDialog.SelectionListener {
                override fun onAddNew() {}

                override fun onItemSelected(user: NameAndValueBean) {
                    // Re-evaluated when a choice is made. The camera choice needs the first flag,
                    // while the gallery choice uses only the second flag, to decide whether videos
                    // may be picked.
                    val canAdd = checkCanAddMore()
                    val type: String = user.value
                    //1 拍摄, 2 从本地选择
                    if (TextUtils.equals(type, "1")) {
                        if (canAdd.first) {
                            launchCamera(position, canAdd.second)
                        }
                    } else {
                        // This local copy shadows the field, so turning off video for this pick
                        // leaves the adapter's limit unchanged.
                        var maxVideoCount = maxVideoCount
                        val containVideo = canAdd.second
                        if (!containVideo) {
                            maxVideoCount = 0
                        }
                        val withVideo = maxVideoCount > 0
                        // 已选的本地文件仍存在时才回显
                        val selectedData = ArrayList<LocalMedia>()
                        // Existing local picks whose files still exist are preselected, so the
                        // gallery result carries them along with new picks, as mergeSelectedPics
                        // requires.
                        if (localSelectList.isNotEmpty()) {
                            localSelectList.filter { FileUtils.isFileExists(it.localPicPath) }
                                .forEach {
                                    selectedData.add(KQLocalPicBean.transToLocalMedia(it))
                                }
                        }
                        val selector = PictureSelector.create(getActivity())
                        val model: PictureSelectionModel
                        // ofImage limits the gallery to images when video is not allowed; ofAll
                        // allows both.
                        if (!withVideo) {
                            model = selector.openGallery(SelectMimeType.ofImage())
                            model.setImageEngine(ImageEngineFactory.create())
                        } else {
                            model = selector.openGallery(SelectMimeType.ofAll())
                            model.setImageEngine(ImageEngineFactory.create())
                        }
                        // maxSelectable is what remains after remote rows. Recording and the video
                        // filter are capped at 15 seconds, and the video-image option comes from
                        // withSelectVideoImage.
                        model.setMaxSelectNum(maxSelectable)
                            .setMaxVideoSelectNum(maxVideoCount)
                            .setRecordVideoMaxSecond(15)
                            .setFilterVideoMaxSecond(15)
                            .isDisplayCamera(true)
                            .setVideoThumbnailListener(
                                VideoThumbnailLoader(FileUtils.getVideoThumbnailDir(getActivity()))
                            )
                            .setCameraInterceptListener(CameraInterceptor(withVideo))
                            .setCompressEngine(ImageCompressEngine())
                            .isWithSelectVideoImage(isWithSelectVideoImage2())
                            .setPermissionDeniedListener(PermissionDeniedHandler())
                            .setSelectMaxFileSize(52428800L)
                            .setSelectorUIStyle(PictureSelectorStyle())
                            .setImageEngine(ImageEngineFactory.create())
                            .setSelectedData(selectedData)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                // A null or empty result leaves the list and listener untouched.
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (!result.isNullOrEmpty()) {
                                        val selectList = ArrayList<KQLocalPicBean>()
                                        result.forEach {
                                            val selected =
                                                KQLocalPicBean.transLocalMediaToKQLocalPic(it)
                                            // content:// 路径在特定系统版本下转换为真实文件路径
                                            if (it.availablePath.startsWith("content://") &&
                                                TextUtils.equals(AppConfigUtils.getSystemVersion(), "10")
                                            ) {
                                                val path = UriFileResolver().getPath(
                                                    act,
                                                    Uri.parse(it.availablePath)
                                                )
                                                // If the resolver returns null, the bean keeps the
                                                // path from transLocalMediaToKQLocalPic.
                                                if (path != null) {
                                                    selected.localPicPath = path
                                                }
                                            }
                                            selectList.add(selected)
                                        }
                                        mergeSelectedPics(position, selectList)
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }
            },
            false
        )
        // Shown through the activity's support fragment manager.
        dialog.show(act.supportFragmentManager)
    }

    fun getActivity(): FragmentActivity = act

    fun getDefaultPicRes(): Int = defaultPicRes

    fun isTakePicInline(): Boolean = takePicInline

    fun isDialogMode(): Boolean = dialogMode

    fun getCanEditPic(): Boolean? = canEditPic

    fun isShowAddItem(): Boolean = showAddItem

    fun getCellSize(): Int = cellSize

    fun getImageSize(): Int = imageSize

    fun isUseAltLayout(): Boolean = useAltLayout

    /**
     * Every row except those with url "default"; previews, counts and url lists all use this view
     * of the data.
     */
    fun getPicItems(): List<WorkOrderPicVideoData> =
        data.filter { !TextUtils.equals(it.url, "default") }

    fun getPicUrls(): List<String> = getPicItems().map { it.url }

    fun isWithSelectVideoImage2(): Boolean = withSelectVideoImage

    /**
     * Entry point for a tap on the add cell. item is looked up by indexOf, so a null or missing
     * item gives position -1, which mergeSelectedPics treats as having no valid position. Dialog
     * mode checks the remaining count and then opens the pick dialog; otherwise checkCanAddMore
     * gates a direct camera launch.
     */
    open fun onAddItem(item: WorkOrderPicVideoData?) {
        val position = data.indexOf(item)
        if (dialogMode) {
            val permissions = listOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO
            )
            // Remote rows use up the limit, and local picks are not subtracted because they are
            // preselected in the gallery. Example: limit 9 with 3 remote rows leaves 6; with 9
            // remote rows it leaves 0 and a toast is shown instead.
            var maxSelectable = getMaxSelectable() - getRemoteItems().size
            if (maxSelectable == 0) {
                ToastUtils2.showInfo("最多选择${getMaxSelectable()}张图片")
                return
            }
            // Taken now, before any permission prompt, so the dialog works from this snapshot.
            val selectList = getLocalPicBeans()
            // When a permission is missing, requestUploadMedia is given the same action as its
            // callback.
            if (arePermissionsGranted(act, permissions)) {
                showPickDialog(position, maxSelectable, selectList)
            } else {
                requestUploadMedia(act) {
                    showPickDialog(position, maxSelectable, selectList)
                }
            }
        } else {
            // Without dialog mode, a full list or an existing video stops here; the second flag
            // tells the camera whether video is requested.
            val canAdd = checkCanAddMore()
            if (!canAdd.first) {
                return
            }
            val permissions = listOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO
            )
            if (arePermissionsGranted(act, permissions)) {
                launchCamera(position, canAdd.second)
            } else {
                requestUploadMedia(act) {
                    launchCamera(position, canAdd.second)
                }
            }
        }

    }

    /**
     * Removes every row whose url is not "default", leaving only placeholder rows, and does not
     * notify the adapter. A null url is compared as an empty string.
     */
    fun clearPlaceholders() {
        data.removeAll {
            !TextUtils.equals(it.url ?: "", "default")
        }
    }

    /**
     * Only stores the value; cells pick it up on their next bind.
     */
    fun setDefaultPicRes(defaultPicRes: Int) {
        this.defaultPicRes = defaultPicRes
    }

    fun setTakePicInline(takePicInline: Boolean) {
        this.takePicInline = takePicInline
    }

    fun setDialogMode(dialogMode: Boolean) {
        this.dialogMode = dialogMode
    }

    fun setCanEditPic(canEditPic: Boolean?) {
        this.canEditPic = canEditPic
    }

    /**
     * Rebinds all cells so delete buttons and add-cell taps follow the new state.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setEditable(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }

    /**
     * Only flips the flag: the placeholder is neither added nor removed, and maxCount keeps
     * whatever init applied.
     */
    fun setShowAddItem(showAddItem: Boolean) {
        this.showAddItem = showAddItem
    }

    fun setCellSize(cellSize: Int) {
        this.cellSize = cellSize
    }

    fun setImageSize(imageSize: Int) {
        this.imageSize = imageSize
    }

    fun setItemChangeListener(onPicItemChangeListener: OnPicItemChangeListener) {
        this.itemChangeListener = onPicItemChangeListener
    }

    fun setUseAltLayout(useAltLayout: Boolean) {
        this.useAltLayout = useAltLayout
    }

    /**
     * Loads urls into the list. An empty list strips all real rows and leaves the placeholder when
     * showAddItem is on. Otherwise each url becomes a bean marked as video by
     * FileUtils.isVideoFile, and the beans are merged after the current local rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setPicUrls(list: List<String>) {
        if (list.isEmpty()) {
            clearPlaceholders()
            if (showAddItem && !data.contains(placeholderItem)) {
                data.add(placeholderItem)
            }
            notifyDataSetChanged()
        } else {
            val urlList = ArrayList<KQLocalPicBean>()
            val selectList = ArrayList<KQLocalPicBean>()
            // Current local items are carried over as local beans so the merge rebuild keeps
            // them; remote items are kept by the merge itself.
            val localItems = getLocalItems().map {
                WorkOrderPicVideoData.transWorkOrderPic2LocalPic(it)
            }
            selectList.addAll(localItems)
            list.forEach {
                val video = FileUtils.isVideoFile(it)
                val selected = KQLocalPicBean(it)
                selected.isVideo = video
                selected.realPath = it
                urlList.add(selected)
            }
            selectList.addAll(urlList)
            // Position 0 matters only when no placeholder is present and replaceWhenFull is on;
            // the last entry then overwrites data[0].
            mergeSelectedPics(0, selectList)
        }
    }

    /**
     * Removes the placeholder and locks editing; setEditable then rebinds the cells.
     */
    fun hidePlaceholder() {
        data.remove(placeholderItem)
        setEditable(false)
    }

    /**
     * Same removal as clearPlaceholders: only rows with url "default" remain, and nothing is
     * notified.
     */
    fun removeDefaultItems() {
        data.removeAll {
            !TextUtils.equals(it.url ?: "", "default")
        }
    }

    /**
     * Binds one cell. The placeholder row shows the boxed add view or the inline one, depending on
     * takePicInline; real rows show the image along with preview and delete handlers.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(
        holder: BaseDataBindingHolder<TakePicBinding>,
        item: WorkOrderPicVideoData,
    ) {

        holder.dataBinding?.let {
            val deleteView: View = if (isUseAltLayout()) {
                it.ivDeleteAlt
            } else {
                it.ivDelete
            }
            deleteView.visibility =
                if ((showDeleteButton) && editable) View.VISIBLE else View.GONE
            it.ivVideoFlag.visibility = if (item.isVideo) View.VISIBLE else View.GONE
            // Cell and image sizes pass through SizeUtils.dp2px before they are set as both width and height.
            setViewSize(it.flPic, SizeUtils.dp2px(getCellSize().toFloat()))
            // ivDefaultPic is resized only when showDefaultPic is on, while the other three views
            // are sized on every bind.
            if (showDefaultPic) {
                setViewSize(it.ivDefaultPic, SizeUtils.dp2px(getImageSize().toFloat()))
            }
            setViewSize(it.ivPic, SizeUtils.dp2px(getImageSize().toFloat()))
            setViewSize(it.llTakePicView, SizeUtils.dp2px(getCellSize().toFloat()))
            // The url "default" marks the add cell, and its image view is tagged "default" as
            // well.
            if (TextUtils.equals("default", item.url)) {
                it.ivDefaultPic.setImageResource(getDefaultPicRes())
                it.ivPic.tag = "default"
                it.flPic.visibility = View.GONE
                // takePicInline shows llTakePicView, with the optional drawable and text, and
                // hides llTakePic; when it is off, the reverse.
                it.llTakePic.visibility = if (isTakePicInline()) View.GONE else View.VISIBLE
                it.llTakePicView.visibility = if (isTakePicInline()) View.VISIBLE else View.GONE
                if (isTakePicInline()) {
                    if (defaultDrawable != null) {
                        it.ivDefaultPicView.setImageDrawable(defaultDrawable)
                    }
                    // A null or empty defaultText hides the label.
                    if (!TextUtils.isEmpty(defaultText)) {
                        it.tvDefaultPicView.text = defaultText
                        it.tvDefaultPicView.visibility = View.VISIBLE
                    } else {
                        it.tvDefaultPicView.text = ""
                        it.tvDefaultPicView.visibility = View.GONE
                    }
                }
                // onAddClicked fires even when editing is off; only onAddItem is gated.
                it.llTakePic.setOnClickListener {
                    if (editable) onAddItem(item)
                    itemChangeListener?.onAddClicked()
                }
                it.llTakePicView.setOnClickListener {
                    if (editable) onAddItem(item)
                    itemChangeListener?.onAddClicked()
                }
            } else {
                it.llTakePic.visibility = View.GONE
                it.llTakePicView.visibility = View.GONE
                it.flPic.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(item.url)) {
                    if (item.url.startsWith("http")) {
                        // Remote video urls show ic_video_default first, then loadVideoThumbnail
                        // is called on the same view.
                        if (FileUtil.isVideoUrl(item.url)) {
                            it.ivPic.setImageResource(R.drawable.ic_video_default)
                            FileUtil.loadVideoThumbnail(item.url, it.ivPic)
                        } else {
                            loadImageResized(getActivity(), item.url, it.ivPic)
                        }
                    } else {
                        if (item.isVideo) {
                            loadImageResized(getActivity(), item.url, it.ivPic)
                        } else {
                            loadImageResized(getActivity(), item.url, it.ivPic)
                        }
                    }
                    deleteView.visibility =
                        if ((showDeleteButton) && editable) View.VISIBLE else View.GONE
                } else {
                    deleteView.visibility = View.GONE
                }
                // Net result of these settings: a real row's delete button shows exactly when
                // showDeleteButton and editable are both true. When the two flags match, this line
                // already gives that value; otherwise the block below does.
                deleteView.visibility = if (isShowAddItem() && editable) View.VISIBLE else View.GONE
                if (showDeleteButton != isShowAddItem()) {
                    deleteView.visibility =
                        if ((showDeleteButton) && editable) View.VISIBLE else View.GONE
                }

                it.ivPic.setOnClickListener {
                    // When previewEnabled is off, a tap on the image does nothing.
                    if (previewEnabled) {
                        val urlList = getPicItems().map { pic ->
                            pic.url
                        }
                        // The item's index in the picture list is used, which leaves out the
                        // placeholder.
                        previewImages(act, urlList, getPicItems().indexOf(item))
                    }
                }
                deleteView.setOnClickListener {
                    if (!editable) return@setOnClickListener
                    // The row is looked up by equality at click time rather than by bound
                    // position; a result of -1 skips the removal.
                    val index = data.indexOf(item)
                    if (index >= 0) {
                        data.removeAt(index)
                    }
                    // 非对话框模式且允许删除本地文件时，删除本地文件
                    if (!dialogMode && deleteLocalFile && FileUtils.isFileExists(item.url)) {
                        FileUtils.deleteFile(item.url)
                    }
                    // Removing from a full list frees a slot, so the placeholder comes back at the
                    // end when the add item is shown.
                    if (showAddItem && !data.contains(placeholderItem)) {
                        data.add(placeholderItem)
                    }
                    notifyDataSetChanged()
                    itemChangeListener?.onPicListChanged()
                    itemChangeListener?.onPicDeleted(item.url)
                }
            }
        }
    }
}
