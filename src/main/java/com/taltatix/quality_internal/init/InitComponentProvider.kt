/*
 * Declares the contract through which this module obtains its QualityInternalTaskFormDao.
 */
package com.taltatix.quality_internal.init

import com.taltatix.quality_internal.dao.QualityInternalTaskFormDao

interface InitComponentProvider {
   fun provideComponent(): QualityInternalTaskFormDao
}
