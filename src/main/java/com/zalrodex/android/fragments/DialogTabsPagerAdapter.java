package com.zalrodex.android.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * TabsPagerAdapter for a ViewPager2 hosted outside a fragment (in a dialog of an activity).
 */
public class DialogTabsPagerAdapter extends TabsPagerAdapter {

    /**
     * Takes the activity's FragmentManager and Lifecycle, since no fragment owns the pager to pass
     * in.
     */
    public DialogTabsPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
