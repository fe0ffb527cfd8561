/*
 * Holds a list of Staff records with a string code, message and result flag.
 */
package com.pelmeza.housekeeper.entity.response

import com.pelmeza.housekeeper.db.entity.Staff

data class CompayListResponse(
    val code: String,
    val `data`: List<Staff>,
    val message: String,
    val result: Boolean
)
