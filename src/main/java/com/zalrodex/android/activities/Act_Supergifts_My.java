package com.zalrodex.android.activities;

/** Placeholder until the screen is written: only the members its callers use. */
public class Act_Supergifts_My extends Act_Base {

    public void show_not_found() {
    }

    public void hide_not_found() {
    }
}
