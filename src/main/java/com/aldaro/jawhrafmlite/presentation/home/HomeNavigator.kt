/*
 * Callbacks the home view model makes on its screen for shimmer, the playback service, play state
 * and closing.
 */
package com.aldaro.jawhrafmlite.presentation.home

interface HomeNavigator {


    fun startShimmerAnimation();
    fun stopShimmerAnimation();
    fun startingService();
    fun stopingService();
    fun updateView(played:Boolean)
    fun toClose()



}
