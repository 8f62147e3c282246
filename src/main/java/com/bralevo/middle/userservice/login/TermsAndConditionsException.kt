/*
 * Thrown to require terms acceptance, carrying the URL and an optional version reference.
 */
package com.bralevo.middle.userservice.login

class TermsAndConditionsException @JvmOverloads constructor(
    val url: String,
    val versionReference: String? = null
): Throwable() {
    override val message get() = "User need to accept terms and condition $url"
}
