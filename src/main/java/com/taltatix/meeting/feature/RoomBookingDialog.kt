/*
 * Shows a bottom sheet that confirms a room booking with room name, start time and end time.
 * newInstance stores the three strings in the fragment arguments, and lazy properties read them
 * back, so they survive fragment recreation. onCreateView inflates the binding and wires the
 * buttons. onStart then finds the sheet container, fixes its height and expands it, keeping its
 * BottomSheetBehavior. Confirm and cancel both hide the sheet through that behavior, and confirm
 * also notifies the ConfirmListener.
 */
package com.taltatix.meeting.feature

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltatix.meeting.AppResources
import com.taltatix.meeting.databinding.MeetingDetailBinding

class RoomBookingDialog:BottomSheetDialogFragment() {

    companion object {
        const val KEY_ROOM_NAME = "key_room_name"
        const val KEY_START_TIME = "key_start_time"
        const val KEY_END_TIME = "key_end_time"

        fun newInstance(roomName:String,startTime:String,endTime:String) : RoomBookingDialog{
            return RoomBookingDialog().apply {
                val args = Bundle()
                args.putString(KEY_ROOM_NAME,roomName)
                args.putString(KEY_START_TIME,startTime)
                args.putString(KEY_END_TIME,endTime)
                arguments = args
            }
        }
    }

    private lateinit var mViewBinding: MeetingDetailBinding
    /**
     * Missing arguments fall back to an empty string, so the text views never receive null.
     */
    private val roomName:String by lazy {
        arguments?.getString(KEY_ROOM_NAME)?:""
    }
    private val startTime:String by lazy {
        arguments?.getString(KEY_START_TIME)?:""
    }
    private val endTime:String by lazy {
        arguments?.getString(KEY_END_TIME)?:""
    }
    /**
     * Stays null until onStart finds the sheet container; while null, button clicks do nothing.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    private var listener:ConfirmListener?=null

    interface ConfirmListener{
        fun onConfirm()
    }

    /**
     * Both height getters return 382dp converted to pixels; onStart uses only this one.
     */
    fun getSheetHeight(): Int {
        return SizeUtils.dp2px(382f)
    }

    fun getDefaultSheetHeight(): Int {
        return SizeUtils.dp2px(382f)
    }

    /**
     * The listener is called only when behavior is set; with no listener the sheet just hides.
     */
    private fun onConfirmClick(view: View) {
        behavior?.apply {
            this.state = BottomSheetBehavior.STATE_HIDDEN
            this@RoomBookingDialog.listener?.onConfirm()
        }
    }

    private fun onCancelClick(view: View) {
        behavior?.apply {
            this.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(),
            com.taltatix.meeting.AppResources.Style.BottomSheetDialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves attaching to the dialog; initView must run after
        // this so the binding exists.
        mViewBinding = com.taltatix.meeting.databinding.MeetingDetailBinding.inflate(inflater,container,false)
        initView()
        return mViewBinding.root
    }

    /**
     * After super.onStart the dialog is shown, so its bottom sheet view can be looked up.
     */
    override fun onStart() {
        super.onStart()
        val d = dialog
        if (d is BottomSheetDialog) {
            d.setCanceledOnTouchOutside(true)
            val window = d.window
            window?.setGravity(Gravity.BOTTOM)
            val bottomSheet =
                d.delegate.findViewById<FrameLayout>(AppResources.Id.design_bottom_sheet)
            if (bottomSheet != null) {
                val layoutParams = bottomSheet.layoutParams
                // The cast relies on the sheet's parent being a CoordinatorLayout.
                val params = layoutParams as CoordinatorLayout.LayoutParams
                params.height = getSheetHeight()
                bottomSheet.layoutParams = params
                behavior = BottomSheetBehavior.from(bottomSheet)
                behavior?.apply {
                    // Peek height equals the sheet height, so collapsed and expanded show the same
                    // 382dp.
                    this.peekHeight = getSheetHeight()
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun initView() {
        mViewBinding.apply {
            this.meetingRoomNameTv.text = roomName
            this.startTimeTv.text = startTime
            this.endTimeTv.text = endTime

            confirmBtn.setOnClickListener {
                onConfirmClick(it)
            }

            cancelBtn.setOnClickListener {
                onCancelClick(it)
            }
        }
    }

    /**
     * The listener lives only in this field and is not saved in arguments.
     */
    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }
}
