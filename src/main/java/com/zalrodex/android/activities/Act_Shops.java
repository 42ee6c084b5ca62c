package com.zalrodex.android.activities;

/** Placeholder until the screen is written: only the members its callers use. */
public class Act_Shops extends Act_Base {

    public void connection_retry() {
    }

    public void connection_cancel() {
    }

    public void show_progress_bar() {
    }

    public void hide_progress_bar() {
    }

    public void shops_loaded() {
    }

    public boolean collapse_filters() {
        return false;
    }

    public void filters_apply() {
    }

    public void hide_filters_tooltip() {
    }

    public void submit_new_filters() {
    }

    public void show_not_found() {
    }

    public void hide_not_found() {
    }
}
