/*
 * Declares the binding type for the fragment_programs_radio layout. It gives direct access to a
 * LinearLayout, an ImageView and five TextViews. Subclasses supply all seven views through one
 * constructor and must implement the setter for the bindable HomeViewModel. The static inflate and
 * bind methods pass this layout id to the data binding library and cast what it returns. The
 * methods without a component use DataBindingUtil's default component.
 */
package com.aldaro.jawhrafmlite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldaro.jawhrafmlite.R;

/**
 * Every view field is final and non-null by annotation, so any code holding the binding can use
 * the views without a null check.
 */
public abstract class FragmentProgramsRadioBinding extends ViewDataBinding {
    @NonNull
    public final TextView auteurProgram;
    @NonNull
    public final TextView dateProg;
    @NonNull
    public final ImageView imgProg;
    @NonNull
    public final LinearLayout lecteur;
    @NonNull
    public final TextView nameProgram;
    @NonNull
    public final TextView timeProg;
    @NonNull
    public final TextView titleNow;
    /**
     * Held for subclasses and read through getViewModel. Whether a change to it causes a rebind
     * depends on the subclass setter.
     */
    @Bindable
    protected com.aldaro.jawhrafmlite.presentation.home.HomeViewModel mViewModel;

    /**
     * The views are taken in parameter order and not by slot. The subclass passes slots 5, 7, 2,
     * 1, 4, 6 and 3 in that order, so a change to this list must be made together with that call.
     */
    protected FragmentProgramsRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView auteurProgram
        , TextView dateProg
        , ImageView imgProg
        , LinearLayout lecteur
        , TextView nameProgram
        , TextView timeProg
        , TextView titleNow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auteurProgram = auteurProgram;
        this.dateProg = dateProg;
        this.imgProg = imgProg;
        this.lecteur = lecteur;
        this.nameProgram = nameProgram;
        this.timeProg = timeProg;
        this.titleNow = titleNow;
    }
    @Nullable
    public com.aldaro.jawhrafmlite.presentation.home.HomeViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable com.aldaro.jawhrafmlite.presentation.home.HomeViewModel viewModel);
    @NonNull
    public static FragmentProgramsRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgramsRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated without a parent, so the caller must attach the root view itself.
        return (FragmentProgramsRadioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_programs_radio, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentProgramsRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgramsRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentProgramsRadioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_programs_radio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProgramsRadioBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgramsRadioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts what the library returns for this layout id, so the view passed in must come from
        // fragment_programs_radio.
        return (FragmentProgramsRadioBinding)bind(bindingComponent, view, R.layout.fragment_programs_radio);
    }
}
