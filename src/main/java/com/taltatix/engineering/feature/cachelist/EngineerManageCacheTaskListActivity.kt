package com.taltatix.engineering.feature.cachelist

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.taltatix.engineering.feature.equipment.InspectionEquipmentListViewModel
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailViewModel
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.widget.LoadingDialog
import java.io.File
import l.e.b.d.i.a.KoinViewModelResolver
import l.e.c.m.KoinQualifier
import n.a.a.CompressListener
import org.koin.core.parameter.ParametersHolder

/**
 * Koin lookup is deferred until invoke, so the owner must still be alive then.
 */
class CacheTaskViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: KoinQualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> EngineerTaskCacheViewModel {
    override fun invoke(): EngineerTaskCacheViewModel {
        return KoinViewModelResolver.getViewModel(
            owner,
            EngineerTaskCacheViewModel::class,
            qualifier,
            parameters
        )
    }

}

class EquipmentViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: KoinQualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> InspectionEquipmentListViewModel {
    override fun invoke(): InspectionEquipmentListViewModel {
        return KoinViewModelResolver.getViewModel(
            owner,
            InspectionEquipmentListViewModel::class,
            qualifier,
            parameters
        )
    }

}

class InspectionEditViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: KoinQualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> EditInspectionTaskDetailViewModel {
    override fun invoke(): EditInspectionTaskDetailViewModel {
        return KoinViewModelResolver.getViewModel(
            owner,
            EditInspectionTaskDetailViewModel::class,
            qualifier,
            parameters
        )
    }

}

private fun getEditViewModelOf(
    activity: EngineerManageCacheTaskListActivity
): com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailViewModel {
    return InspectionEditViewModelLazy(activity, null, null).invoke()
}

class IntentExtraOrDefault(
    private val activity: Activity,
    private val key: String,
    private val defaultValue: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        var value = activity.intent?.extras?.get(key)
        // A missing or non-String extra falls back to defaultValue.
        if (value == null || value !is String) {
            value = defaultValue
        }
        return value
    }

}

class CacheTaskUploadCallback(
    private val compressedFiles: java.util.ArrayList<File>,
    private val sourcePaths: List<String>,
    private val context: Context,
    private val mediaPaths4Comparses: List<String>?,
    private val existsLocalFiles: List<String>,
    private val item: InspectionTaskItem,
    private val activity: EngineerManageCacheTaskListActivity,
    private val taskId: String
) :
    CompressListener {
    override fun onSuccess(index: Int, file: File?) {
        //NO.1
        if (file == null) {
            return
        }
        compressedFiles.add(file)
        //NO.2
        //如果当前需要压缩的图片已经压缩完成
        if (compressedFiles.size == sourcePaths.size) {
            //NO.3
            if (mediaPaths4Comparses.isNullOrEmpty()) {
                val compressedVideos = arrayListOf<File>()
                val justNeedAddedMediaFiles = arrayListOf<File>()
                justNeedAddedMediaFiles.addAll(compressedFiles)
                // compressedVideos is always empty here, so only the compressed images are added.
                justNeedAddedMediaFiles.addAll(compressedVideos)
                val targetMediaFiles = ArrayList<String>()
                // Existing local files come first, then new ones; with 2 existing and 3
                // compressed, locaFile holds 5 paths in that order.
                targetMediaFiles.addAll(existsLocalFiles)
                targetMediaFiles.addAll(justNeedAddedMediaFiles.map { it.absolutePath })
                item.locaFile = targetMediaFiles
            } else {
                // Only the first path is tested, and the whole list is then handled as videos or
                // as non-videos by that one result.
                if (FileUtil.isVideoUrl(mediaPaths4Comparses[0])) {
                    val compressedVideos = arrayListOf<File>()
                    //先压缩视频
                    val compressVideoLoadingDialog = LoadingDialog(context)
                    compressVideoLoadingDialog.show()
                    // Each video gets its own thread sharing the same lists and dialog; this
                    // branch returns before loadUnSubmitTaskList at the end.
                    mediaPaths4Comparses.forEach {
                        //开启异步线程压缩
                        Thread(
                            CompressVideoItemRunnable(
                                it,
                                context,
                                compressVideoLoadingDialog,
                                compressedVideos,
                                mediaPaths4Comparses,
                                compressedFiles,
                                existsLocalFiles,
                                item,
                                activity,
                                taskId
                            )
                        ).start()
                    }
                    //这里视频压缩有一段时间,因此return
                    return
                } else {
                    // Non-video media are added by their original paths, without compression,
                    // after the compressed images.
                    val mediaFiles = mediaPaths4Comparses.map { File(it) }
                    val justNeedAddedMediaFiles = arrayListOf<File>()
                    justNeedAddedMediaFiles.addAll(compressedFiles)
                    justNeedAddedMediaFiles.addAll(mediaFiles)
                    val targetMediaFiles = ArrayList<String>()
                    targetMediaFiles.addAll(existsLocalFiles)
                    targetMediaFiles.addAll(justNeedAddedMediaFiles.map { it.absolutePath })
                    item.locaFile = targetMediaFiles
                }
            }

            // The view model is resolved through the activity as ViewModelStoreOwner, with no
            // qualifier or parameters.
            getEditViewModelOf(activity)
                .loadUnSubmitTaskList(taskId, item)
        }
    }

    override fun onError(index: Int, e: Throwable?) {
        e?.printStackTrace()
        // The failure notice runs on the UI thread of whichever activity is on top; nothing is
        // shown if there is none.
        ActivityUtils.getTopActivity()?.runOnUiThread(ShowImageCompressFailedRunnable.instance)
    }

    override fun onStart() {

    }
}
