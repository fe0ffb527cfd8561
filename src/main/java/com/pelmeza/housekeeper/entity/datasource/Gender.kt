/*
 * Three gender choices, declared in the order FEMALE, MALE, OTHER.
 */
package com.pelmeza.housekeeper.entity.datasource

enum class Gender{
    FEMALE,
    MALE,
    OTHER
}
