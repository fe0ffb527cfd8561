/*
 * Wraps a data binding in a view holder whose item view is the binding's root.
 */
package com.pelmeza.housekeeper.main.home.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
