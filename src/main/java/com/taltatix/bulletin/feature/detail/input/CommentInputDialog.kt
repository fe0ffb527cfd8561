/*
 * A bottom-anchored comment composer that collects text, emoji and pictures and hands them to an
 * OnSendListener. onCreate sets the content view and then calls initView, which needs that order
 * for its findViewById lookups. initView wires the parts together: the send button reads both the
 * picture adapter and the text field, the emoji toggle swaps the emotion panel with the soft
 * keyboard, and a text watcher sets the send button's enabled state and colour. dismiss restores
 * immersive mode through the input field before closing.
 */
package com.taltatix.bulletin.feature.detail.input

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.bulletin.R
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.basecore.util.hideSoftInput
import com.pelmeza.basecore.util.setViewImmersive
import com.pelmeza.basecore.util.showKeyboard
import com.pelmeza.im_uikit.widget.emotion.EmotionPagerView
import com.pelmeza.im_uikit.widget.emotion.EmotionRegistry
import com.rd.PageIndicatorView
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.ui.DialogUtils
import app.ui.ToastUtils2
import app.ui.setClickListener

/**
 * hint replaces the layout's hint only when it is non-empty; maxLength caps the number of
 * characters and defaults to 300.
 */
class CommentInputDialog(val act: FragmentActivity, private val hint: String? = null, val maxLength: Int = 300, val listener: OnSendListener? = null) : Dialog(act) {

    private lateinit var mEtInput: EditText
    private lateinit var mIvInputIcon: ImageView
    private lateinit var mPictureAdapter: WorkOrderPicAdapter
    private lateinit var mTvSend: TextView

    interface OnSendListener {
        /**
         * strings carries the adapter's picture URLs and content carries the field text; the send
         * path calls this only when at least one of them is non-empty.
         */
        fun onSend(strings: List<String>?, content: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_comment_input)
        initView()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initView() {
        mIvInputIcon = findViewById(R.id.mIvInputIcon)
        mTvSend = findViewById(R.id.mTvSend)
        mEtInput = findViewById(R.id.mEtInput)
        if (!TextUtils.isEmpty(hint)) {
            mEtInput.hint = hint
        }
        // The filter cuts off input beyond maxLength, so content passed to onSend never exceeds
        // it.
        mEtInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        mTvSend.setClickListener {
            val picUrls = mPictureAdapter.getPicUrls()
            val inputEditStr = mEtInput.getTextString()
            // Sending needs at least one picture or non-empty text, and the dialog stays open
            // afterwards, so the listener decides when to dismiss it. Otherwise the toast reuses
            // the field's trimmed hint plus a suffix asking for a picture.
            if (picUrls.isNotEmpty() || !TextUtils.isEmpty(inputEditStr)) {
                listener?.onSend(mPictureAdapter.getPicUrls(), mEtInput.getTextString())
            } else {
                ToastUtils2.showInfo(mEtInput.hint.trim().toString() + "或上传图片")
            }
        }
        val emotionIcon: View = findViewById(R.id.mIvEmoji)
        emotionIcon.setClickListener {
            val view = findViewById<View>(R.id.mEmotionLayout)
            // Toggles the emotion panel and moves the keyboard the opposite way, so the panel and
            // the keyboard are not shown together.
            view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (view.visibility == View.VISIBLE) {
                view.context.hideSoftInput(view)
            } else {
                mEtInput.showKeyboard()
            }
        }
        mEtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // The send button's enabled state and colour follow the text alone, so pictures
            // without text leave it disabled.
            override fun afterTextChanged(editable: Editable?) {
                val isEmpty = TextUtils.isEmpty(editable)
                if (!isEmpty) {
                    mIvInputIcon.visibility = View.GONE
                    mTvSend.isEnabled = true
                    mTvSend.setTextColor(ContextCompat.getColor(act, R.color.send_enabled))
                } else {
                    mIvInputIcon.visibility = View.VISIBLE
                    mTvSend.isEnabled = false
                    mTvSend.setTextColor(ContextCompat.getColor(act, R.color.send_disabled))
                }
            }
        })

        val emotionLayout = findViewById<EmotionPagerView>(R.id.mEmotionPager)
        val point = findViewById<PageIndicatorView>(R.id.mEmotionIndicator)
        // Pages are as wide as the screen less 30dp and 150dp high; for example, 1080 px at
        // density 3 gives 990 x 450 px.
        emotionLayout.setupEmotionPages(
            point,
            mEtInput,
            EmotionRegistry.getAllEmotions(),
            act.resources.displayMetrics.widthPixels - DialogUtils.dp2px(act, 30f),
            DialogUtils.dp2px(act, 150f)
        )
        val picRecyclerView: RecyclerView = findViewById(R.id.mRvPic)
        mPictureAdapter = WorkOrderPicAdapter(act, ArrayList(), 9, 1, false, withSelectVideoImage = false)
        // The picture list starts empty and shows four items per row; the add-picture view calls
        // the adapter's onAddItem with null.
        picRecyclerView.layoutManager = GridLayoutManager(act, 4)
        picRecyclerView.adapter = mPictureAdapter
        val picture: View = findViewById(R.id.mIvAddPic)
        picture.setClickListener { mPictureAdapter.onAddItem(null) }

        val window = this.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            // 解除Dim的标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setWindowAnimations(R.style.DialogBottomAnimation) //添加动画

            // Full width with no horizontal margin, together with the decor view's minimumWidth,
            // stretches the sheet from edge to edge.
            val lp = window.attributes
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.horizontalMargin = 0f
            }
            window.attributes = lp

            window.decorView.minimumWidth = context.resources.displayMetrics.widthPixels
            window.decorView.setBackgroundColor(Color.WHITE)
        }
        //弹出软键盘
        mEtInput.showKeyboard()
    }

    /**
     * Restores immersive mode through the input field before the window is removed.
     */
    override fun dismiss() {
        mEtInput.setViewImmersive()
        super.dismiss()
    }
}
