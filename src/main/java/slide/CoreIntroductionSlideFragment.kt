/*
 * Shows one introduction page built in code. It reads the Slide argument, resolves the message
 * argument ids to strings and formats them into the message text shown under the image and title.
 */
package slide

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import mini.moon.core.presentation.model.introduction.Slide

/** One introduction page: the image, the title and the message of the Slide in argument "arg_slide". */
class CoreIntroductionSlideFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val slide = requireArguments().getParcelable<Slide>("arg_slide")!!
        // For example, messageArgs holding two string ids become two strings that fill %1$s and
        // %2$s in the message.
        val args = slide.messageArgs.map { getString(it) }.toTypedArray()
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ImageView(context).apply { setImageResource(slide.image) })
            addView(TextView(context).apply { setText(slide.title) })
            addView(TextView(context).apply { text = getString(slide.message, *args) })
        }
    }
}
