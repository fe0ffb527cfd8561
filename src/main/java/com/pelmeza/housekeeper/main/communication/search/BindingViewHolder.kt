/*
 * Keeps a data binding on a RecyclerView row holder for later rebinding.
 */
package com.pelmeza.housekeeper.main.communication.search

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root)
