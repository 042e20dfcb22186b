/*
 * Shows feedback text in a full-screen editor and hands whatever is typed back to the caller as an
 * activity result. The launching intent supplies the start text and a new-line flag. Complaint
 * labels from UtilsFeedback found in that text as "label;" form a protected prefix, whose length
 * and text are kept in lengthDontEditText and complaintText. Two editor listeners keep the cursor
 * and deletions out of that prefix, and back, send or hiding the keyboard all close the screen
 * through onBackPressed.
 */
package com.smart.m3u8.player.iptv.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.smart.m3u8.player.iptv.App
import com.smart.m3u8.player.iptv.databinding.ActivityEditTextFullScreenBinding
import com.smart.m3u8.player.iptv.util.LanguageUtil
import com.smart.m3u8.player.iptv.util.UtilsFeedback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

@AndroidEntryPoint
class EditTextFullScreenActivity: Hilt_EditTextFullScreenActivity() {
    val langUtil: LanguageUtil = App.langUtil
    /**
     * This is the length of the protected prefix, summed in checkExistingComplainsText. For found
     * labels "A" and "BC" it is " A;" (3) plus " BC;" (4), giving 7.
     */
    var lengthDontEditText = 0
    private lateinit var binding: ActivityEditTextFullScreenBinding
    private lateinit var complaintData: ArrayList<String>

    @Inject
    lateinit var preferences: SharedPreferences
    private var startText = ""
    private var flagNewLine = true
    private var complaintText = ""
    private var listCheckComplain = mutableMapOf<String, Boolean>()

    /**
     * Uses the context from langUtil.checkContext when it is non-null, otherwise the system one.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(langUtil.checkContext() ?: newBase)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditTextFullScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        complaintData = UtilsFeedback.getDataComplain(this)
        // Order matters here: getIntentData fills startText before initView shows it.
        // setUpListCheckComplain must run after initView because it scans the editor's text for
        // labels.
        getIntentData()
        initView()
        setUpListCheckComplain()
        setKeyBoardListener()
        binding.backBt.setOnClickListener {
            onBackPressed()
        }
        binding.sendBt.setOnClickListener {
            onBackPressed()
        }
    }

    private fun  setKeyBoardListener() {
        // A hidden keyboard counts as done, so the screen closes and returns its text.
        KeyboardVisibilityEvent.setEventListener(this){
            if (!it)
                onBackPressed()
        }
    }

    private fun setUpListCheckComplain() {
        for (item in complaintData){
            listCheckComplain[item] = checkExistingComplainsText(item)
        }
        // Keep the cursor out of the leading complaint text
        binding.editTextFeedback.addOnSelectionChangedListener { selstart, _ ->
            try {
                // A selection at or before the prefix end is pushed to that end. With no labels
                // found the limit is 0, so only a cursor at the very start is moved.
                if (selstart <= lengthDontEditText) {
                    binding.editTextFeedback.setSelection(lengthDontEditText)
                    if (flagNewLine)
                        binding.editTextFeedback.append("\n")
                }
            } catch (e: Exception){}
        }
        binding.editTextFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Text shorter than the prefix means a deletion reached into it, so the editor is
                // reset to the rebuilt prefix with the cursor after it.
                if (binding.editTextFeedback.text!!.length < lengthDontEditText){
                    binding.editTextFeedback.setText(complaintText)
                    binding.editTextFeedback.setSelection(complaintText.length)
                    if (flagNewLine)
                        binding.editTextFeedback.append("\n")
                }
            }
        })
    }

    private fun getCursorPosition(): Int {
        return if (binding.editTextFeedback.text!= null && 0 < binding.editTextFeedback.text!!.length) binding.editTextFeedback.text!!.length else 0
    }

    private fun checkExistingComplainsText(it: String): Boolean {
        // A label counts only when a semicolon follows it, and each match grows the prefix by a
        // space, the label and the semicolon.
        return if (binding.editTextFeedback.text.toString().contains("$it;")){
            lengthDontEditText += " $it;".length
            complaintText += " $it;"
            true
        } else
            false

    }

    private fun initView() {
        try {
            binding.editTextFeedback.setText(startText)
            binding.editTextFeedback.setSelection(getCursorPosition())
            if (-1 == binding.editTextFeedback.text.toString().indexOf("\n") && startText.isNotEmpty() && flagNewLine)
                binding.editTextFeedback.append("\n")
            binding.editTextFeedback.requestFocus()
        } catch (e: Exception){

        }
    }

    private fun getIntentData() {
        startText = intent.getStringExtra(UtilsFeedback.EXTRA_TEXT).toString()
        if (startText.isNotEmpty())
            // The trailing space separates non-empty start text from what the user types.
            startText += " "
        flagNewLine = intent.getBooleanExtra(UtilsFeedback.EXTRA_NEW_LINE, false)
    }

    /**
     * Every way out returns RESULT_OK with the current text under EXTRA_TEXT, so the caller cannot
     * tell send from back.
     */
    override fun onBackPressed() {
        val result = Intent()
        result.putExtra(UtilsFeedback.EXTRA_TEXT, binding.editTextFeedback.text.toString())
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
