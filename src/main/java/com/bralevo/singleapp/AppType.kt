package com.bralevo.singleapp

/**
 * Kind of app a region of the single app opens.
 */
enum class AppType {
    casino,
    sports,
}
