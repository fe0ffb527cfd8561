package com.pelmeza.housekeeper.entity.response

import l.c.a.NotNull

// RentalConfig.Common holds the data holders for floor ranges, key and schedule types,
// source dates and sale prices.
data class RentalConfig(
        @NotNull
        val buildFloor: List<BuildFloor>,
        @NotNull
        val common: Common,
        @NotNull
        val decoration: List<Decoration>,
        @NotNull
        val deposit: List<Deposit>,
        @NotNull
        val entrustType: List<EntrustType>,
        @NotNull
        val houseUseType: List<HouseUseType>,
        @NotNull
        val houseYear: List<HouseYear>,
        @NotNull
        val housingOrientation: List<HousingOrientation>,
        @NotNull
        val housingProperty: List<HousingProperty>,
        @NotNull
        val keyType: List<KeyType>,
        @NotNull
        val levelsType: List<LevelsType>,
        @NotNull
        val propertyPurpose: List<PropertyPurpose>,
        @NotNull
        val propertyRights: List<PropertyRights>,
        @NotNull
        val propertyRightsSpecial: List<PropertyRightsSpecial>,
        @NotNull
        val propertyType: List<PropertyType>,
        @NotNull
        val rentPriceUpgrade: List<RentPriceUpgrade>,
        @NotNull
        val rentStrategy: List<RentStrategy>,
        @NotNull
        val rentType: List<RentType>,
        @NotNull
        val schedulePlanTime: List<SchedulePlanTime>,
        @NotNull
        val sourcePropertyTaxAmountFloat: List<SourcePropertyTaxAmountFloat>,
        @NotNull
        val sourcePropertyTaxType: List<SourcePropertyTaxType>,
        @NotNull
        val sourceSalePriceFloat: List<SourceSalePriceFloat>,
        @NotNull
        val sourceSalePriceInt: List<SourceSalePriceInt>
) {
    // Plain class, not a data class, so equals is identity. Two RentalConfig values with equal
    // lists still differ unless they share this Common instance. The type list is private and has
    // no accessor.
    class Common(
        @NotNull
        private val type: List<String>
    ) {
        // Ranges: f is the lower bound, t the upper bound.
        data class FloorRange(
                @NotNull
                val f: String,
                @NotNull
                val t: String
        )
        /**
         * Kotlin does not put this nested class in scope for the outer constructor, so the
         * RentPriceUpgrade list there is a different type. Refer to this one as
         * Common.RentPriceUpgrade.
         */
        data class RentPriceUpgrade(
                @NotNull
                val f: String,
                @NotNull
                val t: String
        )
        /**
         * f and t are strings, so comparing them directly is lexical: "9" sorts after "10".
         * Numeric range checks need parsing first.
         */
        data class SourceSalePriceSingle(
                @NotNull
                val f: String,
                @NotNull
                val t: String
        )
        data class SourceSalePrice(
                @NotNull
                val f: String,
                @NotNull
                val t: String
        )
        data class SourceSalePriceUpgrade(
                @NotNull
                val f: String,
                @NotNull
                val t: String
        )
        data class KeyCodeType(
                @NotNull
                val name: String,
                @NotNull
                val type: String
        )
        data class KeyDateType(
                @NotNull
                val name: String,
                @NotNull
                val type: String
        )
        data class KeyApproveStatu(
                @NotNull
                val name: String,
                @NotNull
                val type: String
        )
        data class OnlyStatu(
                @NotNull
                val name: String,
                @NotNull
                val type: String
        )
        data class OnlyDateType(
                @NotNull
                val name: String,
                @NotNull
                val type: String
        )
        data class ScheduleType(
                @NotNull
                val name: String,
                @NotNull
                val type: String
        )
        /**
         * Key comes before name here, unlike the name/type holders above, so destructuring yields
         * the key first.
         */
        data class ScheduleDateType(
                @NotNull
                val key: String,
                @NotNull
                val name: String
        )
        /**
         * Destructuring yields alias, then name.
         */
        data class SourceDateType(
                @NotNull
                val alias: String,
                @NotNull
                val name: String
        )
    }

}
