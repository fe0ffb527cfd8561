package com.pelmeza.housekeeper.account

import com.pelmeza.basecore.config.Settings

/**
 * The account facts the splash screen routes on, read from Settings.Account each time.
 */
class AccountState {

    /** The user has accepted the user agreement and privacy policy. */
    fun isAgreed(): Boolean = Settings.Account.agreement

    /** A login token is stored. */
    fun hasToken(): Boolean = Settings.Account.token.isNotEmpty()

    /** A managed company has been chosen. */
    fun hasCompanyCode(): Boolean = Settings.Account.companyCode.isNotEmpty()
}
