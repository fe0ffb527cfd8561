/*
 * Holds a staff member's business card, with every field null until set.
 */
package com.pelmeza.housekeeper.entity.response

class StaffBusinessCardBean {
    /**
     * Only photo, introduction and workPhone have public setters; all other fields are writable
     * only inside this class.
     */
    var staffName: String? = null
        private set
    var positions: String? = null
        private set

    //所属项目分公司的名字
    var projectName: String? = null
        private set
    var photo: String? = null
    var projectId: String? = null
        private set
    var introduction: String? = null
    var departmentName: String? = null
        private set
    var departmentId: String? = null
        private set
    var workPhone: String? = null
}
