/*
 * Holds a permission explanation's message plus optional title and button texts; a blank message
 * counts as empty.
 */
package com.bralevo.permissions

data class PermissionExplanations(
    val message: String,
    val title: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null
) {
    /**
     * Whitespace-only messages also count, whatever the other fields hold.
     */
    val isEmpty: Boolean
        get() = message.isBlank()

    companion object {
        val emptyPermissionExplanations = PermissionExplanations(message = "")
    }

    override fun toString(): String {
        return "PermissionExplanations(message='$message', positiveButtonText=$positiveButtonText, negativeButtonText=$negativeButtonText)"
    }
}
