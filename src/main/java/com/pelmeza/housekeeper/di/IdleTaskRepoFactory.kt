/*
 * Creates the idle patrol task item repository, taking its one constructor argument from the scope
 * by type; parameters are unused.
 */
package com.pelmeza.housekeeper.di

import com.taltatix.idle.db.repo.IdlePatrolTaskItemRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val IdleTaskRepoFactory: (Scope, DefinitionParameters) -> IdlePatrolTaskItemRepo = { scope, params ->
    IdlePatrolTaskItemRepo(scope.get())
}
