package com.pelmeza.basecore.config

/**
 * Storage keys shared between Settings and the code that reads the same entries.
 */
object Constant {
    const val KEY_LAST_GET_COMPANY_STAFF_DATE = "key_last_get_company_staff_date"
    const val KEY_OCR_MODEL_VERSION = "key_ocr_model_version"
}
