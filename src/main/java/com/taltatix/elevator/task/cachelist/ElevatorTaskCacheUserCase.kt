/*
 * Deletes the current account's cached defects, equipment, question types and tasks on the IO
 * dispatcher, and suspends until every delete has finished.
 */
package com.taltatix.elevator.task.cachelist

import com.taltatix.elevator.db.repo.ElevatorManageDefectRepo
import com.taltatix.elevator.db.repo.ElevatorManageEquipmentRepo
import com.taltatix.elevator.db.repo.ElevatorManageQuestionTypeRepo
import com.taltatix.elevator.db.repo.ElevatorManageTaskRepo
import com.pelmeza.basecore.config.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ElevatorTaskCacheUserCase(
    private val defectRepo: ElevatorManageDefectRepo,
    private val equipmentRepo: ElevatorManageEquipmentRepo,
    private val questionTypeRepo: ElevatorManageQuestionTypeRepo,
    private val taskRepo: ElevatorManageTaskRepo
) {
    suspend fun clearTaskCache(): Unit =
        withContext(Dispatchers.IO) {
            // The user id is read once, so all four deletes target the same account.
            val userId = Settings.Account.userId
            // The deletes run one after another. If one throws, the later ones are skipped and the
            // exception reaches the caller.
            defectRepo.deleteAll(userId)
            equipmentRepo.deleteAll(userId)
            questionTypeRepo.deleteAll(userId)
            taskRepo.deleteAll(userId)
        }
}
