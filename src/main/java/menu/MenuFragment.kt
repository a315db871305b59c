/*
 * A base screen that builds its menu in code. Subclasses supply the actions, react to taps by tag,
 * and load ads once the view exists. Each action becomes a padded text row with its icon at the
 * start, stacked vertically in list order.
 */
package menu

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import extensions.setSingleClickListener

/** A screen listing [menuActions] (icon + title); a tap calls [onMenuActionClick] with the action's tag. */
open class MenuFragment : Fragment() {

    /**
     * Read once each time the view is created; an empty list gives an empty screen.
     */
    open fun menuActions(): List<MenuAction> = emptyList()

    open fun loadAds() {}

    open fun onMenuActionClick(tag: String) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 16 dp in pixels, for example 48 px at density 3, used both as padding and as the gap
        // between icon and text.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            menuActions().forEach { action ->
                addView(TextView(context).apply {
                    text = action.title
                    tag = action.tag
                    gravity = Gravity.CENTER_VERTICAL
                    compoundDrawablePadding = padding
                    setPadding(padding, padding, padding, padding)
                    // An iconRes of 0 shows no icon, since 0 means no drawable in this call.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(action.iconRes, 0, 0, 0)
                    // A tap within 500 ms of the last accepted tap on the same row is dropped.
                    setSingleClickListener { onMenuActionClick(action.tag) }
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the view tree is in place before the ads load.
        loadAds()
    }
}
