/*
 * Shows the available languages from the shared LanguageUtil with the current one checked, and
 * applies a tapped language by saving it, setting it and restarting the app. attachBaseContext
 * wraps the activity in languageUtil's locale context. initModels calls checkCurrentLanguage
 * before the list is built, so the checked item reflects that check.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.app.ActionBar
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.data.LanguageModelView
import com.smart.m3u8.player.iptv.databinding.ActivityLanguageBinding
import com.smart.m3u8.player.iptv.ui.adpater.AdapterLanguage
import com.smart.m3u8.player.iptv.util.LanguageUtil
import com.smart.m3u8.player.iptv.util.ext.restartApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity() {
    /**
     * Set in the constructor, so attachBaseContext can use it before onCreate.
     */
    @JvmField var languageUtil: LanguageUtil = App.langUtil
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is set to unspecified on every API level except 26, where the requested
        // orientation is left as it is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stretches the window to full size in both directions; tapping the parent layout goes
        // back.
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
        initModels()
        initView()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(languageUtil.checkContext() ?: newBase)
    }

    private fun initModels() {
        languageUtil.checkCurrentLanguage()
    }

    private fun initView() {
        initRecycler()
        binding.constraintParent.setOnClickListener {
            onBackPressed()
        }

    }

    private fun initRecycler() {
        adapter = AdapterLanguage(getListAdapter(), object : AdapterLanguage.Listener {
            override fun click(model: LanguageModelView) {
                processRecyclerClick(model)
                // finish runs only after processRecyclerClick has saved and set the language and
                // called restartApp.
                finish()
            }

        })
        binding.recyclerLanguage.layoutManager = LinearLayoutManager(this)
        binding.recyclerLanguage.adapter = adapter
    }

    private fun processRecyclerClick(model: LanguageModelView) {
        languageUtil.saveLanguage(model.name)
        // Rebuilding the list after saving moves the check mark to the chosen language.
        adapter.updateList(getListAdapter())
        languageUtil.setNewLanguage(model.name)

        restartApp(this)
    }

    private lateinit var binding: ActivityLanguageBinding
    private lateinit var adapter: AdapterLanguage

    /**
     * The items are the shared objects from languageUtil.languageList, changed in place: each is
     * checked when it is the current language.
     */
    private fun getListAdapter(): ArrayList<LanguageModelView> {
        val currentLanguage = languageUtil.getLanguage()

        val languageList = ArrayList<LanguageModelView>()
        languageUtil.languageList.forEach {
            // Compares each item by exact name with the saved language string.
            it.checkedStatus = it.name == currentLanguage
            languageList.add(it)
        }
        return languageList
    }
}
