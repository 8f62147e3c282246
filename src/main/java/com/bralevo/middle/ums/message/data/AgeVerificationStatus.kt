package com.bralevo.middle.ums.message.data

/**
 * The player's age verification state from the player info "ageVerificationStatus" field.
 */
enum class AgeVerificationStatus {
    PASSED,
    FAILED,
    UNKNOWN;

    companion object {
        /**
         * Matches the field by name in any letter case; a missing or unrecognised value is UNKNOWN.
         */
        fun fromString(value: String?): AgeVerificationStatus =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
