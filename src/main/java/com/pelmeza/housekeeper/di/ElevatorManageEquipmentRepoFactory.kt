/*
 * Creates an elevator equipment repository whose one constructor argument the Koin scope resolves
 * by type; the definition parameters go unused.
 */
package com.pelmeza.housekeeper.di

import com.taltatix.elevator.db.repo.ElevatorManageEquipmentRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ElevatorManageEquipmentRepoFactory: (Scope, DefinitionParameters) -> ElevatorManageEquipmentRepo = { scope, params ->
    ElevatorManageEquipmentRepo(scope.get())
}
