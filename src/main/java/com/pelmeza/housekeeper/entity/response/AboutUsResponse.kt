package com.pelmeza.housekeeper.entity.response

/**
 * <p>
 *      @Description : 关于我们信息
 * </p>
 */
data class AboutUsResponse(
        val description: String,
        val email: String,
        val hotline: String,
        val copyright: String?
)
