/*
 * One OCR-recognized text string with its recognition code.
 */
package com.pelmeza.basecore.entity

import java.io.Serializable

class KQOcrRecResultListBean: Serializable {
    var resultStr: String? = null
    var recCode: String? = null
}
