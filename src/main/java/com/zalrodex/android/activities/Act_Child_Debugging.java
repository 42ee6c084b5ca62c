package com.zalrodex.android.activities;

import android.os.Bundle;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.Utils_Toolbar;

/**
 * The plain debugging screen: a titled page with no tools of its own.
 */
public class Act_Child_Debugging extends Act_Child {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the base class finds the toolbar.
        setContentView(R.layout.act_child_debugging);
        super.onCreate(savedInstanceState);

        // A fixed title, not a string resource, so it is not translated.
        set_toolbar_title("Debugging");
        // Runs after super.onCreate, once the spacer view is in the layout.
        Utils_Toolbar.setStatusBarSpacer(this, findViewById(R.id.statusBarSpacer)); //add status bar spacer
    }
}
