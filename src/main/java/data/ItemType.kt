package data

/** Kind of a home-menu entry: FUNCTION opens a skin list. */
enum class ItemType {
    FUNCTION
}
