/*
 * Help document entry linking an application and page code to a URL.
 */
package com.pelmeza.basecore.entity.response

class HelpDocumentBean(
    val applicationCode: String?,
    val documentId: String?,
    val enabled: Boolean?,
    val helpUrl: String?,
    val pageCode: String?,
    val title: String?,
)
