/*
 * Supplies an IdlePatrolTaskItemDao through getRepository; implementations decide where it comes
 * from.
 */
package com.taltatix.idle.provider

import com.taltatix.idle.dao.IdlePatrolTaskItemDao

interface IdleProvider {
    fun getRepository(): IdlePatrolTaskItemDao
}
