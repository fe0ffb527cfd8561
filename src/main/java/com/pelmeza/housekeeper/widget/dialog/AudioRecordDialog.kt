/*
 * Shows a small fixed-size dialog that either records a new audio clip or plays back an existing
 * one, depending on whether a "file" argument was passed to newInstance. In record mode, holding
 * the image starts RecordManager and a chronometer, and releasing stops both. The recorder's
 * result listener then keeps or deletes the file, judged by the chronometer's text. A kept file
 * reaches the caller only through the RecordListener given to setListener, and only when the
 * confirm view is tapped. In playback mode the path goes to AudioPlayerManager, and onPause and
 * onDismiss stop playback so it does not outlive the dialog.
 */
package com.pelmeza.housekeeper.widget.dialog

import android.annotation.SuppressLint
import android.app.Application
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.taltatix.guanjia.R
import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.im_uikit.audio.AudioPlayerManager
import com.pelmeza.im_uikit.audio.UriCallback
import com.zlw.main.recorderlib.RecordManager
import app.ui.ToastUtils2
import java.io.File
import java.io.FileNotFoundException

class AudioRecordDialog : DialogFragment() {

    /**
     * Receives the kept recording, or null when nothing long enough had been recorded when confirm
     * was tapped.
     */
    interface RecordListener {
        fun onRecordResult(file: File?)
    }

    /**
     * Copied from the "file" argument in initViews; null selects record mode, and onDismiss checks
     * it again to decide whether the recorder must be stopped.
     */
    private var filePath: String? = null
    private var listener: RecordListener? = null
    /**
     * Set by the recorder's result listener; it stays null until a take of at least 3 seconds
     * arrives, and a later short take resets it to null.
     */
    private var recordedFile: File? = null
    private var recordTimer: Chronometer? = null

    companion object {
        /**
         * A null path puts the dialog into record mode; any non-null path puts it into playback
         * mode.
         */
        fun newInstance(path: String?): AudioRecordDialog {
            val dialog = AudioRecordDialog()
            val args = Bundle()
            args.putString("file", path)
            dialog.arguments = args
            return dialog
        }
    }

    private fun loadGifPreview(path: String, view: ImageView) {
        try {
            // Any path starting with "http", which includes https, is parsed as a remote URI;
            // everything else is treated as a local file path.
            val uri = if (path.startsWith("http")) Uri.parse(path) else Uri.fromFile(File(path))
            // All three callbacks load the same animated image into the view, so whichever one the
            // player invokes starts the animation.
            AudioPlayerManager.getInstance().play(requireContext(), uri, object : UriCallback {
                override fun onPicked(uri: Uri?) {
                    Glide.with(requireActivity()).asGif().load(R.mipmap.gif_report_audio).into(view)
                }

                override fun onCaptured(uri: Uri?) {
                    Glide.with(requireActivity()).asGif().load(R.mipmap.gif_report_audio).into(view)
                }

                override fun onSaved(uri: Uri?) {
                    Glide.with(requireActivity()).asGif().load(R.mipmap.gif_report_audio).into(view)
                }
            })
        } catch (e: FileNotFoundException) {
            ToastUtils2.showInfo("资源未找到")
        } catch (e: Exception) {
            ToastUtils2.showInfo("播放录音文件出错：${e.message}")
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initViews(view: View) {
        val audioIv: ImageView = view.findViewById(R.id.audioIv)
        val confirmTv: TextView = view.findViewById(R.id.confirmTv)
        val pressBtn: TextView = view.findViewById(R.id.pressBtn)
        recordTimer = view.findViewById(com.mobile.auth.R.id.chronometer)
        this.filePath = arguments?.getString("file")

        // Record mode: the recorder is initialised with the application context before any touch
        // can start it.
        if (this.filePath == null) {
            RecordManager.getInstance().init(AppContextHolder.getAppContext() as Application, false)
            // Returning true for every event keeps the view receiving the matching ACTION_UP or
            // ACTION_CANCEL after ACTION_DOWN.
            audioIv.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        Glide.with(this).asGif()
                            .load(R.mipmap.gif_report_audio)
                            .into(audioIv)
                        recordTimer?.visibility = View.VISIBLE
                        // Resetting the base to now makes the chronometer count from zero on each
                        // new press, which the 3-second check depends on.
                        recordTimer?.base = SystemClock.elapsedRealtime()
                        recordTimer?.start()
                        RecordManager.getInstance().start()
                        pressBtn.text = "正在录音..."
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // The GIF started on ACTION_DOWN may not have loaded yet.
                        val iv = audioIv.drawable as? GifDrawable
                        if (iv?.isRunning == true) {
                            iv.stop()
                        }
                        // Stopping the chronometer freezes its text at this take's length, and the
                        // result listener reads that text once the recorder delivers the file.
                        recordTimer?.stop()
                        RecordManager.getInstance().stop()
                    }
                }
                true
            }

            // A null file leaves the button text and recordedFile unchanged. Example: chronometer
            // text "00:02" gives 2 and the file is deleted, while "00:03" gives 3 and the file is
            // kept.
            RecordManager.getInstance().setRecordResultListener { file ->
                file?.let {
                    // Recordings shorter than 3 seconds are discarded
                    if (getElapsedSeconds(recordTimer!!).toInt() < 3) {
                        // The short clip is removed from storage right away.
                        it.delete()
                        pressBtn.text = "时间过短，请重新录制"
                        recordedFile = null
                    } else {
                        pressBtn.text = FileUtil.formatSizeIn(it.length(), FileUtil.SizeUnit.KB)
                        recordedFile = it
                    }
                }
            }
            // recordedFile is passed as it is, so the listener receives null if no take was kept,
            // and the dialog then closes.
            confirmTv.setOnClickListener {
                listener?.onRecordResult(recordedFile)
                dismiss()
            }
        } else {
            // Playback mode: the record button and timer are hidden, and the clip starts playing
            // as soon as the view is built.
            pressBtn.visibility = View.GONE
            recordTimer?.visibility = View.INVISIBLE
            loadGifPreview(filePath!!, audioIv)
            confirmTv.setOnClickListener { dismiss() }
        }
    }

    fun setListener(listener: RecordListener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_launch_report_audio, container, false)
        initViews(view)
        return view
    }

    override fun onPause() {
        super.onPause()
        AudioPlayerManager.getInstance().stop()
    }

    /**
     * Playback is stopped in both modes; in record mode the timer and recorder are also stopped,
     * so a take still running when the dialog closes is ended.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AudioPlayerManager.getInstance().stop()
        if (filePath == null) {
            recordTimer?.stop()
            RecordManager.getInstance().stop()
        }
    }

    override fun onStart() {
        super.onStart()
        adjustWindowSize()
    }

    /**
     * Fixes the window at 250 by 300 dp with a transparent background; it is called from onStart,
     * when the dialog and its window already exist.
     */
    private fun adjustWindowSize() {
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            val layoutParams = dialog.window!!.attributes
            layoutParams.height = DensityUtil.dp2px(requireContext(), 300F)
            layoutParams.width = DensityUtil.dp2px(requireContext(), 250F)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(layoutParams.width, layoutParams.height)
        }
    }

    // Converts the chronometer text (H:MM:SS or MM:SS) into a number of seconds
    private fun getElapsedSeconds(chronometer: Chronometer): String {
        val time = chronometer.text.toString()
        return when {
            // Seven characters means the H:MM:SS form, e.g. "1:00:05" gives 3600 + 0 + 5 = 3605;
            // an eight-character text such as "10:00:00" falls through to "0".
            time.length == 7 -> {
                val parts = time.split(":")
                (parts[0].toInt() * 3600 + parts[1].toInt() * 60 + parts[2].toInt()).toString()
            }

            // Five characters means the MM:SS form, e.g. "02:15" gives 120 + 15 = 135.
            time.length == 5 -> {
                val parts = time.split(":")
                (parts[0].toInt() * 60 + parts[1].toInt()).toString()
            }

            else -> 0.toString()
        }
    }
}
