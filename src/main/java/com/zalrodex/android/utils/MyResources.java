package com.zalrodex.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Reads the app's strings in a chosen language, whatever language the given context uses.
 */
public class MyResources {

    private final Resources resources;

    /**
     * A null target locale falls back to the device locale. The context's own resources are left
     * unchanged: the strings come from a configuration context of their own.
     */
    public MyResources(Context ctx, Locale deviceLocale, Locale targetLocale) {
        // Copied, so setting the locale below leaves the context's configuration as it was.
        Configuration config = new Configuration(ctx.getResources().getConfiguration());
        config.setLocale(targetLocale != null ? targetLocale : deviceLocale);
        // Each instance holds its own Resources for the chosen locale; keep and reuse it rather
        // than building one per string.
        resources = ctx.createConfigurationContext(config).getResources();
    }

    public String getString(int id) {
        // An id with no string resource throws Resources.NotFoundException.
        return resources.getString(id);
    }
}
