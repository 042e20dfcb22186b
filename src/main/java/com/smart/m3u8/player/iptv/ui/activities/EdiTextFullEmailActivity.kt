/*
 * Shows an email in an editable field, with the cursor at the end and focus requested. Back, the
 * back and send buttons, and the keyboard closing all go through onBackPressed, so each exit
 * returns the field's current text as a RESULT_OK result.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.databinding.ActivityEdiTextFullEmailBinding
import com.smart.m3u8.player.iptv.util.LanguageUtil
import com.smart.m3u8.player.iptv.util.UtilsFeedback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/** The full-screen email editor: back, send or hiding the keyboard return the email. */
@AndroidEntryPoint
class EdiTextFullEmailActivity : Hilt_EdiTextFullEmailActivity() {
    /**
     * Read from App when the activity is constructed, which comes before attachBaseContext, so the
     * field is ready there.
     */
    val langUtil: LanguageUtil = App.langUtil
    private lateinit var binding: ActivityEdiTextFullEmailBinding

    @Inject
    lateinit var preferences: SharedPreferences

    override fun attachBaseContext(newBase: Context) {
        // When checkContext returns null, the system-supplied context is used unchanged.
        super.attachBaseContext(langUtil.checkContext() ?: newBase)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEdiTextFullEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives null, and toString turns it into the text null before
        // checkEmptyText sees it.
        val email = UtilsFeedback.checkEmptyText(intent.getStringExtra(UtilsFeedback.EXTRA_TEXT).toString())
        binding.editTextEmail.setText(email)
        binding.editTextEmail.setSelection(email.length)
        binding.editTextEmail.requestFocus()
        // A false value means the keyboard was hidden, which ends the screen with the current
        // text.
        KeyboardVisibilityEvent.setEventListener(this) {
            if (!it)
                onBackPressed()
        }
        binding.backBt.setOnClickListener { onBackPressed() }
        binding.sendBt.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called. finish closes the screen after the result is set, and
        // every path sets RESULT_OK.
        val result = Intent().putExtra(UtilsFeedback.EXTRA_TEXT, binding.editTextEmail.text.toString())
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
