/*
 * Stores the app language and a first-launch flag with Paper, then tells its navigator to go to
 * the main screen.
 */
package com.aldaro.jawhrafmlite.presentation.splash

import android.util.Log

import com.aldaro.jawhrafmlite.presentation.base.BaseViewModel

import io.paperdb.Paper

import java.util.Locale

class SplashViewModel : BaseViewModel<SplashNavigator>() {

    private val TAG = "SplashViewModel"

    var language: String = ""




    init {
        Log.e(TAG,"init Splash ViewModel")
        if (!Paper.book().contains("APP_LANGUAGE")){
            // Keeps the first two characters of the locale tag, so "en-US" becomes "en"; if the
            // key already exists, language stays an empty string.
            language = Locale.getDefault().toLanguageTag().take(2)
            Paper.book().write("APP_LANGUAGE", language)
        }


    }




    fun initData() {

            if (!Paper.book().contains("FIRST_OPEN")) {

                Paper.book().write("FIRST_OPEN", true)
                getNavigator()!!.navigateToMain()

            } else {
                getNavigator()!!.navigateToMain()
            }

    }



}
