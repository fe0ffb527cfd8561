/*
 * Represents each kind of result an AI suggestion step can report, with one subclass per payload
 * type: a response bean, plain text or an error message.
 */
package com.taltatix.feecollection.feature.task.aisuggest

import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestActionItemBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestBasicInfoBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestCompleteBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestLitigationBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestPaymentHabitBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestRiskMetricsBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestStartBean
import com.taltatix.feecollection.entity.response.aisuggest.FeeCollectionAiSuggestSuccessRateBean

/**
 * Because the class is sealed, a Kotlin when over this type can be exhaustive without an else
 * branch, and adding a subclass breaks those whens until they handle it.
 */
sealed class AiSuggestState {
    /**
     * Each bean is nullable, so handlers must accept a state whose payload is null.
     */
    data class Start(val bean: FeeCollectionAiSuggestStartBean?) : AiSuggestState()
    data class BasicInfo(val bean: FeeCollectionAiSuggestBasicInfoBean?) : AiSuggestState()
    data class RiskMetrics(val bean: FeeCollectionAiSuggestRiskMetricsBean?) : AiSuggestState()
    /**
     * This is the only non-null payload here, though the text may still be empty.
     */
    data class AiSummary(val text: String) : AiSuggestState()
    data class ActionItem(val bean: FeeCollectionAiSuggestActionItemBean?) : AiSuggestState()
    data class SuccessRate(val bean: FeeCollectionAiSuggestSuccessRateBean?) : AiSuggestState()
    data class PaymentHabit(val bean: FeeCollectionAiSuggestPaymentHabitBean?) : AiSuggestState()
    data class Litigation(val bean: FeeCollectionAiSuggestLitigationBean?) : AiSuggestState()
    data class Complete(val bean: FeeCollectionAiSuggestCompleteBean?) : AiSuggestState()
    /**
     * The message is nullable, so a failure may carry no text.
     */
    data class Failed(val message: String?) : AiSuggestState()
}
