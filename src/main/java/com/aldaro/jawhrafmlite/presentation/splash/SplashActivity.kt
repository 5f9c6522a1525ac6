/*
 * Shows the splash layout, creates its SplashViewModel, registers itself as the model's navigator
 * and lets the model decide where to go. Both navigation callbacks open HomeActivity and then
 * finish the splash, so Back does not return to it.
 */
package com.aldaro.jawhrafmlite.presentation.splash

import android.os.Handler

import androidx.lifecycle.ViewModelProviders

import com.aldaro.jawhrafmlite.R
import com.aldaro.jawhrafmlite.databinding.ActivitySplashBinding
import com.aldaro.jawhrafmlite.presentation.base.BaseActivity
import com.aldaro.jawhrafmlite.presentation.home.HomeActivity
import com.aldaro.jawhrafmlite.utils.GlobalUtils

class SplashActivity : BaseActivity<ActivitySplashBinding>(), SplashNavigator {
    private lateinit var model: SplashViewModel
    private val TAG = "SplashActivity"


    companion object {
        private const val SPLASH_TIME_OUT = 1000L

    }

    var mHandler:Handler =  Handler()

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun setViewModel() {
        model = ViewModelProviders.of(this).get(SplashViewModel::class.java)

    }

    override fun init() {
        // The navigator has to be set before initData, because initData calls back into it at
        // once.
        model.setNavigator(this)
        getDataBinding()?.let { it.viewModel = model }
        model.initData()


    }

    override fun navigateToMain() {

        GlobalUtils.navigateToActivity(this , this, HomeActivity::class.java)
        finish()
    }



    override fun navigateToLogin() {

        GlobalUtils.navigateToActivity(this , this, HomeActivity::class.java)
        finish()
    }



}
