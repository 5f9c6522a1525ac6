/*
 * Declares the binding type for the fragment_disc_tounsi layout. It exposes the disc_rotate
 * CircleImageView as a final field and keeps a bindable HomeViewModel that subclasses set through
 * the abstract setter. The static inflate and bind methods all delegate to the data binding
 * library with this layout id and cast the result to this type. Each overload that takes no
 * component fills in DataBindingUtil's default component and forwards to its sibling.
 */
package com.aldaro.jawhrafmlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldaro.jawhrafmlite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentDiscTounsiBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView discRotate;
    @Bindable
    protected com.aldaro.jawhrafmlite.presentation.home.HomeViewModel mViewModel;

    /**
     * The view is passed in by the subclass after it reads the view from its bindings array, and
     * the field is final, so it can only be set here.
     */
    protected FragmentDiscTounsiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView discRotate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discRotate = discRotate;
    }
    @Nullable
    public com.aldaro.jawhrafmlite.presentation.home.HomeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract so the concrete class decides whether assigning the model also marks bindings
     * dirty.
     */
    public abstract void setViewModel(@Nullable com.aldaro.jawhrafmlite.presentation.home.HomeViewModel viewModel);
    @NonNull
    public static FragmentDiscTounsiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscTounsiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent and attach set to false returns a root view that is not
        // attached to any parent.
        return (FragmentDiscTounsiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_disc_tounsi, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDiscTounsiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscTounsiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the library adds the inflated view to root, and root must then
        // be non-null.
        return (FragmentDiscTounsiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_disc_tounsi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDiscTounsiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscTounsiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout id as inflate, so a view from another layout does not map to this
        // type.
        return (FragmentDiscTounsiBinding)bind(bindingComponent, view, R.layout.fragment_disc_tounsi);
    }
}
