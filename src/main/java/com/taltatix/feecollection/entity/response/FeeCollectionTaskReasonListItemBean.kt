/*
 * Holds one reason entry together with its category's identifier and name.
 */
package com.taltatix.feecollection.entity.response

class FeeCollectionTaskReasonListItemBean(

  val reasonCategoryId: String?,
  val reasonCategoryName: String?,
  val reasonId: String?,
  val reasonName: String?

)
