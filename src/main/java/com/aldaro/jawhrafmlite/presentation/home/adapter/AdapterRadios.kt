/*
 * Shows a list of RadioData rows in a RecyclerView, each inflated through AdapterRadioDataBinding.
 * The same ObservableArrayList is passed to the base adapter and indexed in onBindViewHolder. Each
 * row compares itself with HomeViewModel's radioNow to show the playing marker, and calls
 * setRadioSelected when tapped.
 */
package com.aldaro.jawhrafmlite.presentation.home.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableArrayList

import com.bumptech.glide.Glide
import com.aldaro.jawhrafmlite.R
import com.aldaro.jawhrafmlite.data.entities.RadioData
import com.aldaro.jawhrafmlite.databinding.AdapterRadioDataBinding
import com.aldaro.jawhrafmlite.presentation.base.BaseViewHolder
import com.aldaro.jawhrafmlite.presentation.base.ObservableRecyclerViewAdapter
import com.aldaro.jawhrafmlite.presentation.home.HomeViewModel

class AdapterRadios(var viewModel: HomeViewModel, var listRadio: ObservableArrayList<RadioData>) :
    ObservableRecyclerViewAdapter<RadioData, BaseViewHolder<RadioData>>(listRadio) {
    val TAG = "AdapterRadios"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RadioData> {
        val binding: AdapterRadioDataBinding = AdapterRadioDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)

    }

    override fun onBindViewHolder(holder: BaseViewHolder<RadioData>, position: Int) {
        // listRadio is the list handed to the base adapter, so this position indexes the list that
        // adapter tracks.
        holder.bind(listRadio[position])
    }


    /**
     * Inner so that bind and its click listener can reach the adapter's viewModel and TAG.
     */
    inner class Holder(val binding: AdapterRadioDataBinding) :
        BaseViewHolder<RadioData>(binding.root) {
        override fun bind(item: RadioData?) {
            binding.item = item
            Log.e(TAG, "AdapterRadioDataBinding: ${item}")
            // A null item also counts as null-or-empty here, so Glide is not asked to load
            // anything.
            if (!item?.img.isNullOrEmpty()){
                Glide.with(binding.root.context)
                    .load(item?.img)
                    .into(binding.logoRadio)
            }
            // Compares with equals, so after each rebind only the row matching radioNow shows
            // playingNow.
            if (viewModel.radioNow.get() == item){
                binding.playingNow.visibility = View.VISIBLE
            }else{
                binding.playingNow.visibility = View.GONE
            }
            // The listener is replaced on every bind, so a recycled row acts on the item it now
            // shows.
            binding.head.setOnClickListener {
                Log.e(TAG, "bind: $item")
                // A null item or a null selected makes this false and falls to the else branch.
                if (item?.selected == false) {
                    viewModel.setRadioSelected(item, true)
                    binding.head.tag = "used"
                    binding.playingNow.visibility = View.VISIBLE
                    // The animated GIF is loaded only on tap. A row marked playing through
                    // radioNow is only made visible.
                    Glide.with(binding.root.context).asGif()
                        .load(R.raw.playing).into(binding.playingNow)
                } else {
                    binding.playingNow.visibility = View.GONE
                    binding.head.tag = "unused"
                }
            }


        }
    }
}
