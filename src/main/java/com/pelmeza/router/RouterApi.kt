/*
 * Declares routes for the component router: each method is annotated with a host-and-path target,
 * and each parameter annotation names the extra key its argument is sent under. Callers invoke
 * these methods instead of building route requests by hand, and the Kotlin defaults apply when an
 * argument is omitted.
 */
package com.pelmeza.router

import android.content.Context

import com.xiaojinzi.component.anno.ParameterAnno
import com.xiaojinzi.component.anno.router.HostAndPathAnno
import com.xiaojinzi.component.anno.router.RouterApiAnno

@RouterApiAnno
interface RouterApi {

    @HostAndPathAnno("uikit/conversation")
    fun go2Conversation(
        context: Context,
        @ParameterAnno("userId") userId: String,
        @ParameterAnno("userName") userName: String,
        @ParameterAnno("targetAppKey") appKey: String = "YOUR_TARGET_APP_KEY",
        @ParameterAnno("targetHouseName") targetHouseName: String = "",
    )

    @HostAndPathAnno("main/OwnerInfoDetailActivity")
    fun go2OwnerInfo(
        context: Context,
        @ParameterAnno("userId") userId: String,
        @ParameterAnno("houseCode") houseCode: String,
        @ParameterAnno("kcloudUserId") kcloudUserId: String,
    )

    /**
     * Each optional flag defaults to false and the title to an empty string; all are nullable, so
     * a caller may also pass null explicitly.
     */
    @HostAndPathAnno("main/AgentWebActivity")
    fun goH5Page(
        context: Context,
        @ParameterAnno("web_url") url: String,
        @ParameterAnno("web_title") title: String? = "",
        @ParameterAnno("show_title") showTitle: Boolean? = false,
        @ParameterAnno("key_web_can_refresh") canRefresh: Boolean? = false,
        @ParameterAnno("key_set_user_agent") setUserAgent: Boolean? = false,
        @ParameterAnno("KEY_FLAG_SECURE") secureFlag: Boolean? = false,
        @ParameterAnno("KEY_NEED_AUTHCODE") needAuthCode: Boolean? = false,
    )

    /**
     * The receiveOrderSuccess flag travels under the key "type", so the target page must read it
     * by that name.
     */
    @HostAndPathAnno("ticket/WorkOrderDetailActivity")
    fun goTicketOrderDetailPage(
        context: Context,
        @ParameterAnno("key_id") orderId: String,
        @ParameterAnno("type") receiveOrderSuccess: Boolean = false,
    )
}
