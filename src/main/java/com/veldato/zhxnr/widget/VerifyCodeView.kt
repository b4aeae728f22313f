/*
 * Collects a four-character code through one EditText and shows each character in its own
 * TextView. Typed text is moved into the codes list and the input is cleared. A delete key press
 * removes the last character. updateViews refreshes the four slots and, when four characters are
 * held, passes the joined code to onCompleteListener.
 */
package com.veldato.zhxnr.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.veldato.zhxnr.R

class VerifyCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One string per entered character, in order. Its size stays between 0 and 4 and decides which
     * slots are filled.
     */
    private val codes = ArrayList<String>()
    private val codeView0: TextView
    private val codeView1: TextView
    private val codeView2: TextView
    private val codeView3: TextView
    private val codeInput: EditText

    /**
     * Called on every updateViews run that ends with four characters, so it fires again after a
     * delete and retype, or after a repeated paste.
     */
    var onCompleteListener: ((String) -> Unit)? = null

    init {
        View.inflate(context, R.layout.verify_code_view, this)

        codeView0 = findViewById(R.id.tv_code_0)
        codeView1 = findViewById(R.id.tv_code_1)
        codeView2 = findViewById(R.id.tv_code_2)
        codeView3 = findViewById(R.id.tv_code_3)
        codeInput = findViewById(R.id.et_code)

        setupInput()
    }

    private fun setupInput() {
        codeInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The input is emptied each time; a single character is appended to the code,
                // a four-character input replaces the whole code.
                if (s != null && !TextUtils.isEmpty(s)) {
                    codeInput.setText("")
                    // Lengths 2, 3 or above 4 are dropped. A single character typed when four are
                    // already held is also dropped.
                    when (s.length) {
                        1 -> {
                            if (codes.size < 4) {
                                codes.add(s.toString())
                                updateViews()
                            }
                        }
                        4 -> {
                            codes.clear()
                            s.toString().toCharArray().forEach {
                                codes.add("$it")
                            }
                            updateViews()
                        }
                        else -> {
                        }
                    }
                }
            }

        })

        codeInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && codes.size > 0) {
                codes.removeAt(codes.size - 1)
                updateViews()
                true
            } else {
                false
            }
        }
    }

    private fun updateViews() {
        // Each slot shows its character only when the list is long enough, otherwise a blank. With
        // codes ["1","2"], the slots show 1, 2, blank, blank.
        val v0 = if (codes.size >= 1) {
            codes[0]
        } else {
            ""
        }
        val v1 = if (codes.size >= 2) {
            codes[1]
        } else {
            ""
        }
        val v2 = if (codes.size >= 3) {
            codes[2]
        } else {
            ""
        }
        val v3 = if (codes.size == 4) {
            codes[3]
        } else {
            ""
        }

        codeView0.text = v0
        codeView1.text = v1
        codeView2.text = v2
        codeView3.text = v3

        if (codes.size == 4) {
            // Joins the strings in order, so ["4","7","0","2"] becomes "4702".
            val code = StringBuilder()
            codes.forEach {
                code.append(it)
            }
            onCompleteListener?.invoke(code.toString())
        }
    }

}
