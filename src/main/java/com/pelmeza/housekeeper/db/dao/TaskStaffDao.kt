/*
 * Room access to the staffBean table of ContactListBean.StaffBean rows, with single inserts that
 * replace conflicting rows and a read of every stored row.
 */
package com.pelmeza.housekeeper.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmeza.basecore.entity.response.ContactListBean

@Dao
interface TaskStaffDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStaff(staff: ContactListBean.StaffBean)

    @Query("SELECT * FROM staffBean")
    fun getAllStaff(): List<ContactListBean.StaffBean>

}
