package com.zalrodex.android.activities;

import android.os.Bundle;

import com.zalrodex.android.databinding.ActInfoBinding;
import com.zalrodex.android.fragments.Fra_Info;
import com.zalrodex.android.utils.Utils_Toolbar;

/**
 * A shop's info card. Fra_Info does the work: it reads the shop stored in AppController and,
 * through the Prefs fra_info flag, opens on the details or the gift tab. Act_Base gives this
 * screen an up arrow and no drawer.
 */
public class Act_Info extends Act_Base {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the base class finds the toolbar.
        ActInfoBinding binding = ActInfoBinding.inflate(getLayoutInflater());
        // The binding's root is what gets shown, so its view fields (the spacer and the fragment
        // container) are the live views.
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        Utils_Toolbar.setStatusBarSpacer(this, binding.statusBarSpacer);

        // The container names no fragment, so it is added here, once the fragment manager has its
        // host; after a re-creation the manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.navHostFragment.getId(), new Fra_Info())
                    .commit();
        }
    }
}
