package com.zalrodex.android.activities;

/** Placeholder until the screen is written: only the members its callers use. */
public class Act_Shop_Gift extends Act_Base {
}
