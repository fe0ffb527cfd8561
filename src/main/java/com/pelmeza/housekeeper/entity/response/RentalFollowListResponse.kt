/*
 * Holds one follow-up record and derives two display labels from its raw code strings, status and
 * traceType, recomputed on each read.
 */
package com.pelmeza.housekeeper.entity.response

data class RentalFollowListResponse(
    val agent: String,
    val agentOrg: String,
    val content: String,
    val datetime: String,
    val id: Int,
    val isTop: Boolean,
    val star: Int,
    val status: String,
    val traceButton: List<String>,
    val traceListButton: List<String>,
    val traceType: String,
    val trackableType: String
){
    /**
     * Only three status codes have labels; any other value gives an empty string.
     */
    val statusStr: String
        get() {
            return when(status){
                "finished" -> "有效"
                "ready" -> "待审核"
                "invalid" -> "无效"
                else -> ""
            }
        }


    /**
     * Matching is exact and case-sensitive, so "dk" falls to else and yields an empty string; it
     * reads traceType, not trackableType.
     */
    val trackTypeStr: String
    get() {
        return when(traceType){
            "DH" -> "录音电话"
            "DK" -> "带看"
            "SK" -> "实勘"
            "KK" -> "空看"
            "HFGJ" -> "回访"
            "DKHF" -> "带看回访"
            "ZLSH" -> "助理审核"
            "YZHD" ->"业主回电"
            "YZJD" -> "业主进店"
            "JD" -> "接待"
            "WT" -> "委托"
            "QT" -> "其他"
            "CS" -> "磋商"
            "BF" -> "拜访"
            "PK" -> "陪看"
            "PTDH" -> "普通电话"
            "CKDH" -> "查看电话"
            "CKFY" -> "查看房源"
            "RCWH" -> "日常维护"
            else -> ""
        }

    }
}
