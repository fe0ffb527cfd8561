/*
 * Serializable page argument carrying a task ID, plan and warehouse names, and an edit flag.
 */
package com.taltatix.inventory.entity

import java.io.Serializable

class InventoryTaskToListPageParam:Serializable{

    /*任务ID*/
    var taskId:String? = null

    /*当前任务*/
    var planName:String? = null

    /*库房名称*/
    var wareHouseName:String? = null

    /*可以编辑*/
    var canEdit = false
}
