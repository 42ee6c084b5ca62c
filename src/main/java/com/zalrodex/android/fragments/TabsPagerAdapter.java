package com.zalrodex.android.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages of a fragment's ViewPager2: the fragments added, in order. The added instances themselves
 * are shown, so the owner can keep and update them.
 */
public class TabsPagerAdapter extends FragmentStateAdapter {

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public TabsPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    protected TabsPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Pages follow the order of adding; the adapter is not notified, so add pages before attaching
     * it.
     */
    public void add_fragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the added instance itself, not a new one; a position outside 0..size-1
        // throws.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
