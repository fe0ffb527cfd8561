/*
 * Room data access for the community table: bulk insert, full wipe, full read, lookup by id, and a
 * substring search over the name and both pinyin columns.
 */
package com.pelmeza.housekeeper.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelmeza.housekeeper.db.entity.Community

@Dao
interface CommunityDao {
    /**
     * Any incoming item that conflicts with a stored row replaces that row instead of aborting the
     * whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommunity(list: List<Community>)

    @Query("DELETE FROM community")
    fun deleteAll()

    @Query("SELECT * FROM community")
    fun getAllCommunity(): List<Community>

    @Query("SELECT * FROM community WHERE communityId= :communityId")
    fun getCommunityById(communityId: String): List<Community>

    /**
     * A row matches when name occurs anywhere in any of the three columns, so "ab" matches a
     * stored "xaby".
     */
    @Query("SELECT * FROM community WHERE communityName LIKE '%' || :name || '%' OR namePinyin LIKE '%' || :name || '%' OR namePinyinFull LIKE '%' || :name || '%'")
    fun queryCommunityByName(name: String): List<Community>

}
