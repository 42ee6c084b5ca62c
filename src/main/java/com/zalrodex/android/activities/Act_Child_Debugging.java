package com.zalrodex.android.activities;

/** Placeholder until the screen is written: only the members its callers use. */
public class Act_Child_Debugging extends Act_Child {
}
