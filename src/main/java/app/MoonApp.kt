package app

import application.SkinsApplication

/** The core module's name for the Application: the same instance as [SkinsApplication.instance]. */
object MoonApp { val instance: SkinsApplication? get() = SkinsApplication.instance }
