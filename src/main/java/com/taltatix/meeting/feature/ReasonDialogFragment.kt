/*
 * Shows a bottom dialog that collects a typed reason and hands it to a ReasonDialogListener.
 * getLayoutRes names the layout, and bindView looks up its reason field, star marker, length
 * counter and two buttons by id, attaching CounterTextWatcher to the field. Confirm passes the
 * text to the listener and then dismisses, Cancel only dismisses, and onStart turns off closing by
 * an outside tap.
 */
package com.taltatix.meeting.feature

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.TextView
import app.ui.dialog.BaseBottomDialog
import com.taltatix.meeting.AppResources

class ReasonDialogFragment(private val listener: ReasonDialogListener? = null) :
    BaseBottomDialog() {

    /**
     * Reads the field at click time and passes that string to the listener, if one was given,
     * before dismissing; with no listener the dialog still closes.
     */
    private fun onConfirmClick(text: EditText, fragment: ReasonDialogFragment, view: View) {
        val input = text.text.toString()
        fragment.listener?.onReasonSubmitted(input)
        dismiss()
    }

    private fun onCancelClick(fragment: ReasonDialogFragment, view: View) {
        fragment.dismiss()
    }

    private fun isTouchOutside(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = dialog?.window?.decorView!!


        return (x < -slop || y < -slop) || (x > decorView.width + slop || y > decorView.height + slop)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun bindView(v: View) {
        val reasonTv = v.findViewById<EditText>(AppResources.Id.ReasonEt)
        val starSymbolView = v.findViewById<TextView>(AppResources.Id.StarSymbol)
        val reasonLengthTv = v.findViewById<TextView>(AppResources.Id.ReasonLengthTv)
        val confirmBtn = v.findViewById<TextView>(AppResources.Id.ConfirmBtn)
        // The watcher holds the star and counter views directly, so it needs no reference back to
        // this dialog.
        reasonTv.addTextChangedListener(CounterTextWatcher(starSymbolView, reasonLengthTv))
        confirmBtn.setOnClickListener {
            onConfirmClick(reasonTv, this, it)
        }

        v.findViewById<TextView>(AppResources.Id.CancelBtn).setOnClickListener {
            onCancelClick(this, it)
        }

    }

    override fun getLayoutRes(): Int {
        return AppResources.Layout2.ReasonDialog
    }


    /**
     * Hides the star marker while the field has text and shows the count against 30, so typing
     * "abc" shows "3/30"; clearing the field brings the star back but leaves the counter text as
     * it was.
     */
    class CounterTextWatcher(
        private val starSymbolView: TextView,
        private val reasonLengthTv: TextView,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                starSymbolView.visibility = (if (it.toString().isEmpty()) View.VISIBLE else View.GONE)
                if (it.toString().isNotEmpty()) {
                    reasonLengthTv.text = "${it.length}/30"
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Taps outside the window then leave the dialog open, so the buttons close it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    interface ReasonDialogListener {
        fun onReasonSubmitted(text: String)
    }
}
