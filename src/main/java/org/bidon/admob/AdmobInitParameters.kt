package org.bidon.admob

import org.bidon.sdk.adapter.AdapterParameters

/**
 * Additional parameters for Admob.
 */
data class AdmobInitParameters(
    val requestAgent: String? = null,
    val queryInfoType: String? = null,
) : AdapterParameters
