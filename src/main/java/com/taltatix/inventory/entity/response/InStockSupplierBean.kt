/*
 * Immutable holder of a supplier id, supplierName and supplierNameNew, each possibly null.
 */
package com.taltatix.inventory.entity.response

class InStockSupplierBean(val supplierId: String?,
                          val supplierName: String?,
                          val supplierNameNew: String?) {
}
