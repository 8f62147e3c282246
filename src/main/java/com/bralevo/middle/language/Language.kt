/*
 * Holds a single language, identified only by its ISO code.
 */
package com.bralevo.middle.language

class Language(val isoCode: String)
