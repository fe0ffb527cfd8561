package com.taltatix.bulletin.entity.response

import com.pelmeza.basecore.entity.FileUrlAndSortBody

/**
 * @Description    信息快报评论
 */
class InformationBulletinCommentBean(
    //评论ID
    val commentId : String?,
    //评论人ID
    val commentStaffId : String?,
    //评论人
    val commentStaffName : String?,
    //评论人头像
    val commentStaffPhoto : String?,
    //附件列表
    val files : List<FileUrlAndSortBody>?,
    //@人ID
    val receiveStaffId : String?,
    //@人名称
    val receiveStaffName : String?,
    //评论内容
    val remark : String?,
    //信息快报ID
    val targetId : String?,
//    创建时间
    val createdAt: String?,
//    子评论
    val children: List<InformationBulletinCommentBean>?
)
