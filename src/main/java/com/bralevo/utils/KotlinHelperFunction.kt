package com.bralevo.utils

import kotlin.Pair

inline fun <T> List<T>.forEachCopy(copyFunction: (T) -> T): List<T> {
    val newList = ArrayList<T>()
    // For an empty list lastIndex is -1, so 0..-1 is empty and a new empty list is returned.
    for (i in 0..this.lastIndex) {
        newList.add(copyFunction(this[i]))
    }
    return newList
}

inline fun <T> List<T>.forEachUntil(condition: (T) -> Boolean): Boolean {
    for (i in 0..this.lastIndex) {
        // This stops at the first match, like any; later elements are never passed to condition.
        if (condition(this[i])) {
            return true
        }
    }
    return false
}

/**
 * Splits a string into two parts at the first occurrence of a given character.
 * The character at the split point becomes the last character in the first part.
 *
 * @param value The string to split.
 * @param char The character to split the string at.
 * @return A Pair containing the two parts of the string.
 *         If the string does not contain the character, or if the character
 *         is the last character in the string, the returned Pair will consist of two empty strings.
 */
inline fun splitAtChar(value: String?, char: Char): Pair<String, String> {
    value ?: return Pair("","")
    // The +1 puts the split char at the end of the first part: ("a=b", '=') gives ("a=", "b"). If
    // the char is absent the index is 0, and if it is last it equals length; both yield empty
    // strings.
    var charIndex = value.indexOf(char) + 1
    if (charIndex == 0 || charIndex == value.length) return Pair("","")

    return Pair(value.take(charIndex), value.substring(charIndex))
}
