/*
 * Describes one progress attachment file; every field starts as null.
 */
package com.taltatix.feecollection.entity.response

class FeeCollectionTaskProgressFileBean //下载字段
{
    var name: String? = null//文件名称
    var url: String? = null
    var type: String? = null
    var mediaType: String? = null //视频类型
}
