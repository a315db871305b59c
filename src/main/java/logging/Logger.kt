package logging

import application.SkinsApplication

/** The logging context the list screen reports errors with: the same instance as [SkinsApplication.instance]. */
object Logger { val instance: SkinsApplication? get() = SkinsApplication.instance }
