package com.taltatix.feecollection.entity.response.aisuggest

/**
 * AI建议详情
 */
data class FeeCollectionAiSuggestActionDetailsBean(
    val work_order_info: FeeCollectionAiSuggestWorkOrderInfoBean? = null,
    val summary: String? = null,
    val advice_list: List<FeeCollectionAiSuggestAdviceItemBean>? = null,
    val script: FeeCollectionAiSuggestScriptBean? = null
)
