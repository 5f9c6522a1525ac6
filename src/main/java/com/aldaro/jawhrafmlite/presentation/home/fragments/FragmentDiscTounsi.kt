/*
 * Shows a disc image that Glide loads from a remote logo, with the layout bound to a HomeViewModel
 * shared through the hosting activity. init reads the lateinit viewModel, so setViewModel must run
 * before it.
 */
package com.aldaro.jawhrafmlite.presentation.home.fragments

import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.aldaro.jawhrafmlite.R
import com.aldaro.jawhrafmlite.databinding.FragmentDiscTounsiBinding
import com.aldaro.jawhrafmlite.presentation.base.BaseFragment
import com.aldaro.jawhrafmlite.presentation.home.HomeNavigator
import com.aldaro.jawhrafmlite.presentation.home.HomeViewModel

class FragmentDiscTounsi : BaseFragment<FragmentDiscTounsiBinding>() , HomeNavigator {

    private val TAG = "FragmentDiscTounsi"


    private lateinit var viewModel: HomeViewModel


    override fun getLayoutId(): Int {
        return R.layout.fragment_disc_tounsi
    }


    override fun setViewModel() {
        // Scoping the provider to the activity gives every fragment that asks the same way the one
        // HomeViewModel instance, so they share its state.
        viewModel = ViewModelProviders.of(activity!!).get(HomeViewModel::class.java)

    }

    override fun init() {

        getDataBinding().viewModel  = viewModel

        // Glide ties this load to the fragment's lifecycle, so the request is dropped when the
        // fragment is destroyed.
        Glide.with(this).load("https://radio.example/htmlfiles/webradios/logo-tounsi-100-100.png").into(getDataBinding().discRotate)

    }

    override fun startShimmerAnimation() {
        TODO("Not yet implemented")
    }

    override fun stopShimmerAnimation() {
        TODO("Not yet implemented")
    }


    override fun startingService() {
        TODO("Not yet implemented")
    }

    override fun stopingService() {
        TODO("Not yet implemented")
    }

    override fun updateView(played: Boolean) {
        TODO("Not yet implemented")
    }

    override fun toClose() {
    }
}
