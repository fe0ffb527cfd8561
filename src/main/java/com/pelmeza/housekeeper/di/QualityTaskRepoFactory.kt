/*
 * Creates the quality V2 address point item repository with one constructor argument resolved by
 * type from the scope; parameters are unused.
 */
package com.pelmeza.housekeeper.di

import com.taltatix.quality.db.repo.QualityV2TaskAddressPointItemRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val QualityTaskRepoFactory: (Scope, DefinitionParameters) -> QualityV2TaskAddressPointItemRepo = { scope, params ->
    QualityV2TaskAddressPointItemRepo(scope.get())
}
