/*
 * Empty final marker class with no members or behaviour.
 */
package com.velvetec.internal;

public final /* synthetic */ class PermissionNotGrantedException$$ExternalSyntheticApiModelOutline4 {
}
