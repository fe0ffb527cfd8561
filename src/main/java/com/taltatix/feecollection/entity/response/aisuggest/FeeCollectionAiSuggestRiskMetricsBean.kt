/*
 * Holds integer success_rate and risk_level figures plus a suggested time, time windows and
 * contact channels.
 */
package com.taltatix.feecollection.entity.response.aisuggest

data class FeeCollectionAiSuggestRiskMetricsBean(
    val success_rate: Int? = null,
    val risk_level: Int? = null,
    val best_time: String? = null,
    val best_time_window: List<String>? = null,
    val recommended_channel: String? = null,
    val channel_options: List<String>? = null
)
