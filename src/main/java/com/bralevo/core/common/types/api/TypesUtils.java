package com.bralevo.core.common.types.api;

/**
 * Helpers for the message and payload types.
 */
public class TypesUtils {

	/**
	 * The simple name of the class, as used in the toString texts of the messages.
	 */
	public static String getClassName(Class<?> type) {
		return type.getSimpleName();
	}

}
