/*
 * Base for fragments that inflate a data-binding layout. setViewModel runs in onCreate, before
 * onCreateView inflates the binding from getLayoutId and then calls init. Because of this order,
 * setViewModel cannot use the binding, and getDataBinding throws until onCreateView has run.
 */
package com.aldaro.jawhrafmlite.presentation.base

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import java.util.Calendar

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    private var mRootView: View? = null
    private val TAG = "BaseFragment"
    val myCalendar: Calendar = Calendar.getInstance()

    private lateinit var mViewDataBinding: T


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModel()
    }

    fun getDataBinding(): T {
        return mViewDataBinding
    }


    fun hasPermission(permission: String):Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            // activity!! requires the fragment to be attached; the check below API 23 is skipped
            // because permissions are granted at install.
            if (ContextCompat.checkSelfPermission(
                            activity!!.baseContext,
                            permission
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    fun askPermission(permission: String, requestCode: Int) {
        if (!hasPermission(permission)) {
            // The fragment's own requestPermissions sends the result to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(
                    arrayOf(permission), requestCode
            )
        }
    }


    abstract fun getLayoutId(): Int

    abstract fun init()

    abstract fun setViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mRootView = mViewDataBinding.getRoot()
        init()
        return mRootView

    }

    private fun performDataBinding() {}

    interface OnBackPressed {
        fun onBackPressed()
    }
}
