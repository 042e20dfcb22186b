/*
 * Collects a feedback message and a contact email, validates both, and passes them to an email
 * helper before closing the screen. Each field is edited in a full-screen editor started through
 * UtilsFeedback, and the edited text comes back through onActivityResult into the matching field.
 * Error styling is not shown live at first: the sendWasClick flag turns on re-validation from the
 * text watcher and from returned results only after the first send attempt.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ActivityFeedBackMenuBinding
import com.smart.m3u8.player.iptv.tools.PrefUtils
import com.smart.m3u8.player.iptv.ui.view.PremiumButton
import com.smart.m3u8.player.iptv.util.BaseUtil
import com.smart.m3u8.player.iptv.util.FragmentUtil
import com.smart.m3u8.player.iptv.util.LanguageUtil
import com.smart.m3u8.player.iptv.util.TextUtil
import com.smart.m3u8.player.iptv.util.UtilsFeedback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedBackMenuActivity : Hilt_FeedBackMenuActivity() {
    val languageUtil: LanguageUtil = App.langUtil
    private lateinit var binding: ActivityFeedBackMenuBinding
    private lateinit var prefUtils: PrefUtils
    /**
     * Set on the first press of the OK button and never reset, so live re-validation stays on for
     * the rest of this activity's life.
     */
    private var sendWasClick = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFeedBackMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefUtils = PrefUtils(this)
        initAction()
    }

    override fun attachBaseContext(newBase: Context) {
        // Called before onCreate, so it relies on languageUtil being set when the activity is
        // constructed; it falls back to the system context when checkContext returns null.
        super.attachBaseContext(languageUtil.checkContext() ?: newBase)
    }

    private fun initAction() {
        // Only users who are not premium see the premium button.
        binding.premBt.visibility = if (!App.isPremiumUser()) View.VISIBLE else View.GONE

        (binding.premBt as PremiumButton).setOnClickListener(this, "FEEDBACK")
        binding.icBtnBack.setOnClickListener { onBackPressed() }


        binding.editTextFeedback.setOnClickListener {
            UtilsFeedback.startFullScreenEditText(
                this,
                binding.editTextFeedback.text.toString(), false
            )
        }
        binding.buttonOk.setOnClickListener {
            sendWasClick = true
            sendEmail()
        }
        binding.editTextEmail.setOnClickListener {
            UtilsFeedback.startFullScreenEditTextEmail(
                this,
                binding.editTextEmail.text.toString()
            )
        }

        // Only the feedback field gets a watcher; email changes arrive through onActivityResult,
        // which re-validates on its own.
        binding.editTextFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (sendWasClick) {
                    checkEmailText(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other result code are ignored, so cancelling an editor leaves the field
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == UtilsFeedback.REQUEST_TEXT) {
                binding.editTextFeedback.setText(
                    UtilsFeedback.checkEmptyText(
                        data?.getStringExtra(UtilsFeedback.EXTRA_TEXT).toString()
                    )
                )
            }
            if (requestCode == UtilsFeedback.REQUEST_EMAIL) {
                binding.editTextEmail.setText(
                    UtilsFeedback.checkEmptyText(
                        data?.getStringExtra(UtilsFeedback.EXTRA_TEXT).toString()
                    )
                )
            }
            // Runs after either field is updated, without animation, so the error states track the
            // new text silently.
            if (sendWasClick) {
                checkEmailText(false)
            }
        }
    }

    /**
     * Both fields are always checked, even when the email already fails, so each field's error
     * styling is updated in one pass. For example, a valid email with empty feedback hides the
     * email error, marks the feedback field as an error, and returns false. Animation is requested
     * only from sendEmail.
     */
    private fun checkEmailText(withAnimation: Boolean = false): Boolean {
        var isValid = true

        val isEmail = TextUtil.isValidEmail(binding.editTextEmail.text)


        if (isEmail) {
            binding.exceptionEmail.visibility = View.GONE

            binding.editTextEmail.background =
                ContextCompat.getDrawable(this, R.drawable.edit_text_back)
        } else {
            if (withAnimation) {
                UtilsFeedback.startAnimationException(binding.editTextEmail)
            }
            isValid = false
            binding.exceptionEmail.visibility = View.VISIBLE
            binding.editTextEmail.background =
                ContextCompat.getDrawable(this, R.drawable.edit_text_error)
        }


        if (binding.editTextFeedback.text.isNotEmpty()) {
            binding.editTextFeedback.background =
                ContextCompat.getDrawable(this, R.drawable.edit_text_back)
        } else {
            if (withAnimation) {
                UtilsFeedback.startAnimationException(binding.editTextFeedback)
            }
            isValid = false
            binding.editTextFeedback.background =
                ContextCompat.getDrawable(this, R.drawable.edit_text_error)
        }
        return isValid
    }

    private fun sendEmail() {
        // A failed check shakes the invalid fields and keeps the screen open, so no email is
        // started.
        if (!checkEmailText(true)) {
            return
        }

        val emailStr = binding.editTextEmail.text.toString()

        BaseUtil.sendEmailWithPatterFeedback(
            this,
            emailStr,
            binding.editTextFeedback.text.toString()
        )

        // The toast and finish follow the helper call directly, without waiting for any result
        // from it.
        Toast.makeText(this, getString(R.string.thank_feedback), Toast.LENGTH_LONG)
            .show()
        FragmentUtil.hideKeyBoard(this)
        finish()
    }


}
