/*
 * Offers an app update for a VersionBean: it shows the version name and the scrolling release
 * notes, and the close button only when the upgrade isn't forced. Tapping update checks storage
 * permissions, asking for them if needed, then downloads the APK with XUpdate. Progress shows in a
 * progress bar and in an ongoing notification with id 2. When the download finishes, an install
 * button appears; it serializes the bean to JSON and reparses it with VersionParser to get the
 * download entity for installation. A companion-level flag lets only one instance stay open across
 * the app, and only the instance that set the flag clears it.
 */
package com.pelmeza.housekeeper.widget.dialog

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.NotificationCompat
import app.ui.ToastUtils2
import app.ui.dialog.BaseBottomDialog
import app.common.util.ScreenUtils
import app.common.util.arePermissionsGranted
import app.common.util.requestStorage
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.DialogUpdateBinding
import com.pelmeza.housekeeper.entity.response.VersionBean
import com.pelmeza.housekeeper.update.VersionParser
import com.xuexiang.xupdate.service.OnFileDownloadListener
import com.xuexiang.xupdate.widget.NumberProgressBar
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils
import java.io.File
import kotlin.math.roundToInt

class UpdateDialog constructor(
    private val versionBean: VersionBean?
) : BaseBottomDialog() {

    companion object {
        // Keeps a second update dialog from staying open while one is already shown
        private var showing = false

        /**
         * Exposes the shared flag so other code can read or reset it.
         */
        var isShowing: Boolean
            get() = showing
            set(value) {
                showing = value
            }
    }

    private lateinit var progressBar: NumberProgressBar
    private lateinit var tvUpdate: TextView
    private lateinit var tvInstall: TextView
    private lateinit var rlClose: View
    /**
     * True while a download is running, so repeated taps on update start only one download.
     */
    private var downloading = false
    /**
     * Records that this instance set the shared flag. A dialog that closed itself because another
     * was showing then doesn't clear the flag in onDismiss.
     */
    private var ownsShowing = false
    private lateinit var viewBinding: DialogUpdateBinding

    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null

    constructor() : this(null)

    override fun getLayoutRes(): Int = R.layout.dialog_update

    override fun bindView(mRootView: View) {
        // With no version data there is nothing to show, so the dialog closes right away.
        if (versionBean == null) {
            dismissAllowingStateLoss()
            return
        }

        // Another update dialog is already open, so this one closes before claiming the flag.
        if (showing) {
            dismissAllowingStateLoss()
            return
        }

        showing = true
        ownsShowing = true

        val mTvVersionName = mRootView.findViewById<TextView>(R.id.mTvVersionName)
        val mTvUpdateContent = mRootView.findViewById<TextView>(R.id.mTvUpdateContent)
        rlClose = mRootView.findViewById<View>(R.id.mRlClose)
        tvUpdate = mRootView.findViewById<TextView>(R.id.mTvUpdate)
        tvInstall = mRootView.findViewById<TextView>(R.id.mTvInstall)
        progressBar = mRootView.findViewById(R.id.npb_progress)

        mTvVersionName.text = "v" + versionBean.latestVersionName

        mTvUpdateContent.movementMethod = ScrollingMovementMethod.getInstance()
        mTvUpdateContent.text = versionBean.upgradeFeature

        // The storage permissions are checked on each tap. If they are missing, the download
        // starts from the callback that runs after they are granted.
        tvUpdate.setOnClickListener {
            val permissions = listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            if (arePermissionsGranted(requireContext(), permissions)) {
                startDownload()
            } else {
                requestStorage(
                    requireActivity(),
                    "下载新版本需要读取手机存储的权限"
                ) {
                    startDownload()
                }
            }
        }

        rlClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // A forced upgrade makes the dialog non-cancelable, and the close button is hidden to
        // match. A null flag counts as not forced.
        isCancelable = !(versionBean.froceUpgrade ?: false)

        rlClose.visibility = if (isCancelable) View.VISIBLE else View.GONE
    }

    private fun startDownload() {
        if (downloading) {
            return
        }

        // The download needs the fragment's context, so a detached dialog closes instead of
        // starting.
        if (isAdded) {
            downloading = true

            tvUpdate.visibility = View.INVISIBLE
            rlClose.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE

            val downloadUrl = versionBean?.upgradeUrl ?: ""

            downloadApk(downloadUrl)

            // The dialog can't be dismissed while downloading, and onCompleted or reset makes it
            // cancelable again.
            isCancelable = false
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Inflates the view through view binding and then wires it up with bindView before returning
     * the root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DialogUpdateBinding.inflate(inflater, container, false)
        bindView(viewBinding.root)
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Releases the shared flag only if this instance claimed it.
        if (ownsShowing) {
            ownsShowing = false
            showing = false
        }
    }

    override fun setDialogStyle() {
        dialog?.window?.let {
            val params = it.attributes
            // The window width is 73% of the screen width, truncated. For example, 1080 px gives
            // (1080 × 0.73).toInt() = 788 px.
            params.width = (ScreenUtils.screenWidth * 0.73).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
    }

    private fun downloadApk(downloadUrl: String) {
        XUpdate.newBuild(requireContext())
            .apkCacheDir(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                ?: UpdateUtils.getDefaultDiskCacheDirPath())
            .build()
            .download(downloadUrl, object : OnFileDownloadListener {
                override fun onStart() {
                    createNotification(requireContext())
                }

                override fun onProgress(v: Float, s: Long) {
                    // Converts the download fraction to a percentage. For example, v = 0.456 gives
                    // 45.6, which rounds to 46 for both the bar and the notification text.
                    val p = (v * 100).roundToInt()
                    progressBar.progress = p

                    notificationBuilder?.let {
                        it.setProgress(100, p, false)
                        it.setContentText("下载$p%")
                        notificationManager?.notify(2, it.build())
                    }
                }

                // On failure the UI goes back to the pre-download state with reset, the progress
                // notification is removed, and the user is told to retry.
                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                    downloading = false
                    reset()
                    LogUtils.e("下载出错：" + throwable.message)
                    notificationManager?.cancel(2)
                    ToastUtils2.showInfo("版本更新异常，请重试")
                }

                override fun onCompleted(file: File): Boolean {
                    // The dialog becomes cancelable again only for an optional upgrade; a forced
                    // one stays non-cancelable.
                    if (!(versionBean?.froceUpgrade ?: false)) {
                        isCancelable = true
                    }

                    downloading = false
                    tvInstall.visibility = View.VISIBLE

                    // Each tap on install rebuilds the update entity from the bean and starts
                    // installing the downloaded file.
                    tvInstall.setOnClickListener {
                        val versionParser = VersionParser()
                        val json = GsonUtils.toJson(versionBean)
                        val update = versionParser.parseJson(json)

                        _XUpdate.startInstallApk(requireContext(), file, update.downLoadEntity)
                    }

                    notificationManager?.cancel(2)

                    return true
                }
            })
    }

    /**
     * Brings back the update button and the cancelable state that bindView set. The close button
     * reappears unless the upgrade is forced.
     */
    private fun reset() {
        downloading = false
        tvUpdate.visibility = View.VISIBLE
        tvInstall.visibility = View.GONE
        rlClose.visibility = if (versionBean?.froceUpgrade ?: false) View.GONE else View.VISIBLE
        progressBar.progress = 0
        progressBar.visibility = View.GONE

        isCancelable = !(versionBean?.froceUpgrade ?: false)
    }

    fun createNotification(context: Context) {
        // The manager and builder are stored in fields so onProgress, onError and onCompleted can
        // update or cancel notification 2.
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        val notificationChannelID = "downloadNotification"

        // Notification channels exist only from Android O, so on older versions the builder's
        // channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(notificationChannelID, "下载进度通知", NotificationManager.IMPORTANCE_HIGH)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        notificationBuilder = NotificationCompat.Builder(context, notificationChannelID).apply {
            setContentTitle("下载中")
            setSmallIcon(context.applicationInfo.icon)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setChannelId(notificationChannelID)
            setOngoing(true)
            setLargeIcon(BitmapFactory.decodeResource(requireContext().resources, R.mipmap.img_login))
            // NotificationCompat.Builder has no isCancelable, so inside apply this sets the
            // dialog's isCancelable to false.
            isCancelable = false
            setTicker("下载进度通知")
            setProgress(100, 0, false)
        }

        // Posts the notification at 0% so it appears before the first progress callback.
        notificationBuilder?.let {
            notificationManager?.notify(2, it.build())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
