package com.bralevo.middle.data;

import com.bralevo.middle.model.sdk.SdkInfo;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RepositoryDataSource {

    /**
     * Never null, unlike getSdkConfig, which may return null.
     */
    @NotNull
    Map<String, SdkInfo> requireLicenseeSdkConfig();

    @Nullable
    Map<String, SdkInfo> getSdkConfig();

    void setSdkConfig(@Nullable Map<String, SdkInfo> sdkConfig);
}
