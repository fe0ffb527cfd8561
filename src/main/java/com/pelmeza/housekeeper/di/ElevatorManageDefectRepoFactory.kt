/*
 * Creates an elevator defect repository whose one constructor argument the Koin scope resolves by
 * type; the definition parameters go unused.
 */
package com.pelmeza.housekeeper.di

import com.taltatix.elevator.db.repo.ElevatorManageDefectRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ElevatorManageDefectRepoFactory: (Scope, DefinitionParameters) -> ElevatorManageDefectRepo = { scope, params ->
    ElevatorManageDefectRepo(scope.get())
}
