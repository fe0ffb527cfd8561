/*
 * Holds the details of the last invoice. titleType "2" counts as a company title and "1" as a
 * personal one, and any other value, null included, matches neither check.
 */
package com.taltatix.fee_called.entity.response

import android.text.TextUtils

class PropertyFeeLastInvoiceInfoBean(
        val invoiceAddress: String?,//发票地址
        val invoiceBank: String?,//发票开户行
        val invoiceBankAccount: String?,//开户行帐号
        val invoiceId: String?,//发票id
        val invoicePhone: String?,//发票手机
        val invoiceTaxpayerNo: String?,//纳税人识别号
        val invoiceTitle: String?,//发票抬头
        val receiveEmail: String?,//接收邮箱
        val receivePhone: String?,//接收手机
        val remark: String?,//备注
        val titleType: String?,//抬头类型 1=个人 2=企业
) {
    fun isCompanyType(): Boolean {
        return TextUtils.equals("2", titleType)
    }

    fun isPersonalType(): Boolean {
        return TextUtils.equals("1", titleType)
    }
}
