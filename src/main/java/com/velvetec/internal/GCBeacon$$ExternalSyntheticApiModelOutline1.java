/*
 * Final class with no fields, constructors or methods of its own.
 */
package com.velvetec.internal;

public final class GCBeacon$$ExternalSyntheticApiModelOutline1 {
}
