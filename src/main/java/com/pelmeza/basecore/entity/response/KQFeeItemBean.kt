/*
 * Nullable id and name pair describing one fee item.
 */
package com.pelmeza.basecore.entity.response

class KQFeeItemBean(val feeItemId: String?, val feeItemName: String?)
