/*
 * Binds a RecyclerView to a HomeViewModel from layout XML. The radio_data attribute builds an
 * AdapterRadios over the view model's listRad, with a vertical list layout and page-style
 * snapping.
 */
package com.aldaro.jawhrafmlite.presentation.dataBinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.aldaro.jawhrafmlite.presentation.home.HomeViewModel
import com.aldaro.jawhrafmlite.presentation.home.adapter.AdapterRadios

class BindingAdapters {

    companion object {

        private val TAG = "BindingAdapters"

        @BindingAdapter("radio_data")
        @JvmStatic
        public fun radioData(recyclerView: RecyclerView, viewModel: HomeViewModel) {

            val adapterRadios = AdapterRadios(viewModel, viewModel.listRad) // viewmodel argument and arraylist of radios
            val linearLayoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            val pagerSnapHelper: SnapHelper = PagerSnapHelper()

            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapterRadios
            pagerSnapHelper.attachToRecyclerView(recyclerView) // scrolling snaps to one item at a time

            adapterRadios.notifyDataSetChanged()

        }
    }

}
