/*
 * A list adapter for OCR recognition results: for each KQOcrRecResultListBean it fills the
 * data-bound item layout, showing recCode and resultStr as right-hand texts on two rows.
 */
package com.pelmeza.housekeeper.main.service.meter.task.ocrresult

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.KQOcrRecResultListBean
import com.pelmeza.housekeeper.databinding.MeterReadingItemOcrPicRecResultBinding

class OcrRecResultAdapter :
    BaseQuickAdapter<KQOcrRecResultListBean, BaseDataBindingHolder<MeterReadingItemOcrPicRecResultBinding>>(
        R.layout.meter_reading_item_ocr_pic_rec_result
    ) {


    override fun convert(
        holder: BaseDataBindingHolder<MeterReadingItemOcrPicRecResultBinding>,
        item: KQOcrRecResultListBean
    ) {
        // When the holder has no binding, the row is left unfilled.
        holder.dataBinding?.apply {
            clrtCode.setRightText(item.recCode)
            clrtValue.setRightText(item.resultStr)
        }
    }
}
