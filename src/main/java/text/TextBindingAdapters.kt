/*
 * Sets a TextView's text from a nullable String; null shows empty text.
 */
package text

import android.widget.TextView

object TextBindingAdapters {
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }
}
