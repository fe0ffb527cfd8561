/*
 * One uploaded file as sent to the backend: its sort order, media type and URL.
 */
package com.taltatix.quality_internal.entity.request

/**
 * 上传到后台的类型
 */
class QualityInternalFileBody {
    var sort: Int? = null
    var mediaType: String? = null
    var url: String? = null

}
