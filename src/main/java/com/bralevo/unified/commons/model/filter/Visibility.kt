package com.bralevo.unified.commons.model.filter

/**
 * Which users a filtered item is shown to; the configuration names it by constant name.
 */
enum class Visibility {
    all,
    loggedIn,
    loggedOut,
    loggedInWithDeposit,
}
