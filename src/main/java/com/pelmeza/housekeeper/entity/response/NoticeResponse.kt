/*
 * Describes one notice and supplies the callback a list uses to compare old and new notices.
 */
package com.pelmeza.housekeeper.entity.response

import androidx.recyclerview.widget.DiffUtil

/**
 * Only id takes part in the data-class equals, hashCode and copy; the body fields do not.
 */
data class NoticeResponse(
    val id: String
) {
    /**
     * A null top counts as false.
     */
    fun topFlag(): Boolean = top == true
    val content: String? = null
    val createdAt: String? = null
    val h5Url: String? = null
    var read: Boolean? = null
    val sendAt: String? = null
    val title: String? = null
    val top: Boolean? = null

    companion object {

        /**列表刷新时的差异比较回调*/
        val DiffCallback = object : DiffUtil.ItemCallback<NoticeResponse>() {
            override fun areContentsTheSame(oldItem: NoticeResponse, newItem: NoticeResponse): Boolean {
                // Contents count as equal whenever the titles match, whatever the other fields
                // hold.
                return oldItem.title == newItem.title
            }

            override fun areItemsTheSame(oldItem: NoticeResponse, newItem: NoticeResponse): Boolean {
                return oldItem.id == newItem.id
            }
        }

    }

    data class IsRead(
        var code: String,
        val name: String
    )
}
