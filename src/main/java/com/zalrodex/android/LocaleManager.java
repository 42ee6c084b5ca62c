package com.zalrodex.android;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.zalrodex.android.prefs.Prefs;

import java.util.Locale;

/**
 * Applies the language saved in Prefs to a context. It is built in attachBaseContext, before
 * AppController.onCreate, so it reads prefs through the given context and cannot count on the
 * app's locale list being filled yet.
 */
public class LocaleManager {

    private final Prefs prefs;

    public LocaleManager(Context context) {
        prefs = new Prefs(context);
    }

    /**
     * Returns a context whose resources use the saved language; the given context's own resources
     * are updated as well, for callers that keep the context they passed in.
     */
    public Context set_lang(Context context) {
        // While the app's locale list is still empty and nothing is saved, get_locale keeps the
        // device's default locale.
        return update_resources(context, prefs.read_lang());
    }

    /**
     * Saves the language, then applies it. Prefs.save_lang also sets AppController's locale, so
     * this form needs the locale list filled.
     */
    public Context set_lang(Context context, String language) {
        prefs.save_lang(language);
        return update_resources(context, language);
    }

    /**
     * With the app's locale list filled, the language goes through AppController, so an unknown
     * language falls back to the list's default entry and gets its country. Before that (while
     * the application attaches) only the language itself is known.
     */
    static Locale get_locale(String language) {
        if (!AppController.app_get_locales().isEmpty()) {
            return AppController.app_get_android_locale(language);
        }
        // With no saved language, the device's default locale is kept rather than building a
        // locale from an empty code.
        if (TextUtils.isEmpty(language)) return Locale.getDefault();
        return new Locale(language);
    }

    @SuppressWarnings("deprecation")
    private Context update_resources(Context context, String language) {
        Locale locale = get_locale(language);

        Resources res = context.getResources();
        // This is a copy, so the configuration the resources hold changes only through
        // updateConfiguration below.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        // Updated in place for the callers that ignore the returned context (configuration
        // changes, a new language chosen on a running screen).
        res.updateConfiguration(config, res.getDisplayMetrics());
        // The returned context carries the same configuration as the resources that were just
        // updated.
        return context.createConfigurationContext(config);
    }
}
