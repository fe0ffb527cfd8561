package com.pelmeza.im_uikit.bean.message.content

/**
 * 未知类型
 */
class KUnKnownMessageContent : KMessageContent()
