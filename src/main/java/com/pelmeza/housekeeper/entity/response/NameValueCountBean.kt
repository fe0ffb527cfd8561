/*
 * Read-only triple of a name, value and count, all kept as nullable strings.
 */
package com.pelmeza.housekeeper.entity.response

class NameValueCountBean(val name: String?, val value: String?, val count: String?)
