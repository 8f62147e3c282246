/*
 * Declares an empty final class with no fields or methods.
 */
package com.zennetix.sportsdk.view;

public final /* synthetic */ class ToastWithVisibility$$ExternalSyntheticApiModelOutline1 {
}
