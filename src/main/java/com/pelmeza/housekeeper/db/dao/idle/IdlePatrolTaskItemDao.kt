/*
 * Room access to cached idle patrol task items, one lookup per task, house and user. Delete-all
 * empties the table across users.
 */
package com.pelmeza.housekeeper.db.dao.idle

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltatix.idle.entity.IdlePatrolTaskItemTable

@Dao
interface IdlePatrolTaskItemDao {

    @Query("SELECT * FROM IdlePatrolTaskItemTable WHERE  taskId=:taskId AND houseId=:houseId AND userId=:userId")
    fun getTask(taskId: String,houseId: String,userId: String): IdlePatrolTaskItemTable?


    @Query("DELETE  FROM IdlePatrolTaskItemTable")
    fun delAll()


    @Query("DELETE  FROM IdlePatrolTaskItemTable WHERE taskId= :taskId AND houseId=:houseId AND userId=:userId")
    fun delTaskById(taskId: String,houseId: String,userId: String)

    /**
     * REPLACE overwrites an existing row with the same primary key; the returned Long is the row
     * id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: IdlePatrolTaskItemTable): Long


}
