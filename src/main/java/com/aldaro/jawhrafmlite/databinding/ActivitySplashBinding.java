/*
 * Declares the splash layout's binding, which has no view fields and only a SplashViewModel
 * variable. The static inflate and bind methods return the ActivitySplashBindingImpl that the
 * default component's mapper builds.
 */
package com.aldaro.jawhrafmlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldaro.jawhrafmlite.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Written by setViewModel in the subclass and read back by getViewModel.
     */
    @Bindable
    protected com.aldaro.jawhrafmlite.presentation.splash.SplashViewModel mViewModel;

    /**
     * No view arguments are taken, because the layout has no views with ids. Only the component,
     * root and field count reach the base class.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public com.aldaro.jawhrafmlite.presentation.splash.SplashViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable com.aldaro.jawhrafmlite.presentation.splash.SplashViewModel viewModel);
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // The cast relies on the mapper building ActivitySplashBindingImpl for
        // R.layout.activity_splash.
        return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
    }
}
