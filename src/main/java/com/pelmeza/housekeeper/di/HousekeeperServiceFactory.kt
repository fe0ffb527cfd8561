/*
 * Returns a new AccountState on each call, using neither the Koin scope nor the definition
 * parameters.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.account.AccountState
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val HousekeeperServiceFactory: (Scope, DefinitionParameters) -> AccountState = { scope, params ->
    AccountState()
}
