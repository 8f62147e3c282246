package com.bralevo.unified.commons.model

/**
 * Whether user activity is tracked; the configuration names it by constant name.
 */
enum class TrackUserActivityType {
    ENABLED,
    DISABLED,
    ENABLED_IF_USER_AGREE,
}
