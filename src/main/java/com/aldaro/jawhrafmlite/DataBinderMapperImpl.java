/*
 * Turns an inflated, data-bound layout root into its generated binding. getDataBinder finds the
 * layout id's index in LAYOUTS, checks the root's tag against TAGS at that same index, then builds
 * the matching binding class. LAYOUTS and TAGS are parallel arrays, and the switch cases follow
 * the same order, so an entry must keep the same index in all three. getLayoutId runs the pairing
 * the other way, from tag to layout id, and convertBrIdToString maps BR ids to their names.
 */
package com.aldaro.jawhrafmlite;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldaro.jawhrafmlite.databinding.ActivityMainBindingImpl;
import com.aldaro.jawhrafmlite.databinding.ActivitySplashBindingImpl;
import com.aldaro.jawhrafmlite.databinding.AdapterRadioDataBindingImpl;
import com.aldaro.jawhrafmlite.databinding.FragmentDiscBindingImpl;
import com.aldaro.jawhrafmlite.databinding.FragmentDiscClubingBindingImpl;
import com.aldaro.jawhrafmlite.databinding.FragmentDiscGoldBindingImpl;
import com.aldaro.jawhrafmlite.databinding.FragmentDiscTounsiBindingImpl;
import com.aldaro.jawhrafmlite.databinding.FragmentProgramsRadioBindingImpl;

/**
 * Makes the binding of each data-bound layout from its inflated root, whose tag names the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Index i here pairs with TAGS[i] and with case i of the switch in getDataBinder. Reordering
     * one without the others builds the wrong binding for a layout.
     */
    private static final int[] LAYOUTS = {R.layout.activity_main, R.layout.activity_splash,
            R.layout.adapter_radio_data, R.layout.fragment_disc, R.layout.fragment_disc_clubing,
            R.layout.fragment_disc_gold, R.layout.fragment_disc_tounsi, R.layout.fragment_programs_radio};
    private static final String[] TAGS = {"layout/activity_main_0", "layout/activity_splash_0",
            "layout/adapter_radio_data_0", "layout/fragment_disc_0", "layout/fragment_disc_clubing_0",
            "layout/fragment_disc_gold_0", "layout/fragment_disc_tounsi_0", "layout/fragment_programs_radio_0"};
    /**
     * Indexed by BR id. item is 1 and viewModel is 3, so slot 2 holds null and a lookup for id 2
     * yields null.
     */
    private static final String[] BR_NAMES = {"_all", "item", null, "viewModel"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The scan does not stop at a match, so a repeated id would resolve to its last index.
        // With distinct ids the result is the single match; for example, R.layout.fragment_disc
        // gives 3.
        int index = -1;
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                index = i;
            }
        }
        // A layout not listed here gets null from this mapper instead of an exception.
        if (index < 0) {
            return null;
        }
        Object tag = view.getTag();
        // A null tag also fails this equals check. For index 3, the root must carry
        // "layout/fragment_disc_0".
        if (!TAGS[index].equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS[index] + " is invalid. Received: " + tag);
        }
        switch (index) {
            case 0: return new ActivityMainBindingImpl(component, view);
            case 1: return new ActivitySplashBindingImpl(component, view);
            case 2: return new AdapterRadioDataBindingImpl(component, view);
            case 3: return new FragmentDiscBindingImpl(component, view);
            case 4: return new FragmentDiscClubingBindingImpl(component, view);
            case 5: return new FragmentDiscGoldBindingImpl(component, view);
            case 6: return new FragmentDiscTounsiBindingImpl(component, view);
            // Only index 7 reaches default, because cases 0 to 6 are listed above.
            default: return new FragmentProgramsRadioBindingImpl(component, view);
        }
    }

    /**
     * Multi-root layouts are not handled; every call returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown or null tag falls through to 0.
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 3 give null rather than an array index exception.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
