/*
 * Callbacks SplashViewModel uses to tell its screen to leave the splash.
 */
package com.aldaro.jawhrafmlite.presentation.splash

interface SplashNavigator {

       fun navigateToMain()
       fun navigateToLogin()
}
