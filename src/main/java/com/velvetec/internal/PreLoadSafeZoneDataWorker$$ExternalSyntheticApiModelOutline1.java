/*
 * Empty final marker class; it declares no members at all.
 */
package com.velvetec.internal;

public final /* synthetic */ class PreLoadSafeZoneDataWorker$$ExternalSyntheticApiModelOutline1 {
}
