package com.smart.m3u8.player.iptv.util

import android.content.Context
import android.content.res.Configuration
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.data.LanguageModelView
import java.util.Locale

/** The language the user picked for the app: stored by its name, applied as a locale. */
class LanguageUtil(private val context: Context) {
    private val preferences = context.getSharedPreferences("Language", Context.MODE_PRIVATE)

    val languageList = listOf(
        LanguageModelView("English", R.drawable.flag_en),
        LanguageModelView("Español", R.drawable.flag_es),
        LanguageModelView("Français", R.drawable.flag_fr),
        LanguageModelView("Deutsch", R.drawable.flag_de),
        LanguageModelView("Português", R.drawable.flag_pt),
        LanguageModelView("Русский", R.drawable.flag_ru),
    )

    private val locales = mapOf(
        "English" to "en", "Español" to "es", "Français" to "fr",
        "Deutsch" to "de", "Português" to "pt", "Русский" to "ru",
    )

    fun getLanguage(): String? = preferences.getString(KEY_LANGUAGE, null)

    fun saveLanguage(name: String) = preferences.edit().putString(KEY_LANGUAGE, name).apply()

    /** With nothing stored yet, stores the listed language of the device, or English. */
    fun checkCurrentLanguage() {
        if (getLanguage() == null) {
            val device = Locale.getDefault().language
            saveLanguage(locales.entries.firstOrNull { it.value == device }?.key ?: "English")
        }
    }

    fun setNewLanguage(name: String) {
        locales[name]?.let { Locale.setDefault(Locale(it)) }
    }

    /** A context in the stored language, or null when none is stored. */
    fun checkContext(): Context? {
        val code = getLanguage()?.let { locales[it] } ?: return null
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(code))
        return context.createConfigurationContext(configuration)
    }

    companion object {
        private const val KEY_LANGUAGE = "language"
    }
}
