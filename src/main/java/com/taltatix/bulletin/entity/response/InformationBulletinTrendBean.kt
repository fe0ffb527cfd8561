package com.taltatix.bulletin.entity.response

import android.text.TextUtils

import com.pelmeza.basecore.entity.FileUrlAndSortBody

/**
 * @Description    信息快报流转
 */
class InformationBulletinTrendBean(
    //流转操作时间
    val createdAt : String?,
    //流转操作人
    val createdBy : String?,
    val createdName : String?,
    val createdPhoto : String?,
    val files : List<FileUrlAndSortBody>?,
    //备注
    val remark : String?,
    val title : String?,
    //流转ID
    val trendId : String?,
    //流转状态0-创建1-流转2-评论3-子评论4-完成5-退回6-事项评论
    val type : String?,
    val secondCategoryName : String?
) {

    /**
     * 项目经理已办退回时，支持完善信息并再次提交
     */
    fun isReject() = TextUtils.equals(type, "5")
}
