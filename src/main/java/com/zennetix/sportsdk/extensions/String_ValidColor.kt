package com.zennetix.sportsdk.extensions

import com.zennetix.sportsdk.repository.data.toColor

fun String.isValidColor(): Boolean = toColor() != null
