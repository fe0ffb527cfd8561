/*
 * Serializable pair of a line code and its display name.
 */
package com.taltatix.quality.entity.response

import java.io.Serializable

class QualityLineBean : Serializable {

    var lineValue: String? = null

    var lineName: String? = null

}
