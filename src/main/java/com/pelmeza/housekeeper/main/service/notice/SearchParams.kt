/*
 * Mutable query holding keyword, filter, sort order, category and page.
 */
package com.pelmeza.housekeeper.main.service.notice

class SearchParams {
  var keyword: String? = null
  var filterText: String? = null
  var sortOrder: String? = null
  var category: String? = null
  var pageNum: Int = 1
}
