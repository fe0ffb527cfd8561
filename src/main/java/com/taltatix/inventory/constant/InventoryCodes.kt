/*
 * Holds four string code constants, "0" through "3".
 */
package com.taltatix.inventory.constant

object InventoryCodes {
  const val CODE_0 = "0"

  const val CODE_1 = "1"

  const val CODE_2 = "2"

  const val CODE_3 = "3"
}
