/*
 * Base for screens that bind a data-binding layout and watch network connectivity. onCreate starts
 * Paper storage, applies the stored language and registers a connectivity receiver. It then
 * inflates the layout from getLayoutId and calls setViewModel and init, in that order. Each
 * broadcast runs checkInternetConnection, which updates isConnected and, when offline, shows a red
 * snackbar whose Retry action opens Wi-Fi settings under WIFI_ENABLE_REQUEST. The receiver is
 * unregistered in onDestroy, and the remaining helpers handle dialogs, permissions, the keyboard
 * and fragment swaps.
 */
package com.aldaro.jawhrafmlite.presentation.base

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.aldaro.jawhrafmlite.R
import com.aldaro.jawhrafmlite.utils.LanguageSettings

import io.paperdb.Paper

import java.util.Calendar

/**
 * D is the binding class generated for the layout returned by getLayoutId; dataBinding stays null
 * until onCreate binds it.
 */
abstract class BaseActivity<D : ViewDataBinding> : AppCompatActivity(){
    private val TAG= "BaseActivity"
    val myCalendar: Calendar = Calendar.getInstance()
    /**
     * Starts false and changes only in checkInternetConnection, so it holds the result of the most
     * recent connectivity broadcast.
     */
    var isConnected = false
    /**
     * Request code sent with the Wi-Fi settings intent from the snackbar action and matched again
     * in onActivityResult.
     */
    private var WIFI_ENABLE_REQUEST = 4102
    private var language = String()
    /**
     * Replaced on every showProgressBarLoading call, so hideProgressBarLoading acts only on the
     * most recently shown dialog.
     */
    var alertDialogLoading: Dialog? = null
    var dialogLoadingProgress: Dialog? = null

    /**
     * Assigned only in showLogoutDialog; hideLogoutDialog must not run before that, or the
     * lateinit access throws.
     */
    private lateinit var alertDialogLogout: AlertDialog
    private lateinit var alertSwitchAccountLogout: AlertDialog
    @JvmField protected var dataBinding : D? = null

    fun restart (){
    }

     fun getDataBinding(): D? {
        return dataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paper is initialized first, and the language is applied before the layout is inflated
        // further down.
        Paper.init(this)
        LanguageSettings.setLanguage(this,LanguageSettings.getLanguage())
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver normally fires at once with
        // the current state, not only on later changes.
        registerReceiver(mNetworkDetectReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // The binding must exist before setViewModel and init run, because subclasses wire their
        // views and view model through it.
        performDataBinding()
        setViewModel()
        init()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in onCreate; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(mNetworkDetectReceiver)
    }

    override fun onResume() {
        super.onResume()
    }
    fun disableUserInteraction() {
        // Passing the same flag as value and mask changes only that bit; until
        // enableUserInteraction clears it, the window ignores touches.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun enableUserInteraction() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    abstract fun getLayoutId(): Int

    abstract fun init()

    abstract fun setViewModel()

    private fun performDataBinding() {
        // setContentView installs the layout as the activity content and returns its generated
        // binding.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    /**
     * Shows exit_dialog with a transparent background. The buttons are looked up after show(),
     * once the dialog window holds the inflated view, so a missing id fails on the !! lookup.
     */
    fun showLogoutDialog(context : Context) : Boolean {
        var etat : Boolean = false
        val dialogView = LayoutInflater.from(context).inflate(R.layout.exit_dialog, null, false)
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        alertDialogLogout = builder.create()
        alertDialogLogout.show()
        alertDialogLogout.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogLogout.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val button: TextView = alertDialogLogout.findViewById(R.id.exit_text_view)!!

        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Exit closes the dialog and this screen.
                etat = true
                hideLogoutDialog()
                // The dialog is dismissed before finish() so it is not left attached to a closing
                // activity.
                finish()
            }
        })
        val cancel: TextView = alertDialogLogout.findViewById(R.id.cancel_text_view)!!
         cancel.setOnClickListener(object : View.OnClickListener {
             override fun onClick(view: View) {
                 hideLogoutDialog()
                 etat = false
             }
         })

        // Returns before the user can click, so this is the initial value; exit acts in its listener.
        return etat

    }
    private fun hideLogoutDialog() {
        alertDialogLogout.dismiss()
    }
    private fun hideSwitchAccountDialog() {
        alertSwitchAccountLogout.dismiss()
    }

    fun  hasPermission(permission: String):Boolean {
        // Runtime permissions begin at API 23; below that, permissions are granted at install, so
        // the method returns true.
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(
                baseContext,
                permission
        ) == PackageManager.PERMISSION_GRANTED
    }
    fun askPermission(permission: String, requestCode: Int) {
        if (!hasPermission(permission)) {
            // The outcome arrives in onRequestPermissionsResult with the same requestCode; nothing
            // is requested when the permission is already held.
            ActivityCompat.requestPermissions(
                    this, arrayOf(permission), requestCode
            )
        }
    }
    fun hideKeyboard(){
        // With no focused view there is no window token to target, so nothing is hidden.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun setFragmentWithBack(container : Int ,fragment :Fragment){
        // addToBackStack lets Back undo the replace; setFragment below skips it, so Back is not
        // consumed by that transaction.
        supportFragmentManager.beginTransaction().addToBackStack(null).replace(container,fragment).commit()
    }
    fun setFragment(container : Int ,fragment :Fragment){
        supportFragmentManager.beginTransaction().replace(container,fragment).commit()
    }

    var mInternetDialog: AlertDialog? = null


    /**
     * Created with the activity, so it already exists when onCreate registers it and onDestroy
     * unregisters it.
     */
    private val mNetworkDetectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkInternetConnection()
            Log.e(TAG, "onReceive: 1" )

        }
    }

    private fun checkInternetConnection() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network; that case and any state
        // other than CONNECTED both lead to the offline snackbar.
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        if (activeNetwork != null) {
            if (activeNetwork.state === NetworkInfo.State.CONNECTED) {
                isConnected = true
                Log.e(TAG, "checkInternetConnection: $isConnected")
            } else {
                Log.e(TAG, "checkInternetConnection: $isConnected")
                isConnected = false
                showNoConnectionSnackBar(
                        message = "No active Internet connection found.",
                        isConnected = false, 5000
                )
            }
        } else {
            Log.e(TAG, "checkInternetConnection: $isConnected")
            isConnected = false
            showNoConnectionSnackBar(
                    message = "No active Internet connection found.",
                    isConnected = false, 5000
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the Wi-Fi settings request started from the snackbar; the return only logs and
        // does not re-check connectivity.
        if (requestCode == WIFI_ENABLE_REQUEST) {
            Log.e(TAG, "INTERNET: wv wdvadsv dsav adsds adsa a" )
        }
    }


    /**
     * Builds a new non-cancelable dialog on each call, so Back cannot close it; only
     * hideProgressBarLoading does.
     */
    fun showProgressBarLoading(context: Context){
        Log.e(TAG, "showProgressBarLoading: " )
        alertDialogLoading = Dialog(context)
        alertDialogLoading!!.setContentView(R.layout.progress_bar_dialog)
        alertDialogLoading!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogLoading!!.setCancelable(false)
        alertDialogLoading!!.show()
    }
    fun hideProgressBarLoading(context: Context){
        Log.e(TAG, "hideProgressBarLoading: " )

        // Requires a prior showProgressBarLoading call, because the !! throws while
        // alertDialogLoading is still null.
        alertDialogLoading!!.hide()
        alertDialogLoading!!.cancel()
        alertDialogLoading!!.dismiss()
    }

    private fun showNoConnectionSnackBar(message: String, isConnected: Boolean, duration: Int) {
        val snackbar =
                Snackbar.make(findViewById(android.R.id.content), message, duration)
        val sbView = snackbar.view
        val textView =
                sbView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        // This parameter shadows the field; both callers pass false, so the red background and the
        // Retry action are always added.
        if (!isConnected) {
            sbView.setBackgroundColor(resources.getColor(R.color.red_color))
            snackbar.setAction(getString(R.string.retry), object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    startActivityForResult(intent, WIFI_ENABLE_REQUEST)
                }
            })
            snackbar.setActionTextColor(resources.getColor(android.R.color.white))
        }
        snackbar.show()
    }

}
