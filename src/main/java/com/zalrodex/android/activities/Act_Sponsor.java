package com.zalrodex.android.activities;

/** Placeholder until the screen is written: only the members its callers use. */
public class Act_Sponsor extends Act_Base {

    public void connection_retry() {
    }

    public void connection_cancel() {
    }

    public void shops_loaded() {
    }

    public void location_updated() {
    }
}
