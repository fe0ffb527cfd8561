/*
 * Mutable filter state (sort field, order, optional type and search) published through
 * BusinessGuideLiveData.
 */
package com.pelmeza.housekeeper.observable

data class BusinessGuideData(var field: String, var order: String, var type: String?, var search: String? = null)
