/*
 * Supplies the four elevator-management DAOs for tasks, question types, equipment and defects from
 * one object, and an implementation can be stored in DaoProviderHolder.
 */
package elevator.manage

import com.taltatix.elevator.db.dao.ElevatorManageDefectDao
import com.taltatix.elevator.db.dao.ElevatorManageEquipmentDao
import com.taltatix.elevator.db.dao.ElevatorManageQuestionTypeDao
import com.taltatix.elevator.db.dao.ElevatorManageTaskDao

interface ElevatorManageDaoProvider {
    fun getTaskDao(): ElevatorManageTaskDao
    fun getQuestionTypeDao(): ElevatorManageQuestionTypeDao
    fun getEquipmentDao(): ElevatorManageEquipmentDao
    fun getDefectDao(): ElevatorManageDefectDao
}
