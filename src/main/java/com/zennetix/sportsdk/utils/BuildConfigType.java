/*
 * Build variants, each with a fixed flag; only Release is set to true.
 */
package com.zennetix.sportsdk.utils;

public enum BuildConfigType {
    Release(true),
    Debug(false),
    Internal(false);

    public final boolean isCurrentbuildType;

    BuildConfigType(boolean isCurrentbuildType) {
        this.isCurrentbuildType = isCurrentbuildType;
    }

    /**
     * Returns the same flag as the public field.
     */
    public final boolean isCurrentbuildType() {
        return isCurrentbuildType;
    }
}
