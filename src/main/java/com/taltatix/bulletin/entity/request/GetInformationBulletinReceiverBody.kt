/*
 * Body for getReceiverList that filters receivers by project and by first or second category.
 */
package com.taltatix.bulletin.entity.request

class GetInformationBulletinReceiverBody {
    var firstCategoryId: String? = null
    var projectId: String? = null
    var secondCategoryId: String? = null
}
