package com.taltatix.feecollection.entity.response.aisuggest

/**
 * AI建议-基础信息
 */
data class FeeCollectionAiSuggestBasicInfoBean(
    val property_name: String? = null,
    val community_name: String? = null,
    val location_path: String? = null,
    val location_code: String? = null,
    val owner_name: String? = null,
    val owner_title: String? = null,
    val owner_phone: String? = null,
    val fee_item_name: String? = null,
    val current_fee: Double? = null,
    val history_fee: Double? = null,
    val total_fee: Double? = null,
    val current_calc_date_period: String? = null,
    val history_calc_date_period: String? = null,
    val collection_level: String? = null,
    val collection_level_code: Int? = null,
    val level_color: String? = null,
    val surplus_day: Int? = null,
    val task_state: Int? = null,
    val task_state_name: String? = null,
    val collection_staff_name: String? = null,
    val status_tags: List<String>? = null,
)
