/*
 * Holds no fields or methods; it only declares an empty final class.
 */
package com.zennetix.sportsdk.extensions;

public final class LocationResultKt$$ExternalSyntheticApiModelOutline0 {
}
