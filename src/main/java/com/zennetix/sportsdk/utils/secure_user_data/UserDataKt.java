/*
 * Declares an empty final class with no fields or methods.
 */
package com.zennetix.sportsdk.utils.secure_user_data;

public final class UserDataKt {
}
