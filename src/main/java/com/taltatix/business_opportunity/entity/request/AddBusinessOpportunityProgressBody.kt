/*
 * Mutable holder for a new follow-up record that splits attachments into online progressFiles and
 * local localFile paths.
 */
package com.taltatix.business_opportunity.entity.request

class AddBusinessOpportunityProgressBody {
    var contactId: String? = null
    var opportunityId: String? = null
    var progressContent: String? = null

    // 线上文件
    var progressFiles: List<String> ? = null
    // 本地文件
    var localFile: List<String>? = null

    /**
     * Prints every field by name; a field added to the class appears only once it is added here.
     */
    override fun toString(): String {
        return "AddBusinessOpportunityProgressBody(contactId=$contactId, opportunityId=$opportunityId, progressContent=$progressContent, progressFiles=$progressFiles, localFile=$localFile)"
    }


}
