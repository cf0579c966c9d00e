/*
 * Holds the chosen language in memory and in private preferences. initialize runs at start,
 * setLocale wraps a context with the language and changeLocale stores a new one; all three apply
 * it through updateResources.
 */
package com.mitania.common

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the app's language ("en" or "ar") in the app's preferences and applies it to contexts.
 */
object LocaleManager {

    private const val PREFS = "locale-manager"
    private const val KEY_LANGUAGE = "language"

    /**
     * Renamed on the JVM so the property's getter doesn't clash with getCurrentLanguage().
     */
    @get:JvmName("currentLanguageValue")
    var currentLanguage: String = Locale.getDefault().language
        private set

    fun getCurrentLanguage(): String = currentLanguage

    /** Reads the stored language, or stores [defaultLanguage] when none was chosen yet. */
    fun initialize(context: Context, defaultLanguage: String) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val stored = prefs.getString(KEY_LANGUAGE, null)
        // A first run stores the default, so later setLocale calls find a language.
        if (stored == null) prefs.edit().putString(KEY_LANGUAGE, defaultLanguage).apply()
        currentLanguage = stored ?: defaultLanguage
        updateResources(context, currentLanguage)
    }

    /** A context whose configuration carries the stored language; null when none was stored. */
    fun setLocale(context: Context): Context? {
        val language = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null) ?: return null
        currentLanguage = language
        return updateResources(context, language)
    }

    fun changeLocale(context: Context, language: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, language).apply()
        currentLanguage = language
        // The application context is updated so that app-wide resources use the new language.
        updateResources(context.applicationContext ?: context, language)
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // Also changes default-locale formatting, such as the day names in the date helpers.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Arabic gives a right-to-left layout direction.
        configuration.setLayoutDirection(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        // The passed context's resources are updated in place, and a new context carrying the
        // configuration is also returned.
        return context.createConfigurationContext(configuration)
    }
}
