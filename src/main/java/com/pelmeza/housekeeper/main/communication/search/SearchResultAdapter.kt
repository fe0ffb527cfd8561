/*
 * Binds paged PersonNode items into data-bound rows and reports taps through ItemClickListener.
 * DIFF_CALLBACK matches rows by code and uses full equality to decide whether a row needs
 * rebinding.
 */
package com.pelmeza.housekeeper.main.communication.search

import androidx.paging.PagingDataAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.ui.loadAvatar
import com.pelmeza.housekeeper.databinding.ItemSearchListBinding
import com.pelmeza.housekeeper.main.communication.search.result.model.PersonNode

class SearchResultAdapter(val listener: ItemClickListener? = null) :
    PagingDataAdapter<PersonNode, BindingViewHolder>(DIFF_CALLBACK) {
    /**
     * Null items, which are paging placeholders, leave the row unbound. The avatar loads only when
     * present, and female must then be non-null.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemSearchListBinding
        val item = getItem(position)
        if (item != null) {
            binding.searchItem = item
            if (item.avatar != null) {
                loadAvatar(binding.avatar.context, item?.avatar ?: "", binding.avatar, item.female!!)
            }
            holder.itemView.setOnClickListener {
                if (listener != null) {
                    // Reports the position captured when the row was bound, together with the
                    // bound item.
                    listener.onItemClick(position, item)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemSearchListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, itemBean: PersonNode)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PersonNode>() {
            override fun areItemsTheSame(oldItem: PersonNode, newItem: PersonNode): Boolean {
                // Rows with equal code count as the same item, so moves and updates are detected
                // by code alone.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: PersonNode, newItem: PersonNode): Boolean {
                return oldItem == newItem
            }
        }
    }
}
