package action

/** The action a launcher request is for; a completed "skin" purchase replays it. */
enum class SkinAction { INSTALL, GALLERY }
