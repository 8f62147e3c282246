/*
 * Holds the same name and path as Brand, without Gson field-name annotations.
 */
package com.bralevo.unified.splashscreen.configschooser

data class BrandsUiData(
    val name: String,
    val path: String,
)
