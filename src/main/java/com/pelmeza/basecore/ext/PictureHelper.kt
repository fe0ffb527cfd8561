/*
 * Lets callers pick gallery media, capture photos or video through routed camera screens, preview
 * images and save previewed images, and always hands results back through callbacks. Picked items
 * come back from PictureSelector through PictureResultCallback, which turns each LocalMedia into a
 * KQLocalPicBean. Each camera flow opens an activity with a random request code and reads the file
 * path from the "camera_photo" or "camera_video" extra. A photo is first moved to a temp file,
 * then compressed by ImageCompressor, and one of the callback classes delivers either the
 * compressed file or the moved copy. Preview uses PictureSelector when any path is local and
 * ImagePreview otherwise, and ImagePreview's download button leads back to saveImage.
 */
package com.pelmeza.basecore.ext

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.ToastUtils2
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.tool.image.DownloadPictureUtil
import cc.shinichi.library.view.listener.OnDownloadClickListener
import com.pelmeza.basecore.bean.KQLocalPicBean
import com.pelmeza.basecore.entity.KQOcrRecResultBean
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.ImageCompressor
import com.pelmeza.basecore.util.PermissionUtils
import com.pelmeza.basecore.util.UriFileResolver
import com.pelmeza.basecore.util.device.AppConfigUtils
import com.pelmeza.basecore.widget.ImageEngineFactory
import com.pelmeza.basecore.widget.picture.CameraInterceptor
import com.pelmeza.basecore.widget.picture.ImageCompressEngine
import com.pelmeza.basecore.widget.picture.PermissionDeniedHandler
import com.pelmeza.basecore.widget.picture.VideoThumbnailLoader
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
 * Holds no fields, so calls share no state here; the only shared state is the ImagePreview
 * singleton that previewImages fills and saveImageWithPermission reads back.
 */
object PictureHelper {

// 图片选择工具方法

/**
 * 保存图片
 */
fun saveImage(activity: Activity?, requestCode: Int) {
    // Despite its name, requestCode is the position of an image in ImagePreview's list, as passed
    // from the download click in previewImages.
    saveImageWithPermission(activity, requestCode)
}

/**
 * 选择本地媒体文件
 *
 * @param act 当前Activity
 * @param needCamera 是否需要相机
 * @param selectVideoChooseMax 视频选择最大数量
 * @param selectPictureChooseMax 图片选择最大数量
 * @param oldSelectList 已选择的媒体列表
 * @param withVideoImage 是否可同时选择图片和视频
 * @param success 选择成功回调
 */
fun pickLocalMedia(
    act: FragmentActivity,
    needCamera: Boolean,
    selectVideoChooseMax: Int,
    selectPictureChooseMax: Int,
    oldSelectList: List<KQLocalPicBean>? = null,
    withVideoImage: Boolean = false,
    success: (ArrayList<KQLocalPicBean>) -> Unit) {
    // Any positive video limit switches the gallery to all media types; zero or a negative value
    // shows images only, e.g. selectVideoChooseMax = 0 opens ofImage().
    val isChooseVideo = selectVideoChooseMax > 0
    val selectList = ArrayList<LocalMedia>()
    // A null or empty old list leaves selectList empty, so the selector opens with nothing
    // preselected.
    if (oldSelectList?.isNotEmpty() == true) {
        //根据本地路径过滤文件
        val validLocalMedia = ArrayList<KQLocalPicBean>()
        oldSelectList.forEach {
            // Entries whose local path fails the validity check are dropped, so files that no
            // longer pass it are not shown as preselected.
            if (FileUtils.isValidLocalPath(it.localPicPath)){
                validLocalMedia.add(it)
            }
        }
        
        validLocalMedia.forEach {
            selectList.add(KQLocalPicBean.transToLocalMedia(it))
        }
    }
    // This branch only chooses the media type filter; the trailing apply adds the shared settings
    // to whichever model is built.
    val selectorModel = if (isChooseVideo) {//选择视频

        PictureSelector.create(act).openGallery(SelectMimeType.ofAll()).apply {
            setImageEngine(ImageEngineFactory.createEngine())
        }

    } else {

        PictureSelector.create(act).openGallery(SelectMimeType.ofImage()).apply {
            setImageEngine(ImageEngineFactory.createEngine())
        }

    }.apply {
        // Picture and video limits are set separately, e.g. 9 pictures and 1 video when called
        // with (1, 9).
        setMaxSelectNum(selectPictureChooseMax)
        setMaxVideoSelectNum(selectVideoChooseMax)
        setRecordVideoMaxSecond(15) //录制最大时长15s
        setFilterVideoMaxSecond(15) //筛选最大时长15s
        isDisplayCamera(needCamera) //是否显示相机入口
        setVideoThumbnailListener(VideoThumbnailLoader(FileUtils.getThumbnailDir(act)))
        // The interceptor is told whether video is allowed, so its camera matches the media filter
        // chosen above.
        setCameraInterceptListener(CameraInterceptor(isChooseVideo)) //自定义相机
        setCompressEngine(ImageCompressEngine())
        isWithSelectVideoImage(withVideoImage)//是否可同时选择图片和视频
        setPermissionDeniedListener(PermissionDeniedHandler())//权限拒绝处理
        // 1024 * 1024 * 50 = 52,428,800 bytes, i.e. 50 MB; the L suffix makes the product a Long.
        setSelectMaxFileSize(1024 * 1024 * 50L)//选择最大文件大小
        setSelectorUIStyle(PictureSelectorStyle())//自定义样式
        setImageEngine(ImageEngineFactory.createEngine())//图片加载引擎
        // Passes the filtered earlier picks so they show as already selected.
        setSelectedData(selectList)
    }

    // Results arrive later in PictureResultCallback; act is passed so content URIs can be resolved
    // to file paths there.
    selectorModel.forResult(PictureResultCallback(success,act))
}

/**
 * 保存图片实现
 */
private fun saveImageWithPermission(activity: Activity?, requestCode: Int) {
    // A null activity ends the call silently, without the toast below.
    if (activity == null) return

    // 尝试获取当前显示的图片 URL
    val currentImage = ImagePreview.getInstance().imageInfoList.getOrNull(requestCode)?.originUrl
    val imageUrl = currentImage.orEmpty()

    if (imageUrl.isEmpty()) {
        ToastUtils2.showToast("图片地址无效")
        return
    }

    // Only a FragmentActivity goes through the storage permission prompt; any other activity
    // starts the download at once.
    if (activity !is FragmentActivity) {
        DownloadPictureUtil.downloadPicture(activity, requestCode, imageUrl)
        return
    }
    PermissionUtils.requestStoragePermission(
        activity,
        "保存图片需要写入存储卡权限，请允许？"
    ) {
        // The download runs inside the callback given to requestStoragePermission, not directly
        // after the request.
        DownloadPictureUtil.downloadPicture(activity, requestCode, imageUrl)
    }
}

/**
 * 跳转到OCR拍照/视频
 *
 * @param act 当前Activity
 * @param needRealRecResult 是否需要真实识别结果
 * @param success 识别成功回调(图片路径, OCR识别结果)
 */
fun takeOcrPicture(act: Activity, needRealRecResult: Boolean, success: (String, KQOcrRecResultBean) -> Unit) {
    // nextInt(1000) gives a code from 0 to 999; onSuccess checks it again, so a result carrying
    // another code is ignored.
    val requestCode = Random().nextInt(1000)
    // Opens the OCR capture screen with type false and forwards needRealRecResult unchanged.
    Router.with(act)
        .host("main")
        .path("MeterReadingTaskPicOcrActivity")
        .requestCode(requestCode)
        .putBoolean("type", false)
        .putBoolean("needRealRecResult", needRealRecResult)
        .forwardForResult(object : BiCallback<ActivityResult> {
            override fun onSuccess(result: RouterResult, activityResult: ActivityResult) {
                // Both RESULT_OK and a matching request code are required; otherwise success is
                // never called, so the caller is not told about a cancelled capture.
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.requestCode == requestCode) {
                    activityResult.data?.let { intent ->
                        //先判断是否是视频返回
                        val isVideo = intent.getBooleanExtra("isVideo", false)
                        // A missing isVideo extra defaults to false, so the path is then read from
                        // "camera_photo".
                        val path = if (isVideo) {
                            intent.getStringExtra("camera_video")
                        } else {
                            intent.getStringExtra("camera_photo")
                        }

                        // The photo is copied to temp_<millis>.<ext> in the temp dir and the
                        // source deleted, so compression only touches the copy; e.g. a source
                        // ending in .jpg becomes temp_123.jpg.
                        val finalPath = if (!isVideo) {
                            //图片,防止后续压缩覆盖源文件，进行搬运
                            val tempPath = File(
                                FileUtils.getTempDir(act),
                                "temp_${System.currentTimeMillis()}.${FileUtils.getFileExtension(path)}"
                            ).absolutePath

                            // If the copy fails, the source is kept, a toast is shown and no
                            // callback runs.
                            if (FileUtils.copyFile(path, tempPath)) {
                                // 复制成功，移动操作已完成，删除源文件
                                FileUtils.deleteFile(path)
                                tempPath
                            } else {
                                // 复制失败
                                ToastUtils2.showToast("拍摄图片异常，请重试")
                                // let is inline, so this return leaves onSuccess itself.
                                return
                            }
                        } else {
                            path
                        }

                        // finalPath can only be null in the video branch when the "camera_video"
                        // extra is missing; nothing is delivered then.
                        if (finalPath != null) {
                            // CompressedPhotoCallback gets activityResult and requestCode so it
                            // can read the OCR result bean once compression finishes.
                            if (!isVideo) {
                                //是图片，再压缩
                                ImageCompressor.compress(act, finalPath, CompressedPhotoCallback(isVideo, activityResult, requestCode, success))
                            } else {
                                //视频显示原路径
                                val photoList = ArrayList<KQLocalPicBean>()
                                // A video keeps its original path, is not compressed, and becomes
                                // a single bean with realPath equal to that path.
                                KQLocalPicBean(finalPath).apply {
                                    this.isVideo = isVideo
                                    this.realPath = finalPath
                                }.let { bean -> photoList.add(bean) }
                                if (photoList.isNotEmpty()) {
                                    if (activityResult.resultCode == Activity.RESULT_OK && activityResult.requestCode == requestCode) {
                                        activityResult.data?.let { data ->
                                            //获取返回值
                                            var resultBean = (data.getSerializableExtra("resultBean") as KQOcrRecResultBean?) ?: KQOcrRecResultBean()
                                            resultBean.imgPath = photoList[0].realPath ?: ""
                                            success(photoList[0].realPath ?: "", resultBean)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Routing errors are only printed; the success callback is not called.
            override fun onError(errorResult: RouterErrorResult) {
                errorResult.error.printStackTrace()
            }

            override fun onCancel(originalRequest: RouterRequest?) {
            }
        })
}

/**
 * OCR识别压缩照片回调
 */
class CompressedPhotoCallback(
    private val isVideo: Boolean,
    private val activityResult: ActivityResult,
    private val requestCode: Int,
    private val callback: (String, KQOcrRecResultBean) -> Unit
) : ImageCompressor.CompressResultCallback {
    /**
     * Uses the compressed file only when compression reported success, returned a file and
     * FileUtils.isImageValid accepts it; otherwise the moved temp copy in originalPath is kept.
     */
    override fun onCompressed(
        isSuccess: Boolean,
        resultFile: File?,
        originalPath: String
    ) {
        val finalPath = if (isSuccess && resultFile != null && FileUtils.isImageValid(resultFile.absolutePath)) {
            // 压缩成功，使用压缩后的图片路径
            resultFile.absolutePath
        } else {
            // 压缩失败或结果无效，使用原始路径
            originalPath
        }
        
        // The temp copy is deleted only when the compressed file replaced it; if success was
        // reported but the file failed validation, finalPath equals originalPath and the copy
        // stays.
        if (isSuccess && resultFile != null && !TextUtils.equals(finalPath, originalPath)) {
            // 压缩成功，清理原始文件（包括临时搬运文件）
            FileUtils.deleteFile(originalPath)
        }
        val photoList = ArrayList<KQLocalPicBean>()
        KQLocalPicBean(finalPath).apply {
            this.isVideo = isVideo
            this.realPath = finalPath
        }.let { bean -> photoList.add(bean) }
        if (photoList.isNotEmpty()) {
            // The OCR bean is read from the camera screen's result, so a null result intent here
            // means callback never fires, even after compression.
            if (activityResult.resultCode == Activity.RESULT_OK && activityResult.requestCode == requestCode) {
                activityResult.data?.let { data ->
                    //获取返回值
                    var resultBean = (data.getSerializableExtra("resultBean") as KQOcrRecResultBean?) ?: KQOcrRecResultBean()
                    resultBean.imgPath = photoList[0].realPath ?: ""
                    callback(photoList[0].realPath ?: "", resultBean)
                }
            }
        }
    }
}

/**
 * 定制相机压缩照片回调
 */
class CameraResultCallback(
    private val callback: (ArrayList<KQLocalPicBean>) -> Unit,
    private val isVideo: Boolean
) : ImageCompressor.CompressResultCallback {
    /**
     * Chooses the path the same way as the OCR callback but has no OCR data and calls callback
     * unconditionally with a one-item list, so a failed compression still delivers the temp copy.
     */
    override fun onCompressed(
        isSuccess: Boolean,
        resultFile: File?,
        originalPath: String
    ) {

        val finalPath = if (isSuccess && resultFile != null && FileUtils.isImageValid(resultFile.absolutePath)) {
            // 压缩成功，使用压缩后的图片路径
            resultFile.absolutePath
        } else {
            // 压缩失败或结果无效，使用原始路径
            originalPath
        }
        
        if (isSuccess && resultFile != null && !TextUtils.equals(finalPath, originalPath)) {
            // 压缩成功，清理原始文件（包括临时搬运文件）
            FileUtils.deleteFile(originalPath)
        }

        // isVideo comes from the constructor; the callers shown create this class only in the
        // photo branch, so it is false.
        val photoList = ArrayList<KQLocalPicBean>()
        photoList.add(KQLocalPicBean(finalPath).apply {
            this.isVideo = isVideo
            this.realPath = finalPath
        })

        callback(photoList)
    }
}

/**
 * 处理PictureSelector结果的回调
 */
class PictureResultCallback(
    private val success: (ArrayList<KQLocalPicBean>) -> Unit,
    private val act: FragmentActivity
) : OnResultCallbackListener<LocalMedia> {
    /**
     * A null or empty result list returns without calling success.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result ?: return
        if (result.isNotEmpty()) {
            val selectedImageList: MutableList<KQLocalPicBean> = ArrayList<KQLocalPicBean>()
            for (media in result) {
                val localPicBean = KQLocalPicBean.transLocalMediaToKQLocalPic(media)
                media.availablePath.let { availablePath ->
                    if (availablePath.startsWith("content://") && TextUtils.equals(AppConfigUtils.getAppType(), "10")) {
                        UriFileResolver().resolve(act, Uri.parse(media.availablePath))
                            ?.let {
                                localPicBean.localPicPath = it
                            }
                    }
                }
                selectedImageList.add(localPicBean)
            }
            // The list was created as an ArrayList, so the cast to the callback's parameter type
            // holds.
            success(selectedImageList as ArrayList<KQLocalPicBean>)
        }
    }

    /**
     * Cancelling selection calls nothing, so success is not invoked.
     */
    override fun onCancel() {
        // 取消选择
    }
}



/**
 * 预览图片
 *
 * @param context 上下文
 * @param paths 图片路径列表
 * @param position 起始位置索引
 */
fun previewImages(context: Context, paths: List<String>, position: Int = 0) {
    // If at least one path passes isLocalFilePath, every path, local or not, becomes a LocalMedia
    // for PictureSelector's preview; only an all-remote list goes to ImagePreview. E.g. one local
    // file plus one remote URL opens PictureSelector.
    val mediaList = ArrayList<LocalMedia>()
    val localPaths = ArrayList<String>()
    paths.forEach {
        if (FileUtils.isLocalFilePath(it)){
            localPaths.add(it)
        }
    }
    // An empty paths list also takes the else branch and opens ImagePreview with an empty list.
    if (localPaths.isNotEmpty()) {
        paths.forEach {
            if (FileUtils.isLocalFilePath(it)) {
                mediaList.add(LocalMedia.generateLocalMedia(context, it))
            } else {
                val localMedia = LocalMedia.generateLocalMedia(context, it)
                mediaList.add(localMedia)
            }
        }

        // position indexes mediaList, which keeps the order of paths, so the same index works for
        // either viewer.
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(ImageEngineFactory.createEngine())
            .isAutoVideoPlay(true) //是否自动视频播放
            .isLoopAutoVideoPlay(false) //是否循环播放
            .isPreviewFullScreenMode(true) //是否全屏展示
            .isVideoPauseResumePlay(true)
            .startActivityPreview(position, false, mediaList)
    }else{
        //全是网络图片，使用大图浏览
        ImagePreview.getInstance()
            .setContext(context) // 图片加载对象
            .setIndex(position) // 位置
            .setImageList(paths.toList()) //图片列表
            .setDownloadClickListener(object : OnDownloadClickListener() {
                // The clicked position is passed as saveImage's requestCode, which is used as an
                // index into the image list set just above.
                override fun onClick(activity: Activity?, imageView: View?, position: Int) {
                    saveImage(
                        activity,
                        position
                    )
                }
                override fun isInterceptDownload(): Boolean = true
            }).start()
    }
}
/**
 * 跳转到拍照/视频
 *
 * @param act 当前Activity
 * @param needRealRecResult 传递给拍照页的type参数
 * @param success 拍摄成功回调
 */
fun takeCameraPicture(act: Activity, needRealRecResult: Boolean, success: (ArrayList<KQLocalPicBean>) -> Unit) {
    // Opens the generic camera screen, sending needRealRecResult under the "type" key.
    val requestCode = Random().nextInt(1000)
    Router.with(act)
        .host("uikit")
        .path("CameraViewActivity")
        .requestCode(requestCode)
        .putBoolean("type", needRealRecResult)
        .forwardForResult(object : BiCallback<ActivityResult> {
            override fun onSuccess(result: RouterResult, activityResult: ActivityResult) {
                // Same guard as the OCR flow: a different result code or request code means
                // nothing is delivered.
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.requestCode == requestCode) {
                    activityResult.data?.let { intent ->
                        //先判断是否是视频返回
                        val isVideo = intent.getBooleanExtra("isVideo", false)
                        val path = if (isVideo) {
                            intent.getStringExtra("camera_video")
                        } else {
                            intent.getStringExtra("camera_photo")
                        }

                        //避免压缩本地文件，先搬运源文件
                        val finalPath = if (!isVideo) {
                            //图片,防止后续压缩覆盖源文件，进行搬运
                            val tempPath = File(
                                FileUtils.getTempDir(act),
                                "temp_${System.currentTimeMillis()}.${FileUtils.getFileExtension(path)}"
                            ).absolutePath

                            // Same copy-then-delete move as in takeOcrPicture; on failure, the
                            // toast is shown and this return leaves onSuccess.
                            if (FileUtils.copyFile(path, tempPath)) {
                                // 复制成功，移动操作已完成，删除源文件
                                FileUtils.deleteFile(path)
                                tempPath
                            } else {
                                // 复制失败
                                ToastUtils2.showToast("拍摄图片异常，请重试")
                                return
                            }
                        } else {
                            path
                        }


                        if (finalPath != null) {
                            // Photos are compressed and delivered through CameraQualityCallback;
                            // videos are delivered at once with their original path.
                            if (!isVideo) {
                                //是图片，再压缩
                                ImageCompressor.compress(act, finalPath, CameraQualityCallback(success, isVideo))
                            } else {
                                //视频显示原路径
                                val photoList = ArrayList<KQLocalPicBean>()
                                KQLocalPicBean(finalPath).apply {
                                    this.isVideo = isVideo
                                    this.realPath = finalPath
                                }.let { bean -> photoList.add(bean) }
                                success(photoList)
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

/**
 * 定制相机返回处理逻辑
 */
fun handleCameraResult(
    act: Activity,
    requestCode: Int,
    activityResult: ActivityResult,
    success: (ArrayList<KQLocalPicBean>) -> Unit
) {
    // Handles a result obtained elsewhere; the caller supplies the request code to match, and the
    // move, compress and deliver steps follow the routed camera flows.
    if (activityResult.resultCode == Activity.RESULT_OK && activityResult.requestCode == requestCode) {
        activityResult.data?.let { intent ->
            val isVideo = intent.getBooleanExtra("isVideo", false)

            // 获取文件路径
            val path = if (isVideo) {
                intent.getStringExtra("camera_video")
            } else {
                intent.getStringExtra("camera_photo")
            }

            // 对图片文件进行搬迁处理
            val finalPath = if (!isVideo) {
                // 创建临时文件路径
                val tempPath = File(
                    FileUtils.getTempDir(act),
                    "temp_${System.currentTimeMillis()}.${FileUtils.getFileExtension(path)}"
                ).absolutePath

                // 执行文件搬迁(复制并删除)
                if (FileUtils.copyFile(path, tempPath)) {
                    FileUtils.deleteFile(path) // 删除原文件
                    tempPath
                } else {
                    ToastUtils2.showToast("拍摄图片异常，请重试")
                    // let is inline, so this return leaves handleCameraResult after the toast,
                    // with the source file kept.
                    return
                }
            } else {
                path // 视频直接使用原路径
            }

            // 处理文件
            if (finalPath != null) {
                if (!isVideo) {
                    // 图片处理：压缩
                    ImageCompressor.compress(act, finalPath, CameraResultCallback(success, isVideo))
                } else {
                    // 视频处理：直接返回
                    val photoList = arrayListOf(
                        KQLocalPicBean(finalPath).apply {
                            this.isVideo = isVideo
                            this.realPath = finalPath
                        }
                    )
                    success(photoList)
                }
            }
        }
    }
}

/**
 * 跳转到拍照/视频
 *
 * @param act 当前Activity
 * @param needRealRecResult 传递给拍照页的type参数
 * @param canEdit 是否可编辑图片
 * @param success 拍摄成功回调
 */
fun takeQualityPicture(act: Activity, needRealRecResult: Boolean,canEdit:Boolean, success: (ArrayList<KQLocalPicBean>) -> Unit) {
    // Opens the quality capture screen, adding canEditPic to the "type" flag; results go through
    // CameraResultCallback.
    val requestCode = Random().nextInt(1000)
    Router.with(act)
        .host("quality")
        .path("QualityTakePicActivity")
        .requestCode(requestCode)
        .putBoolean("type", needRealRecResult)
        .putBoolean("canEditPic", canEdit)
        .forwardForResult(object : BiCallback<ActivityResult> {
            override fun onSuccess(result: RouterResult, activityResult: ActivityResult) {
                // Same guard as the other camera flows: only a RESULT_OK result with this request
                // code is handled.
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.requestCode == requestCode) {
                    activityResult.data?.let { intent ->
                        //先判断是否是视频返回
                        val isVideo = intent.getBooleanExtra("isVideo", false)
                        val path = if (isVideo) {
                            intent.getStringExtra("camera_video")
                        } else {
                            intent.getStringExtra("camera_photo")
                        }

                        //避免压缩本地文件，先搬运源文件
                        val finalPath = if (!isVideo) {
                            //图片,防止后续压缩覆盖源文件，进行搬运
                            val tempPath = File(
                                FileUtils.getTempDir(act),
                                "temp_${System.currentTimeMillis()}.${FileUtils.getFileExtension(path)}"
                            ).absolutePath

                            // The photo is moved to a temp copy before compression; a failed copy
                            // shows a toast and returns from onSuccess without a callback.
                            if (FileUtils.copyFile(path, tempPath)) {
                                // 复制成功，移动操作已完成，删除源文件
                                FileUtils.deleteFile(path)
                                tempPath
                            } else {
                                // 复制失败
                                ToastUtils2.showToast("拍摄图片异常，请重试")
                                return
                            }
                        } else {
                            path
                        }


                        if (finalPath != null) {
                            if (!isVideo) {
                                //是图片，再压缩
                                ImageCompressor.compress(act, finalPath, CameraResultCallback(success, isVideo))
                            } else {
                                //视频显示原路径
                                val photoList = ArrayList<KQLocalPicBean>()
                                KQLocalPicBean(finalPath).apply {
                                    this.isVideo = isVideo
                                    this.realPath = finalPath
                                }.let { bean -> photoList.add(bean) }
                                success(photoList)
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

/**
 * 定制相机压缩照片回调
 */
class CameraQualityCallback(
    private val callback: (ArrayList<KQLocalPicBean>) -> Unit,
    private val isVideo: Boolean
) : ImageCompressor.CompressResultCallback {
    /**
     * Picks the compressed file only when it validates and deletes the temp copy only when it was
     * replaced; callback always receives exactly one bean.
     */
    override fun onCompressed(
        isSuccess: Boolean,
        resultFile: File?,
        originalPath: String
    ) {

        val finalPath = if (isSuccess && resultFile != null && FileUtils.isImageValid(resultFile.absolutePath)) {
            // 压缩成功，使用压缩后的图片路径
            resultFile.absolutePath
        } else {
            // 压缩失败或结果无效，使用原始路径
            originalPath
        }
        
        if (isSuccess && resultFile != null && !TextUtils.equals(finalPath, originalPath)) {
            // 压缩成功，清理原始文件（包括临时搬运文件）
            FileUtils.deleteFile(originalPath)
        }

        val photoList = ArrayList<KQLocalPicBean>()
        photoList.add(KQLocalPicBean(finalPath).apply {
            this.isVideo = isVideo
            this.realPath = finalPath
        })

        callback(photoList)
    }
}
}

// Top-level form for callers that import com.pelmeza.basecore.ext.previewImages.
fun previewImages(context: Context, paths: List<String>, position: Int = 0) =
    PictureHelper.previewImages(context, paths, position)
