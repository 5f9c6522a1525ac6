/*
 * Shows the gold disc screen from R.layout.fragment_disc_gold, bound to the activity-shared
 * HomeViewModel. init also loads a remote logo into discRotate with Glide. Because init reads the
 * lateinit viewModel, setViewModel has to run first.
 */
package com.aldaro.jawhrafmlite.presentation.home.fragments

import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.aldaro.jawhrafmlite.R
import com.aldaro.jawhrafmlite.databinding.FragmentDiscGoldBinding
import com.aldaro.jawhrafmlite.presentation.base.BaseFragment
import com.aldaro.jawhrafmlite.presentation.home.HomeNavigator
import com.aldaro.jawhrafmlite.presentation.home.HomeViewModel

class FragmentDiscGold : BaseFragment<FragmentDiscGoldBinding>(), HomeNavigator {
    private lateinit var viewModel: HomeViewModel
    private val TAG: String = "FragmentDiscGold"


    override fun setViewModel() {
        // The model is shared with the activity and its other fragments. Without an attached
        // activity, !! throws.
        viewModel = ViewModelProviders.of(activity!!).get(HomeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_disc_gold
    }

    override fun init() {
        getDataBinding().viewModel = viewModel
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is dropped
        // when the fragment is destroyed.
        Glide.with(this)
            .load("https://www.radio-station.example/htmlfiles/webradios/logo-gold-100-100.png")
            .into(getDataBinding().discRotate)
    }


    override fun startShimmerAnimation() {
        TODO("Not yet implemented")
    }

    override fun updateView(played: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Empty, so a close request changes nothing here.
     */
    override fun toClose() {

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

}
