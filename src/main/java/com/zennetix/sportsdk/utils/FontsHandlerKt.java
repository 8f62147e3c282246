/*
 * Empty final class; it declares no fields or methods.
 */
package com.zennetix.sportsdk.utils;

public final class FontsHandlerKt {}
