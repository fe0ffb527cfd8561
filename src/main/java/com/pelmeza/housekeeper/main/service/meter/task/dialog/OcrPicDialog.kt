/*
 * Shows a captured picture together with its OCR recognition results in a centered dialog. The
 * image path and result list come in through the constructor and are only read in bindView. The
 * list goes straight into an OcrRecResultAdapter, and tapping the image opens a full-screen
 * preview of it.
 */
package com.pelmeza.housekeeper.main.service.meter.task.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.loadAnyImageAuto
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.KQOcrRecResultListBean
import com.pelmeza.basecore.ext.previewImages
import com.pelmeza.housekeeper.databinding.MeterReadingDialogOcrRecPicShowBinding
import com.pelmeza.housekeeper.main.service.meter.task.ocrresult.OcrRecResultAdapter

class OcrPicDialog(private val filePath: String, private val dataList: List<KQOcrRecResultListBean>) :
    BaseBindingBottomDialog<MeterReadingDialogOcrRecPicShowBinding>() {

    override fun bindView(v: View) {
        mViewBinding.apply {
            tvOk.setClickListener {
                // The OK button only closes the dialog; it reports nothing back to the caller.
                dismissAllowingStateLoss()

            }
            //加载图片
            loadAnyImageAuto(filePath, ivPic)
            ivPic.setClickListener {
                // The preview opens only for a non-empty path, as a one-element list.
                if (!TextUtils.isEmpty(filePath)) {
                    previewImages(requireContext(), arrayListOf(filePath))
                }
            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val ocrRecResultAdapter = OcrRecResultAdapter()
            recyclerView.adapter = ocrRecResultAdapter
            ocrRecResultAdapter.setList(dataList)
        }
    }

    override fun getWidth(): Int {
        // The width is 80% of the screen width, truncated toward zero; for example, 1080 px gives
        // 864.
        return (ScreenUtils.screenWidth * 0.8).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutRes(): Int {
        return R.layout.meter_reading_dialog_ocr_rec_pic_show
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
