/*
 * Serializable picture entry with a media type, a url and an optional sort order.
 */
package com.taltatix.idle.entity

import java.io.Serializable

class IdleTaskPicBean(val mediaType: String?, val url: String, val sort: Int?) : Serializable {

}
