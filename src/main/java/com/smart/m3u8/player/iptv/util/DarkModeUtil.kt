/*
 * Keeps a light/dark choice under key "isDarkM" in a private preferences file and drives
 * AppCompatDelegate from it. Every read treats a missing key as MODE_NIGHT_YES, so with nothing
 * saved the choice counts as dark. Toggling flips the stored value between NO and YES and may
 * apply it at once or leave it for later. Applying it compares the stored value with the night
 * bits of the current configuration.
 */
package com.smart.m3u8.player.iptv.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

class DarkModeUtil(val context: Context) {
    /**
     * Every method reads and writes this one key, so the stored value is the single shared state.
     */
    private var sharedPreferences: SharedPreferences = context.getSharedPreferences("DarkMode", Context.MODE_PRIVATE)

    private fun saveSysTheme(themeId: Int) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so a
        // getInt right after this call sees the new value.
        sharedPreferences.edit().putInt("isDarkM", themeId).apply()
    }

    fun changeTheme() {
        Log.d("LKSDJGL", "------------>1")
        // The preference is saved before the mode is applied, so code reading it after the switch
        // sees the new choice.
        when (sharedPreferences.getInt("isDarkM", AppCompatDelegate.MODE_NIGHT_YES)) {
            AppCompatDelegate.MODE_NIGHT_NO -> {
                saveSysTheme(AppCompatDelegate.MODE_NIGHT_YES)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                Log.d("LKSDJGL", "------------>3")
            }

            AppCompatDelegate.MODE_NIGHT_YES -> {
                saveSysTheme(AppCompatDelegate.MODE_NIGHT_NO)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                Log.d("LKSDJGL", "------------>2")
            }

            // A stored 0 is replaced by what the configuration shows, with no setDefaultNightMode
            // call, so the screen doesn't change; the next call flips from that value.
            0 -> {
                if (!isDarkModeOn(context)) {
                    saveSysTheme(AppCompatDelegate.MODE_NIGHT_NO)
                } else {
                    saveSysTheme(AppCompatDelegate.MODE_NIGHT_YES)
                }
                Log.d("LKSDJGL", "------------>1")
            }
        }
    }

    fun changeThemeOnlyPreferences() {
        // Same flip as changeTheme, but the applied mode stays as it is until a later
        // setDefaultNightMode call.
        when (sharedPreferences.getInt("isDarkM", AppCompatDelegate.MODE_NIGHT_YES)) {
            AppCompatDelegate.MODE_NIGHT_NO -> {
                saveSysTheme(AppCompatDelegate.MODE_NIGHT_YES)
            }

            AppCompatDelegate.MODE_NIGHT_YES -> {
                saveSysTheme(AppCompatDelegate.MODE_NIGHT_NO)
            }

            0 -> {
                if (!isDarkModeOn(context)) {
                    saveSysTheme(AppCompatDelegate.MODE_NIGHT_NO)
                } else {
                    saveSysTheme(AppCompatDelegate.MODE_NIGHT_YES)
                }

            }
        }
    }

    fun isDark(): Boolean {
        // Any value other than NO or YES, such as 0, falls back to the configuration.
        return when (sharedPreferences.getInt("isDarkM", AppCompatDelegate.MODE_NIGHT_YES)) {
            AppCompatDelegate.MODE_NIGHT_NO -> false
            AppCompatDelegate.MODE_NIGHT_YES -> true
            else -> isDarkModeOn(context)
        }
    }

    /**
     * Mode is set only on a mismatch, e.g. stored NO while uiMode reports night; a stored 0 only
     * logs.
     */
    fun checkSysTheme() {
        when (sharedPreferences.getInt("isDarkM", AppCompatDelegate.MODE_NIGHT_YES)) {
            0 -> Log.d("LKSDJGL", "------------>1")
            AppCompatDelegate.MODE_NIGHT_NO -> {
                Log.d("LKSDJGL", "------------>2")
                if (isDarkModeOn(context)) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }

            AppCompatDelegate.MODE_NIGHT_YES -> {
                Log.d("LKSDJGL", "------------>3")
                if (!isDarkModeOn(context)) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
        }
    }

    private fun isDarkModeOn(context: Context): Boolean {
        // Masking keeps only the night bits, so other uiMode flags don't affect the result.
        return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
