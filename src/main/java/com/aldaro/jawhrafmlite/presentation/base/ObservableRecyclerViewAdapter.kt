/*
 * Keeps a RecyclerView adapter in step with an ObservableList. It registers one callback at
 * construction and turns each list event into the matching notify call. The item count is read
 * from the list on every call, so it matches the list's current size.
 */
package com.aldaro.jawhrafmlite.presentation.base

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over an ObservableList: every change of the list is passed on to the RecyclerView.
 */
abstract class ObservableRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(private val items: ObservableList<T>) :
    RecyclerView.Adapter<VH>() {

    private val callback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()

        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart, itemCount)

        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart, itemCount)

        // A moved range is reported as a full refresh, since one notifyItemMoved call moves only
        // one item.
        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) =
            notifyDataSetChanged()

        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart, itemCount)
    }

    init {
        items.addOnListChangedCallback(callback)
    }

    override fun getItemCount() = items.size
}
