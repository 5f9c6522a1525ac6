/*
 * Shows the disc screen from R.layout.fragment_disc, bound to the HomeViewModel shared through the
 * host activity. setViewModel fetches the model and init hands it to the binding. Because
 * viewModel is lateinit, setViewModel has to run before init.
 */
package com.aldaro.jawhrafmlite.presentation.home.fragments

import androidx.lifecycle.ViewModelProviders

import com.aldaro.jawhrafmlite.R
import com.aldaro.jawhrafmlite.databinding.FragmentDiscBinding
import com.aldaro.jawhrafmlite.presentation.base.BaseFragment
import com.aldaro.jawhrafmlite.presentation.home.HomeNavigator
import com.aldaro.jawhrafmlite.presentation.home.HomeViewModel

class FragmentDisc : BaseFragment<FragmentDiscBinding>(), HomeNavigator {
    private lateinit var viewModel: HomeViewModel
    private val TAG: String = "FragmentDisc"


    override fun setViewModel() {
        // Scoped to the activity, so every fragment that asks with the same activity gets the same
        // HomeViewModel. The !! throws if the fragment is not attached.
        viewModel = ViewModelProviders.of(activity!!).get(HomeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_disc
    }

    override fun init() {
        getDataBinding().viewModel = viewModel
    }


    override fun startShimmerAnimation() {
        TODO("Not yet implemented")
    }

    override fun updateView(played: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Empty, so a close request changes nothing in this fragment.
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
