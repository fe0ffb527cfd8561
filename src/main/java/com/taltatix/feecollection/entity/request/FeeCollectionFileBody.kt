/*
 * Holds a file's name, url and media type; all start null.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionFileBody {
    var name: String? = null
    var url: String? = null
    var mediaType: String? = null
}
