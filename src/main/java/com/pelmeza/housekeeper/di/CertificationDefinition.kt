package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.certification.OwnerCertificationApplyListViewModel

/**
 * The lambda ignores its argument, since OwnerCertificationApplyListViewModel takes no constructor
 * parameters.
 */
val CertificationDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> OwnerCertificationApplyListViewModel = {
    OwnerCertificationApplyListViewModel()
}
