package com.bralevo.unified.commons.fragmentscope

/**
 * Product area a screen belongs to; it travels as its ordinal in arguments.
 */
enum class FragmentScope {
    NOT_SPECIFIED,
    CASINO,
    SPORTS,
    OUT_OF_SCOPE,
}
