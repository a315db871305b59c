package ij

import application.SkinsApplication

/** The report context the crash path logs with: the same instance as [SkinsApplication.instance]. */
object ReportContext { val instance: SkinsApplication? get() = SkinsApplication.instance }
