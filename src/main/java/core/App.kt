package core

import application.SkinsApplication

/** Another name for the Application: the same instance as [SkinsApplication.instance]. */
object App { val instance: SkinsApplication? get() = SkinsApplication.instance }
