/*
 * Declares the contract through which an implementation supplies one task, question-type,
 * equipment and defect DAO each; ServiceHolder keeps the instance that callers reach.
 */
package com.taltatix.engineering.service

import com.taltatix.engineering.dao.DefectDao
import com.taltatix.engineering.dao.EquipmentDao
import com.taltatix.engineering.dao.QuestionTypeDao
import com.taltatix.engineering.dao.TaskDao

interface ServiceProvider {
    fun getCoreService(): TaskDao

    fun getAccountService(): QuestionTypeDao

    fun getPaymentService(): EquipmentDao

    fun getCacheService(): DefectDao

}
