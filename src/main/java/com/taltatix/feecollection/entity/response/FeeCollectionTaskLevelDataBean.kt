/*
 * Wraps a single nullable billingAge string from a response.
 */
package com.taltatix.feecollection.entity.response

class FeeCollectionTaskLevelDataBean(val billingAge: String?)//是否计费龄
