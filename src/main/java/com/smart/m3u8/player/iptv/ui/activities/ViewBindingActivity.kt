/*
 * Base activity that builds its view binding from the given factory, sets it as the content view
 * and keeps the screen on. It then calls the parameterless onCreate hook for subclasses. The base
 * context comes from the language utility when it provides one, and the binding is released in
 * onDestroy.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.smart.m3u8.player.iptv.App

abstract class ViewBindingActivity<ViewBindingType : ViewBinding>(val bindingFactory: (LayoutInflater) -> ViewBindingType) : AppCompatActivity() {

    private var _binding: ViewBindingType? = null

    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    val binding get() = requireNotNull(_binding)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(App.langUtil.checkContext() ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        _binding = bindingFactory(layoutInflater)

        setContentView(requireNotNull(_binding).root)
        // The subclass hook runs only after setContentView, so binding is already usable inside
        // it.
        onCreate()
    }

    abstract fun onCreate()

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
