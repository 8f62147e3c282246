/*
 * Checked exception type with no fields or message; only its type carries meaning.
 */
package com.bralevo.middle.features.velvetec;

public final class VelveTecRequestCancelledException extends Exception {}
