/*
 * Bottom dialog that shows paged emotion grids tied to a caller-supplied EditText, with a page
 * indicator and a Done button that closes it. bindView looks up the pager, indicator and Done
 * views in the inflated layout. It then gives the pager the indicator, the target field and every
 * registered emotion, sizing the grid from the screen width. Any dismissal is passed on to the
 * optional listener.
 */
package com.taltatix.bulletin.widget.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.BaseBottomDialog
import app.ui.DialogUtils
import app.ui.ViewBindings
import com.taltatix.bulletin.R
import com.pelmeza.im_uikit.widget.emotion.EmotionPagerView
import com.pelmeza.im_uikit.widget.emotion.EmotionRegistry
import com.rd.PageIndicatorView

class EmojiInputDialog(
    private val act: FragmentActivity,
    val mEtInput: EditText,
    private val dismissListener: DismissListener? = null
) : BaseBottomDialog() {


    interface DismissListener {
        fun onDismiss()
    }

    override fun getLayoutRes() = R.layout.dialog_emoji_input

    override fun bindView(v: View) {
        val tvDone = v.findViewById<TextView>(R.id.mTvDone)
        val emojiMpvp = v.findViewById<EmotionPagerView>(
          R.id.emojiViewPager
        )
        val emojiPiv = v.findViewById<PageIndicatorView>(R.id.emojiPageIndicatorView)

        emojiMpvp.setupEmotionPages(
            emojiPiv,
            mEtInput,
            EmotionRegistry.getAllEmotions(),
            act.resources.displayMetrics.widthPixels - DialogUtils.dp2px(act, 30f),
            DialogUtils.dp2px(act, 150f)
        )

        ViewBindings.setClickListener(tvDone) { onDoneClick() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling on every dismissal, including back press or outside tap,
        // not only Done.
        dismissListener?.onDismiss()
    }



    private fun onDoneClick() {
        dismissAllowingStateLoss()
    }

    fun getHostActivity(): FragmentActivity = act
}
