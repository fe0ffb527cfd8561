/*
 * Collects a feedback text of up to 150 characters plus optional pictures from a horizontal
 * PictureAdapter, then hands both to FeedBackViewModel. next() checks that the text is not empty
 * and removes the "default" entry from the picture list. It then either submits right away with no
 * files or compresses each picture with Luban and submits once enough compressed files have
 * arrived. The activity closes when the view model's finishEvent emits true.
 */
package com.pelmeza.housekeeper.main.me

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.ViewId
import com.pelmeza.housekeeper.base.ui.BaseActivity2
import com.pelmeza.housekeeper.base.viewmodel.BaseViewModel
import com.pelmeza.housekeeper.util.ToastUtils
import com.pelmeza.housekeeper.widget.adapter.PictureAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class FeedBackActivity : BaseActivity2() {


    private val viewModel: FeedBackViewModel by viewModel()
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override val layoutId = R.layout.act_feedback
    private lateinit var mPictureAdapter: PictureAdapter
    override fun initView() {

        findViewById<RecyclerView>(ViewId.imgRecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mPictureAdapter = PictureAdapter(this, mutableListOf(), 2)
        findViewById<RecyclerView>(ViewId.imgRecyclerView).adapter = mPictureAdapter
        findViewById<EditText>(ViewId.reportContentEt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Updates the counter only while the length is 150 or less. At 151 the counter keeps
            // showing "150/150" and a warning toast appears instead.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val length = s.length
                if (length <= 150)
                    findViewById<TextView>(ViewId.reportContentNum).text = "$length/150"
                else {
                    val text = getString(R.string.repair_most_input_150)
                    ToastUtils.showWarning(text)
                }

            }
        })

        // A false value is ignored, so the screen stays open.
        viewModel.finishEvent.observe(this, Observer {
            if (it)
                finish()
        })
    }

    fun next(view: View) {
        val content  = findViewById<EditText>(ViewId.reportContentEt).text.toString()
        // Empty text does nothing and gives the user no message.
        if(!TextUtils.isEmpty(content)){
            var imgList: MutableList<String> = mPictureAdapter.data
            // The "default" entry is removed so that it is not passed to Luban as an image path.
            if (imgList.contains("default")) {
                imgList.remove("default")
            }
            if (!imgList.isEmpty()) {
                var files = mutableListOf<File>()
                val build = Luban.with(this)
                build.load(imgList)//传入要压缩的图片列表
                    .ignoreBy(200)//忽略不压缩图片的大小
                    .setCompressListener(object : OnCompressListener {
                        // Called once for each compressed image. Submission waits until files.size
                        // equals the adapter's itemCount; for example, with an itemCount of 2 it
                        // happens on the second callback and not before.
                        override fun onSuccess(file: File) {
                            files.add(file)
                            if (files.size == mPictureAdapter.itemCount) {
                                viewModel.submitFeedback(content, files)
                            }
                        }

                        // A failure adds no file, so files.size stays below itemCount and this
                        // batch is not submitted. The toast is posted through lifecycleScope on
                        // the main dispatcher.
                        override fun onError(e: Throwable) {
                            lifecycleScope.launch(Dispatchers.Main) {
                                ToastUtils.showHint("压缩图片失败" + e.message)
                            }
                        }

                        override fun onStart() {

                        }
                    }).launch()
            } else {
                // With no pictures, the text is submitted at once with an empty file list and no
                // compression.
                viewModel.submitFeedback(content, mutableListOf<File>())
            }
        }

    }
}
