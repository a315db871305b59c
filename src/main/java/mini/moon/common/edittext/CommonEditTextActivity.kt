/*
 * Builds a one-line editor and a Done button in code. Both the keyboard action and the button run
 * the same closure, which returns the current text as the activity result and finishes.
 */
package mini.moon.common.edittext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.activity.ComponentActivity

import mini.moon.core.R

/** Text editor prefilled from extra "arg_input"; Done returns the text with RESULT_OK under the same extra. */
class CommonEditTextActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val editText = EditText(this).apply {
            // A missing extra gives null, which leaves the field empty.
            setText(intent.getCharSequenceExtra("arg_input"))
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
        val done = {
            setResult(Activity.RESULT_OK, Intent().putExtra("arg_input", editText.text.toString()))
            finish()
        }
        // The action id is ignored and returning true consumes it, so any editor action from the
        // keyboard ends the screen.
        editText.setOnEditorActionListener { _, _, _ -> done(); true }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(editText)
            addView(Button(context).apply { setText(R.string.common_done); setOnClickListener { done() } })
        })
    }
}
