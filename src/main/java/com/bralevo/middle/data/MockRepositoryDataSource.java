/*
 * Implements RepositoryDataSource with an SDK config map held in memory, which starts empty and
 * can be replaced or set to null.
 */
package com.bralevo.middle.data;

import com.bralevo.middle.model.sdk.SdkInfo;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MockRepositoryDataSource implements RepositoryDataSource {
    /**
     * Public and mutable, so it can be written directly as well as through setSdkConfig.
     */
    @Nullable
    public Map<String, SdkInfo> sdkConfig = MapsKt.emptyMap();

    @NotNull
    @Override
    public Map<String, SdkInfo> requireLicenseeSdkConfig() {

        // Returns an empty map whatever sdkConfig holds, so maps given to setSdkConfig never
        // appear here.
        return MapsKt.emptyMap();
    }

    @Nullable
    @Override
    public Map<String, SdkInfo> getSdkConfig() {
        return sdkConfig;
    }

    @Override
    public void setSdkConfig(@Nullable Map<String, SdkInfo> sdkConfig) {
        this.sdkConfig = sdkConfig;
    }
}
