package menu

import android.view.View
import androidx.appcompat.widget.PopupMenu
import extensions.setSingleClickListener
import popup.MenuViewModel

/** A screen with the toolbar's popup menu: [setupMenu] makes the end icon open it. */
interface MenuOwner {
    val actionViewModel: ActionViewModel
    val menuViewModel: MenuViewModel

    fun getEndIconView(): View

    fun setupMenu() {
        getEndIconView().setSingleClickListener { PopupMenu(context, this).show() }
    }
}
