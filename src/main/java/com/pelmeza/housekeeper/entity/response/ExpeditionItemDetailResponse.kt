/*
 * Holds a paged response of titled rows, each listing monthly bills; every month carries fee
 * entries, a payment tag and a total. The classes only hold data and compute nothing.
 */
package com.pelmeza.housekeeper.entity.response

data class ExpeditionItemDetailResponse(
    val code: String,
    val `data`: Data,
    val message: String,
    val result: Boolean
) {
    data class Data(
        val current: Int,
        val limit: Int,
        val pages: Any,
        val rows: List<Row>,
        val total: Int
    ) {
        data class Row(
            val billMonthVos: List<BillMonthVo>,
            val title: String
        ) {
            /**
             * The total is a stored value, never summed here from the fees in feeVos.
             */
            data class BillMonthVo(
                val feeVos: List<FeeVo>,
                val hasChild: Boolean,
                val month: String,
                val payTag: PayTag,
                val total: Double
            ) {
                data class FeeVo(
                    val fee: Double,
                    val feeName: String,
                    val payTag: PayTag
                )

                /**
                 * Used both for a whole month and for each single fee, pairing a code with its
                 * name.
                 */
                data class PayTag(
                    val code: String,
                    val name: String
                )
            }
        }
    }
}
