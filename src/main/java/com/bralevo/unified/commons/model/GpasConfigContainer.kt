package com.bralevo.unified.commons.model

/**
 * Source of the raw config string, which may be null when absent.
 */
interface GpasConfigContainer {
    val configsString: String?
}
