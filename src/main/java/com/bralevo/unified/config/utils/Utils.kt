/*
 * Resolves a relative reference against a base URL by string manipulation: the base loses a
 * trailing file name, each "../" removes one base segment, and "./" prefixes are joined onto the
 * base. Other references come back with only a leading slash stripped.
 */
package com.bralevo.unified.config.utils

object Utils {

    @JvmStatic
    fun resolveRelativePath(url: String, baseURL: String): String {
        var relativePath = url
        var relativeBaseURL = baseURL
        val divider = "/"

        // Drop a trailing file name (last segment containing a dot) from the base URL
        if (!relativeBaseURL.endsWith(divider)) {
            val descriptionFile = relativeBaseURL.substring(baseURL.lastIndexOf(divider))
            if (descriptionFile.contains(".")) {
                relativeBaseURL = relativeBaseURL.substring(0, baseURL.lastIndexOf(divider) + 1)
            }
        }

        if (relativePath.startsWith(divider)) {
            relativePath = relativePath.substring(1)
        }

        val regex = "\\.\\.\\/"
        val matches = regex.toRegex().findAll(relativePath)
        val count = matches.count()

        // Go up one base URL segment for each "../"
        if (count > 0) {
            val urlElements = relativeBaseURL.split(divider).toTypedArray()
            val builder = StringBuilder()
            // Example: base "a/b/c/" splits into four elements, the last one empty, and one "../"
            // gives length 2, so the result is "a/b/" plus "x.json" from "../x.json". A negative
            // length appends no segments.
            val length = urlElements.size - count - 1

            for (i in 0 until length) {
                builder.append(urlElements[i]).append(divider)
            }

            builder.append(normalizePath(relativePath))
            relativePath = builder.toString()
        }

        if (relativePath.startsWith("./") || relativePath.startsWith("/./")) {
            relativePath =
                relativeBaseURL + (if (relativeBaseURL.endsWith(divider)) "" else divider) + normalizePath(
                    relativePath
                )
        }

        return relativePath
    }

    fun normalizePath(path: String): String {
        // Keeps the text after the last "./", which also covers a trailing "../".
        return path.substring(path.lastIndexOf("./") + 2)
    }

}
