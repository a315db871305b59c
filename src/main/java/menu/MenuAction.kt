/*
 * One menu entry: its icon resource, the title shown, and the tag passed back when it is tapped.
 */
package menu

data class MenuAction(val iconRes: Int, val title: String, val tag: String)
