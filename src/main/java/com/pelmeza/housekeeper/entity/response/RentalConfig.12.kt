package com.pelmeza.housekeeper.entity.response

// Rental configuration with its bargain ratio types and the organisations it can be viewed for.
data class RentalConfig(
    val orgNames: List<String>,
    val lockRatio: Boolean,
    val orgIds: List<Int>,
    val viewOrgs:  List<ViewOrg>,
) {
    /**
     * A single view entry carries a list of org IDs, so it can cover several organisations.
     */
    data class ViewOrg(
        val ifAgent: Boolean,
        val orgIds: List<Int>,
        val orgName: String
    )

    data class NewBargainTypeRatio(
        val data: Data,
        val diffSet: String,
        val lockRatio: Boolean,
        val typeClass: String,
        val typeName: String
    ) {
        data class Data(
            val notOnly: NotOnly,
            val only: Only
        ) {
            data class NotOnly(
                val client: List<Client>,
                val source: List<Source>,
                val sum: String
            ) {
                data class Client(
                    val category: String,
                    val ratio: Any
                )

                data class Source(
                    val category: String,
                    val ratio: Any
                )
            }

            /**
             * The sum is Any here but String in NotOnly, so the two cannot be combined without
             * converting one of them.
             */
            data class Only(
                val client: List<Client>,
                val source: List<Source>,
                val sum: Any
            ) {
                /**
                 * Only this client ratio is typed Int; every other ratio here is Any, so callers
                 * must check its runtime type before doing arithmetic with it.
                 */
                data class Client(
                    val category: String,
                    val ratio: Int
                )

                data class Source(
                    val category: String,
                    val ratio: Any
                )
            }
        }
    }
}
