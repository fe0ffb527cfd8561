/*
 * Card binding data for a patrol point: card code, picture, a local picture list string, an
 * address and coordinates, all nullable.
 */
package com.taltatix.electronic_patrol.entity.request

class ElectronicPatrolPointBindCardParam {
    var mLocalCardPicList: String? = null
    var cardLocationAddress: String? = null  // 地址位置
    var cardLongitude: Double? = null  //经度
    var cardLatitude: Double? = null  //纬度
    var cardCode: String? = null  //卡编码
    var bindCardPic: String? = null  //绑定卡图片
}
