/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * OwnerCertificationApplyListViewModel on each call.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.certification.OwnerCertificationApplyListViewModel

val CertificationDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> OwnerCertificationApplyListViewModel = {
    OwnerCertificationApplyListViewModel()
}
