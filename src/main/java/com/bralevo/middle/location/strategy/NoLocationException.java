/*
 * A checked exception with no message or fields, named for the case where no location is obtained.
 */
package com.bralevo.middle.location.strategy;

public final class NoLocationException extends Exception {
}
