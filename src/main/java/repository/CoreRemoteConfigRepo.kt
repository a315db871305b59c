package repository

import fi.RemoteConfig
import introduction.IntroductionDefaults

class CoreRemoteConfigRepo(private val remoteConfig: RemoteConfig) {

    fun isExtraScreenEnabled(): Boolean = remoteConfig.getBoolean("introduction_extra_screen_enabled")

    /** 1-based slide numbers, comma separated under "introduction_slides"; the default slides when unset. */
    fun getIntroductionSlideNumbers(): List<Int> =
        remoteConfig.getString("introduction_slides").split(",").mapNotNull { it.trim().toIntOrNull() }
            .ifEmpty { IntroductionDefaults.pageNumbers() }

    /** The remote switch that lifts the size and purchase gate. */
    fun isUnlocked(): Boolean = remoteConfig.getBoolean("is_unlocked")
}
