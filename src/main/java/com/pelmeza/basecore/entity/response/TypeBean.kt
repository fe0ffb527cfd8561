/*
 * Pairs a type value and name with a mutable selection flag; equality and hashing use only
 * typeValue.
 */
package com.pelmeza.basecore.entity.response

class TypeBean(val typeValue: String?, val typeName: String?) {
    /**
     * Not part of equals or hashCode, so toggling it keeps a bean's place in hashed sets.
     */
    var chooseFlag: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TypeBean

        if (typeValue != other.typeValue) return false

        return true
    }

    override fun hashCode(): Int {
        return typeValue?.hashCode() ?: 0
    }
}
