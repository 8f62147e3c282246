package com.bralevo.middle.model.config

/**
 * What a local notification waits for: a launch, a game played, a login, or a fixed time.
 */
enum class NotificationType { LAUNCH_APP, PLAY, LOGIN, EXACT_TIME }
