/*
 * Mutable holder for a new opportunity attachment: file metadata, the owning opportunity id and a
 * remark. It also holds local paths next to the remote fileUrl, and every field defaults to null.
 */
package com.taltatix.business_opportunity.entity.request

class AddBusinessOpportunityFileBody {

    /**
     * 文件名称
     */
    var fileName: String? = null

    /**
     * 文件大小
     */
    var fileSize: String? = null

    /**
     * 文件类型
     */
    var fileType: String? = null

    /**
     * 文件地址
     */
    var fileUrl: String? = null

    /**
     * 本地文件路径
     */
    var localFiles: List<String>? = null

    /**
     * 商机ID
     */
    var opportunityId: String? = null

    /**
     * 文件描述
     */
    var remark: String? = null
}
