/*
 * Room entity that caches one inventory save payload as JSON text, keyed by task, task stock and
 * stock IDs together. newCacheBean stamps the current time and account user ID on a fresh bean.
 * toJsonDataBean parses the stored JSON back into an InventoryTaskSaveBody.
 */
package com.taltatix.inventory.entity

import android.text.TextUtils
import androidx.room.Entity
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.inventory.entity.request.InventoryTaskSaveBody
import com.pelmeza.basecore.config.Settings

/**
 * All three IDs form the key, so each must be filled before saving for rows to stay distinct.
 */
@Entity(primaryKeys = ["taskId", "taskStockId","stockId"])
class InventoryTaskStockCacheBean {

    /*盘点任务ID*/
    var taskId:String = ""

    /*盘点库房ID*/
    var taskStockId:String = ""

    /*盘点数据json*/
    var taskSaveJson:String? = null

    /*保存时间*/
    var saveTime:Long? = null

    var stockId:String = ""

    var userId:String? = null
    companion object{
        /*获取一个新缓冲数据*/
        fun newCacheBean():InventoryTaskStockCacheBean{
           val bean =  InventoryTaskStockCacheBean()
            bean.saveTime = System.currentTimeMillis()
            bean.userId = Settings.Account.userId
            return bean
        }
    }
    /**
     * Returns null both for null or empty JSON and for any parse exception, so a missing cache and
     * a corrupt one look the same to callers.
     */
    fun toJsonDataBean():InventoryTaskSaveBody?{
        if(TextUtils.isEmpty(taskSaveJson))return null
        return try {
           GsonUtils.fromJson(taskSaveJson,InventoryTaskSaveBody::class.java)
        }catch (e:Exception){
          e.printStackTrace()
            null
        }
    }
}
