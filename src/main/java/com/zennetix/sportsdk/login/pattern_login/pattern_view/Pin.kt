package com.zennetix.sportsdk.login.pattern_login.pattern_view

/**
 * A drawn pattern as the positions of its points, joined in drawing order (for example "159").
 */
typealias Pin = String
