/*
 * Binds the programs layout to the HomeViewModel owned by the hosting activity, so it shares state
 * with sibling fragments that fetch the model the same way. The model is fetched in setViewModel
 * and handed to the binding in init, and that order matters because reading the lateinit field
 * before it is set throws.
 */
package com.aldaro.jawhrafmlite.presentation.home.fragments

import androidx.lifecycle.ViewModelProviders

import com.aldaro.jawhrafmlite.R
import com.aldaro.jawhrafmlite.databinding.FragmentProgramsRadioBinding
import com.aldaro.jawhrafmlite.presentation.base.BaseFragment
import com.aldaro.jawhrafmlite.presentation.home.HomeNavigator
import com.aldaro.jawhrafmlite.presentation.home.HomeViewModel

class FragmentProgramsRadio : BaseFragment<FragmentProgramsRadioBinding>(), HomeNavigator {

    private val TAG = "FragmentProgramsRadio"

    private lateinit var viewModel: HomeViewModel


    override fun getLayoutId(): Int {
        return R.layout.fragment_programs_radio
    }


    override fun setViewModel() {
        viewModel = ViewModelProviders.of(activity!!).get(HomeViewModel::class.java)

    }

    override fun init() {

         // Layout expressions read this variable, so the view shows no bound data until it is
         // assigned.
         getDataBinding().viewModel = viewModel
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
        TODO("Not yet implemented")
    }


}
