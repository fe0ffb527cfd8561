/*
 * Request body that carries a single phone number string.
 */
package com.pelmeza.housekeeper.entity.request

data class CheckPhoneBody(val phone: String)
