/*
 * Base view holder whose subclasses fill the item view from one RadioData item.
 */
package com.aldaro.jawhrafmlite.presentation.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.aldaro.jawhrafmlite.data.entities.RadioData

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: RadioData?)

}
