/*
 * Carries an optional report search query, null by default.
 */
package com.pelmeza.housekeeper.observable

class ReportSearchData(var query:String?=null)
