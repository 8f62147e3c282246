package com.bralevo.unified.commons.utils

import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

object Utils{

    /**
     * Resolve relative path between URLs based on base URL
     * This method supports only relative path to file in child folders and to files up in hierarchy
     * @param url - relative path part in the URL which needs to be appended to the base URL
     * @param baseURL url to assemble with relative part
     * @return assembled url
     */
    @JvmStatic
    fun resolveRelativePath(url: String, baseURL: String): String {
        var basePart = baseURL

        // trim any file name in the base URL
        val lastSlashIndex = basePart.lastIndexOf("/")
        if (!basePart.endsWith("/") && lastSlashIndex != -1) {
            val lastPart = basePart.substring(lastSlashIndex)
            if(lastPart.contains(".")){
                basePart = basePart.substring(0, lastSlashIndex + 1)
            }
        }

        var resolvePartFixed = url
        // A leading slash is dropped, so "/x" and "x" resolve alike.
        if(resolvePartFixed.startsWith("/")){
            resolvePartFixed = resolvePartFixed.substring(1)
        }

        // count occurrences of up folder entries within resolvable part
        val pattern = Pattern.compile("\\.\\.\\/")
        val matcher = pattern.matcher(resolvePartFixed)
        var count = 0
        while (matcher.find()) {
            count++
        }

        // check for up folder entries to strip them from resolvePart path,
        // trim any file name in the base URL and parts that match in count number of '..' found
        if(count > 0){
            val baseParts = basePart.split( "/")
            val sb = StringBuilder()
            (0 until (baseParts.size - count - 1)).forEach{
                sb.append(baseParts[it])
                sb.append("/")
            }
            resolvePartFixed = sb.append(normalizePath(resolvePartFixed)).toString()
        }

        // handle only supported cases
        if (resolvePartFixed.startsWith("./") || resolvePartFixed.startsWith("/./")) {
            val basePartSeparator = if(basePart.endsWith("/")) "" else "/"
            return StringBuilder().append(basePart).append(basePartSeparator).append(normalizePath(resolvePartFixed)).toString()
        }

        // Paths without "./" or "../", such as "x.js", are returned unchanged and are not joined
        // to the base.
        return resolvePartFixed
    }

    private fun normalizePath(path: String): String {
        // The path is cut after the last "./". For "../../x.js", lastIndexOf gives 4, so cutting
        // at 6 leaves "x.js".
        val startIndex = path.lastIndexOf("./") + 2
        return path.substring(startIndex)
    }
}
