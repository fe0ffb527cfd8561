/*
 * Holds an OCR recognition's image path, boxed bitmap and recognized text entries.
 */
package com.pelmeza.basecore.entity

import android.graphics.Bitmap
import java.io.Serializable

/**
 * DESC：识别后返回的数据
 */
class KQOcrRecResultBean: Serializable {
    var imgPath: String? = null
    var imgWithBox: Bitmap? = null
    var resultList: List<KQOcrRecResultListBean>? = null
}
