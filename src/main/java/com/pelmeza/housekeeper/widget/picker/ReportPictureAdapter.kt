/*
 * Shows the chosen picture paths in a list that ends with a "default" placeholder, which serves as
 * the add button. Tapping an image, once camera, storage and audio permissions are granted, opens
 * the image picker preloaded with the pictures already chosen. The picker's result rewrites data
 * and pictureBeans together, and the delete icon removes a path from both. The placeholder stays
 * last while there is room and is dropped once the picture count passes the constructor's limit.
 */
package com.pelmeza.housekeeper.widget.picker

import android.Manifest
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.NiceImageView
import com.pelmeza.basecore.bean.KQLocalPicBean
import com.pelmeza.basecore.util.FileUtils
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
import app.common.util.arePermissionsGranted
import app.common.util.requestUploadMedia
import app.ui.loadAnyImage

class ReportPictureAdapter(val act: FragmentActivity,data: MutableList<String>,maxCount:Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_picture_list, data) {

    /**
     * These are the picker-side records of the current pictures, used to preselect them on the
     * next opening; they stay null until the first result arrives.
     */
    private var pictureBeans: ArrayList<KQLocalPicBean>? = null
    var maxCount: Int = maxCount

    init {
        // The limit is stored one higher to count the placeholder slot. A limit of 3 becomes 4,
        // getPictureLimit hands the picker 3, and the placeholder is dropped once data holds more
        // than 3 entries.
        this.maxCount = maxCount + 1

        // 末尾的"添加图片"占位项
        data.add("default")
        addChildClickViewIds(R.id.img, R.id.del)
    }


    override fun convert(holder: BaseViewHolder, item: String) {
        val iv: NiceImageView = holder.getView(R.id.img)
        val tvDel: ImageView = holder.getView(R.id.del)
            // The placeholder gets the add icon and no delete button. An empty path also hides
            // delete but loads nothing.
            if (TextUtils.equals("default", item)) {
                iv.tag = "default"
                loadAnyImage(act,
                    ContextCompat.getDrawable(act, R.mipmap.img_launch_repair_add_picture),
                    iv,
                    R.mipmap.img_launch_repair_add_picture, R.mipmap.img_launch_repair_add_picture)
                holder.setVisible(R.id.del, false)
            } else {
                if (!TextUtils.isEmpty(item)) {
                    loadAnyImage(act, item, iv, R.mipmap.img_launch_repair_add_picture, R.mipmap.img_launch_repair_add_picture)
                    holder.setVisible(R.id.del, true)
                } else {
                    holder.setVisible(R.id.del, false)
                }
            }
        // indexOf finds the first equal path, so with duplicate paths the first copy is removed.
        // The placeholder is re-added because a slot is now free.
        tvDel.setOnClickListener {
            val p = data.indexOf(item)
            data.removeAt(p)
            pictureBeans?.removeAll { TextUtils.equals(it.localPicPath, item) }
            if (!data.contains("default")) {
                data.add("default")
            }
            notifyDataSetChanged()
        }

        // The position is looked up from the item at click time, so it matches the list after
        // earlier deletions.
        iv.setOnClickListener {
            val p = data.indexOf(item)
            val permissions = listOf(Manifest.permission.CAMERA ,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
            if (act.arePermissionsGranted(permissions)) {
                openPictureSelector(p)
            } else {
                act.requestUploadMedia {
                    openPictureSelector(p)
                }
            }
        }
    }

    private fun openPictureSelector(position: Int) {
        val activity = act
        //将已经选择的图片表传递给图片选择器 以方便进行排除
        val beans = pictureBeans
        val selectList = ArrayList<LocalMedia>()
        // Beans whose files no longer exist are skipped, so the picker is not preloaded with
        // missing files.
        if (!beans.isNullOrEmpty()) {
            //判断文件是否存在 以免用户删除了文件
            val finalList = ArrayList<KQLocalPicBean>()
            for (bean in beans) {
                if (FileUtils.exists(bean.localPicPath)) {
                    finalList.add(bean)
                }
            }
            for (kqLocalPicBean in finalList) {
                selectList.add(KQLocalPicBean.transToLocalMedia(kqLocalPicBean))
            }
        }

        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineFactory.create())

            .setMaxSelectNum(getPictureLimit())
            .setMaxVideoSelectNum(0)
            .setRecordVideoMaxSecond(15)
            .setFilterVideoMaxSecond(15)


            .isDisplayCamera(true)




            .setVideoThumbnailListener(VideoThumbnailLoader(FileUtils.getCacheDirPath(activity)))

            .setCameraInterceptListener(CameraInterceptor(false))


            .setCompressEngine(ImageCompressEngine()) // 是否使用压缩


            .isWithSelectVideoImage(false)



            .setPermissionDeniedListener(PermissionDeniedHandler())




            .setSelectMaxFileSize(50 * (1024 * 1024).toLong())



            .setSelectorUIStyle(PictureSelectorStyle())




            .setImageEngine(ImageEngineFactory.create())
            .setSelectedData(selectList)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }

                    val list = ArrayList<KQLocalPicBean>()
                    for (it in result) {
                        val temp: KQLocalPicBean = KQLocalPicBean.transLocalMediaToKQLocalPic(it)
                        // Content URIs are resolved to a file path only when the app type equals
                        // the value checked here. If resolution returns null, the converted path
                        // is kept.
                        if (it.availablePath.startsWith("content://") && TextUtils.equals(AppConfigUtils.getAppType(), "10")) {
                            UriFileResolver().resolve(activity, Uri.parse(it.availablePath))?.let { path ->
                                temp.localPicPath = path
                            }
                        }
                        list.add(temp)
                    }
                    // The result replaces pictureBeans instead of extending it, because the picker
                    // was preloaded with the previous selection.
                    pictureBeans = list
                    if (list.size > 0) {
                        val localList = list.map { it.localPicPath }
                        // When the placeholder is present, all old paths are dropped and the new
                        // selection is put in front of it, so it stays last; for example, [a,
                        // default] with result [a, b] becomes [a, b, default].
                        if (data.indexOf("default") != -1) {
                            data.removeAll {
                                !TextUtils.equals(it, "default")
                            }
                            data.addAll(0, localList)
                        } else {
                            // With no placeholder the list is full, so only the tapped entry is
                            // replaced, by the first returned picture.
                            data[position] = list[0].localPicPath
                        }

                        // With a limit of 3 (maxCount 4), [a, b, c, default] has size 4 > 3, so
                        // the placeholder is removed.
                        if (data.size > maxCount - 1) {
                            data.remove("default")
                        }
                        notifyDataSetChanged()
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    /**
     * Subtracts the placeholder slot added in init, giving back the limit passed to the
     * constructor.
     */
    private fun getPictureLimit():Int{
        return maxCount - 1
    }
}
