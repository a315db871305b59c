/*
 * Builds a toolbar by inflating a data-bound layout into this ConstraintLayout, then reading a
 * title and two optional icon resources from its XML attributes. The icon and click properties
 * push their value into the bound image views in their setters and then store it. A null value
 * clears the image or removes the click listener. The title keeps no field of its own and reads
 * and writes the title text view directly.
 */
package mini.tools.dailyskins.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import ui.binding.ToolbarBinding
import extensions.setSingleClickListener
import mini.tools.dailyskins.R

class CommonToolbar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0, 0) {

    private val binding: ToolbarBinding

    var startIconRes: Int? = null
        set(value) {
            if (value != null)
                binding.ivStart.setImageResource(value)
            else binding.ivStart.setImageDrawable(null)
            field = value
        }

    var endIcon1Res: Int? = null
        set(value) {
            if (value != null)
                binding.ivEnd1.setImageResource(value)
            else binding.ivEnd1.setImageDrawable(null)
            field = value
        }

    /**
     * JvmName is needed because setOnStartIconClick below would otherwise have the same JVM
     * signature as this property's generated setter, and the class would not compile.
     */
    @set:JvmName("assignOnStartIconClick")
    var onStartIconClick: (() -> Unit)? = null
        set(value) {
            if (value != null) {
                binding.ivStart.setSingleClickListener { value() }
            } else {
                binding.ivStart.setOnClickListener(null)
            }
            field = value
        }

    var onEndIcon1Click: (() -> Unit)? = null
        set(value) {
            if (value != null) {
                binding.ivEnd1.setSingleClickListener { value() }
            } else {
                binding.ivEnd1.setOnClickListener(null)
            }
            field = value
        }

    init {
        val layoutInflater = LayoutInflater.from(context)
        // This must run before the attribute reads below, because the icon setters they trigger
        // write to binding.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dls_common_toolbar, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar, 0, 0)
        binding.tvTitle.text = array.getString(R.styleable.CommonToolbar_title).orEmpty()
        // A missing attribute yields the default -1, and takeIf turns that (or 0) into null, so
        // the setter clears the image instead of loading an invalid resource id.
        startIconRes = array.getResourceId(R.styleable.CommonToolbar_startIcon, -1).takeIf { it > 0 }
        endIcon1Res = array.getResourceId(R.styleable.CommonToolbar_endIcon1, -1).takeIf { it > 0 }
        // The TypedArray is recycled only after every attribute has been read, since it must not
        // be used afterwards.
        array.recycle()
    }

    var title: CharSequence?
        get() = binding.tvTitle.text
        set(value) {
            binding.tvTitle.text = value
        }

    fun setOnStartIconClick(listener: (() -> Unit)?) { onStartIconClick = listener }

    val ivEnd1: AppCompatImageView
        get() = binding.ivEnd1
}
