package com.velvetec.internal;

/**
 * An empty final class with no fields or methods.
 */
public final class LocationRequest$$ExternalSyntheticApiModelOutline3 {
}
