package com.bralevo.middle.data

import com.bralevo.middle.model.sdk.SdkInfo

interface RepositoryDataSource {

    /**
     * Never null, unlike sdkConfig, which may be null.
     */
    fun requireLicenseeSdkConfig(): Map<String, SdkInfo>

    var sdkConfig: Map<String, SdkInfo>?
}
