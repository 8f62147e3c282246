/*
 * Initializes push, then subscribes userService and registers the application, all within one
 * timed lap.
 */
package com.bralevo.middle

suspend fun MiddleLayer.initPush() {
    timeLap("init Push") {
        push.init(this)
        push.subscribe(userService)
        push.registerPushApplication(this)
    }
}
