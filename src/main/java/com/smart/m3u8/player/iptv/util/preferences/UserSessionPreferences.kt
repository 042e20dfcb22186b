/*
 * Keeps three user-session values in one private SharedPreferences file. Each value sits behind a
 * property whose getter reads the file on every access and whose private setter writes through an
 * edit block. Callers can change the values only through the increase and complete methods. When a
 * key is absent, the count reads 0, the first-launch flag reads true and the funnel flag reads
 * false.
 */
package com.smart.m3u8.player.iptv.util.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * 管理用户会话相关的首选项：应用启动次数、是否首次启动以及引导流程是否完成。
 */
class UserSessionPreferences(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var appLaunchCount: Int
        private set(value) = preferences.edit { putInt(KEY_APP_LAUNCH_COUNT, value) }
        get() = preferences.getInt(KEY_APP_LAUNCH_COUNT, 0)

    fun increaseAppLaunchCount() {
        // Reads the stored count and writes back one more, so the first call turns 0 into 1.
        appLaunchCount += 1
    }

    var isFirstLaunch: Boolean
        private set(value) = preferences.edit { putBoolean(KEY_IS_FIRST_LAUNCH, value) }
        get() = preferences.getBoolean(KEY_IS_FIRST_LAUNCH, true)

    fun completeFirstLaunch() {
        isFirstLaunch = false
    }

    var instructionFunnelCompleted: Boolean
        private set(value) = preferences.edit { putBoolean(KEY_INSTRUCTION_FUNNEL_COMPLETED, value) }
        get() = preferences.getBoolean(KEY_INSTRUCTION_FUNNEL_COMPLETED, false)

    fun completeInstructionFunnel() {
        instructionFunnelCompleted = true
    }

    companion object {
        private const val PREFERENCES_NAME = "UserSessionPreferences"

        private const val KEY_APP_LAUNCH_COUNT = "KEY_APP_LAUNCH_COUNT"
        private const val KEY_IS_FIRST_LAUNCH = "KEY_IS_FIRST_LAUNCH"
        private const val KEY_INSTRUCTION_FUNNEL_COMPLETED = "KEY_INSTRUCTION_FUNNEL_COMPLETED"
    }
}
