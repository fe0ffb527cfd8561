/*
 * Request item describing one file by name, media type and url.
 */
package com.taltatix.idle.entity.request

class IdleFileBody {
    var name: String? = null
    var mediaType: String? = null
    var url: String? = null
}
