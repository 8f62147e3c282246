package com.bralevo.middle.features.landingpage

/** The page the lobby lands on after login; passed between activities as a serializable extra. */
enum class LandingPageState {
    NONE, SPORTS, CASINO
}
