/*
 * Stateless singleton: wrapContext returns a new context whose configuration copies the base one
 * but uses the locale LanguageManager gives.
 */
package com.drarinex.m4s2mp4.core;

import android.content.Context;
import android.content.res.Configuration;

import config.LanguageManager;

/**
 * Gives each legacy screen a context in the language picked in LanguageManager.
 */
public class ContextLocaleHelper {

    private static final ContextLocaleHelper INSTANCE = new ContextLocaleHelper();

    public static ContextLocaleHelper getInstance() {
        return INSTANCE;
    }

    public Context wrapContext(Context base) {
        // A copy, so the configuration held by the base context's resources stays unchanged.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(LanguageManager.getInstance().getLocale(base));
        return base.createConfigurationContext(configuration);
    }
}
