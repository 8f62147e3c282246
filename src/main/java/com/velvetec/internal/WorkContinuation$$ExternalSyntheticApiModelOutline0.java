/*
 * Empty final marker class with no fields, methods or behaviour.
 */
package com.velvetec.internal;

public final /* synthetic */ class WorkContinuation$$ExternalSyntheticApiModelOutline0 {
}
