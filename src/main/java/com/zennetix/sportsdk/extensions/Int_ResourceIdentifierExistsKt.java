/*
 * Reports whether a resource id is usable, treating only 0 as missing.
 */
package com.zennetix.sportsdk.extensions;

public final class Int_ResourceIdentifierExistsKt {
    public static final boolean getResourceIdentifierExists(int resourceId) {
        return resourceId != 0;
    }
}
