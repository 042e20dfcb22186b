/*
 * Collects a user's feedback text and contact email. Preset complaint chips add or remove their
 * own text in the feedback field. The result is sent by email only when
 * UtilsFeedback.checkTimeLastFeedback allows it. The chips come from UtilsFeedback.getDataComplain
 * and are shown by FeedbackAdapter, while arraySendFlag tracks which chips are toggled so an
 * analytics event can be sent for each one on submit. Both fields are edited in full-screen
 * activities whose results come back through onActivityResult, and once OK has been pressed each
 * returned edit re-runs validation.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.google.android.flexbox.FlexboxLayoutManager
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.R
import com.smart.m3u8.player.iptv.databinding.ActivityFeedback2Binding
import com.smart.m3u8.player.iptv.tools.PrefUtils
import com.smart.m3u8.player.iptv.ui.adpater.FeedbackAdapter
import com.smart.m3u8.player.iptv.ui.view.PremiumButton
import com.smart.m3u8.player.iptv.util.BaseUtil
import com.smart.m3u8.player.iptv.util.EventUtil
import com.smart.m3u8.player.iptv.util.FragmentUtil
import com.smart.m3u8.player.iptv.util.LanguageUtil
import com.smart.m3u8.player.iptv.util.TextUtil
import com.smart.m3u8.player.iptv.util.UtilsFeedback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {
    /**
     * Maps each complaint string to whether its chip is toggled on; it is filled with false in
     * onCreate and flipped by the adapter click callbacks.
     */
    private val arraySendFlag: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Initialized in the constructor, so it is ready when attachBaseContext runs before onCreate.
     */
    val languageUtil: LanguageUtil = App.langUtil
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedback2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // complaintData must be set before initView, since initRecycler hands it to the adapter;
        // prefUtils is first read inside the OK click listener, so assigning it afterwards still
        // works.
        complaintData = UtilsFeedback.getDataComplain(this)
        initView()
        prefUtils = PrefUtils(this)
        setUpArraySendFlag()

    }

    private fun setUpArraySendFlag() {
        complaintData.forEach { arraySendFlag[it] = false }
    }

    override fun attachBaseContext(newBase: Context) {
        // Uses the locale context from languageUtil when it returns one, otherwise the system's
        // context.
        super.attachBaseContext(languageUtil.checkContext() ?: newBase)
    }

    private fun initView() {
        initRecycler()
        initAction()
    }

    private fun initAction() {
        binding.icBtnBack2.setOnClickListener {
            onBackPressed()
        }

        (binding.premBt as PremiumButton).setOnClickListener(this, "FEEDBACK")

        binding.buttonOk.setOnClickListener {
            // Submitting is blocked while checkTimeLastFeedback reports the last send as too
            // recent; that time is written by sendEmail.
            if (UtilsFeedback.checkTimeLastFeedback(prefUtils)) {
                // From this press on, every returning full-screen edit re-validates the fields.
                flagBtnClick = true
                sendEmail()
            } else {
                Toast.makeText(
                    this,
                    this.getString(R.string.one_feedback_day),
                    Toast.LENGTH_LONG
                ).show()
            }

        }
        binding.editTextEmail.setOnClickListener {
            UtilsFeedback.startFullScreenEditTextEmail(this, binding.editTextEmail.text.toString())
        }
        binding.editTextFeedback.setOnClickListener {
            UtilsFeedback.startFullScreenEditText(this, binding.editTextFeedback.text.toString())
        }
    }

    /**
     * [UtilsFeedback.REQUEST_TEXT] carries the edited feedback text and [UtilsFeedback.REQUEST_EMAIL]
     * the email. Both arrive in the same extra key.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UtilsFeedback.REQUEST_TEXT) {
                // A missing extra becomes the string "null" through toString on a null receiver
                // before checkEmptyText sees it.
                binding.editTextFeedback.setText(
                    UtilsFeedback.checkEmptyText(
                        data?.getStringExtra(
                            UtilsFeedback.EXTRA_TEXT
                        ).toString()
                    )
                )
                // Re-selects the chips whose text now appears in the feedback, since the user may
                // have typed or deleted it directly.
                checkComplainVariants()
            }

            if (requestCode == UtilsFeedback.REQUEST_EMAIL) {
                binding.editTextEmail.setText(
                    UtilsFeedback.checkEmptyText(
                        data?.getStringExtra(
                            UtilsFeedback.EXTRA_TEXT
                        ).toString()
                    )
                )
            }
            if (flagBtnClick) {
                checkEmailText()
            }
        }
    }

    private fun checkComplainVariants() {
        val complain: ArrayList<String> = ArrayList()
        complaintData.forEach {
            // Plain substring match, so a complaint also counts when it appears inside a longer
            // word.
            if (binding.editTextFeedback.text.toString().contains(it)) {
                complain.add(it)
            }
        }
        initRecycler(complain)
    }

    private fun sendFeedbackWithEvent() {
        complaintData.forEach {
            // Missing keys read as null and are skipped, the same as false.
            if (arraySendFlag[it] == true) EventUtil.sendEventsFeedback(it, this)
        }
    }

    private lateinit var complaintData: ArrayList<String>
    /**
     * Returns true only when the email passes TextUtil.isValidEmail and the feedback has more than
     * three characters after newlines, carriage returns and spaces are removed; for example "ab c"
     * counts as 3 and fails. Each field gets the normal or error background on its own, and
     * withAnimation runs UtilsFeedback's exception animation on failing fields.
     */
    private fun checkEmailText(withAnimation: Boolean = false): Boolean {
        var status = false

        if (TextUtil.isValidEmail(binding.editTextEmail.text ?: "")) {
            binding.exceptionEmail.visibility = View.INVISIBLE
            binding.editTextEmail.background = ContextCompat.getDrawable(
                this, R.drawable.edit_text_back
            )
            status = true
        } else {
            binding.exceptionEmail.visibility = View.VISIBLE
            binding.editTextEmail.background = ContextCompat.getDrawable(
                this, R.drawable.edit_text_error
            )
            if (withAnimation) {
                UtilsFeedback.startAnimationException(binding.editTextEmail)
            }
        }

        if (binding.editTextFeedback.text.toString()
                .replace("\n", "")
                .replace("\r", "")
                .replace(" ", "").length > 3
        ) {
            binding.editTextFeedback.background = ContextCompat.getDrawable(
                this, R.drawable.edit_text_back
            )
        } else {
            // A too-short feedback overrides a valid email, so both checks must pass.
            status = false
            binding.editTextFeedback.background = ContextCompat.getDrawable(
                this, R.drawable.edit_text_error
            )
            if (withAnimation) {
                UtilsFeedback.startAnimationException(binding.editTextFeedback)
            }
        }
        return status
    }


    private lateinit var binding: ActivityFeedback2Binding

    private var flagBtnClick: Boolean = false
    private fun sendEmail() {
        // Passing true animates the failing fields, because this call comes from the user's OK
        // press.
        if (checkEmailText(true)) {
            BaseUtil.sendEmailWithPatterFeedback(
                this@FeedbackActivity,
                binding.editTextEmail.text.toString(),
                binding.editTextFeedback.text.toString()
            )
            prefUtils.setTimeLastFeedback(System.currentTimeMillis())
            // Events go out only for chips still toggled on at submit time.
            sendFeedbackWithEvent()
            setComplete()
            prefUtils.setTimeLastFeedback(System.currentTimeMillis())
        }
    }

    private lateinit var prefUtils: PrefUtils
    private fun setComplete() {
        Toast.makeText(this, getString(R.string.thank_feedback), Toast.LENGTH_LONG).show()
        FragmentUtil.hideKeyBoard(this)
        // Closes the screen after a successful send, so the form cannot be submitted twice from
        // it.
        finish()
    }

    private lateinit var adapter: FeedbackAdapter
    /**
     * Builds a new adapter on each call; complaintSelected marks which chips start toggled on and
     * is empty on first setup.
     */
    private fun initRecycler(complaintSelected: ArrayList<String> = ArrayList()) {
        // On a later call, a new LinearSnapHelper is attached to a RecyclerView that already has a
        // fling listener, which makes attachToRecyclerView throw IllegalStateException; catching
        // it lets the adapter still be replaced.
        try {
            val snapHelperStart: SnapHelper = LinearSnapHelper()
            snapHelperStart.attachToRecyclerView(binding.recyclerComplain)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        adapter = FeedbackAdapter(object : FeedbackAdapter.ListenerAdapter {
            override fun clickItem(position: Int, textFeedback: String) {
                addTextToFeedback(textFeedback)
                arraySendFlag[textFeedback] = true
            }

            override fun unClickItem(position: Int, textFeedback: String) {
                removeTextFromFeedback(textFeedback)
                arraySendFlag[textFeedback] = false
            }

        }, complaintData, complaintSelected)
        // FlexboxLayoutManager wraps the chips across rows.
        binding.recyclerComplain.layoutManager = FlexboxLayoutManager(this)
        binding.recyclerComplain.adapter = adapter

    }

    private fun removeTextFromFeedback(textFeedback: String) {
        // Removes the forms from most to least specific: for "Buffering; slow", " Buffering;" does
        // not match, "Buffering;" is removed to leave " slow", and a bare "Buffering" without a
        // semicolon would also be removed.
        val textCurrentText = binding.editTextFeedback.text.toString()
            .replace(" $textFeedback;", "")
            .replace("$textFeedback;", "")
            .replace(textFeedback, "")
        binding.editTextFeedback.setText(UtilsFeedback.checkEmptyText(textCurrentText))
    }

    private fun addTextToFeedback(textFeedback: String) {
        // Prepends rather than appends: chip "Lag" on the text "slow" gives "Lag; slow".
        val textCurrentText = textFeedback + "; " + binding.editTextFeedback.text
        binding.editTextFeedback.setText(textCurrentText)
    }


}
