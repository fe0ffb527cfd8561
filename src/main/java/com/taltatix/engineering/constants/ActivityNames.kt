/*
 * Holds string constants for referring to screens by name, each equal to its property name with
 * the first letter capitalized.
 */
package com.taltatix.engineering.constants

object ActivityNames {
    const val markEquipmentProblemActivity = "MarkEquipmentProblemActivity"
    const val engineerManagePlanListActivity = "EngineerManagePlanListActivity"
    const val inspectionTaskListActivity = "InspectionTaskListActivity"
    const val inspectionBatchTransferActivity = "InspectionBatchTransferActivity"


}
