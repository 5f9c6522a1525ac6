/*
 * Declares the binding of a disc layout with one view field, the CircleImageView discRotate, and a
 * HomeViewModel variable. FragmentDiscBindingImpl supplies the view and the setter. The static
 * inflate and bind methods return that subclass through the default component.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentDiscBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView discRotate;
    /**
     * Only stored and returned; the subclass's executeBindings never reads it.
     */
    @Bindable
    protected com.aldaro.jawhrafmlite.presentation.home.HomeViewModel mViewModel;

    /**
     * discRotate comes from slot 1 of the bindings array that the subclass maps.
     */
    protected FragmentDiscBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView discRotate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discRotate = discRotate;
    }
    @Nullable
    public com.aldaro.jawhrafmlite.presentation.home.HomeViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable com.aldaro.jawhrafmlite.presentation.home.HomeViewModel viewModel);
    @NonNull
    public static FragmentDiscBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentDiscBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_disc, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentDiscBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_disc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDiscBinding bind(@NonNull View view) {
        // The cast holds because the mapper builds FragmentDiscBindingImpl for
        // R.layout.fragment_disc after checking the root's tag.
        return (FragmentDiscBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_disc);
    }
}
