/*
 * Turns a highlight string of two semicolon-separated parts into an AddressHighlight, parsing each
 * part into a set of numbers from single values and ranges.
 */
package com.bralevo.unified.features.reverificationprompt

fun mapHighlightToAddressHighlight(
  highlight: String,
): AddressHighlight {
  val rangeRegex = Regex("(\\d+)(?:-(\\d+))?")

  fun parsePart(part: String?): Set<Int> {
    return part?.takeIf { it.isNotBlank() }?.let {
      rangeRegex.findAll(it).flatMap { matchResult ->
        val start = matchResult.groupValues[1].toInt()
        val end = matchResult.groupValues.getOrNull(2)?.takeIf { s -> s.isNotEmpty() }?.toInt()
        if (end != null) {
          (start until end).toSet()
        } else {
          setOf(start)
        }
      }.toSet()
    } ?: emptySet()
  }

  val split = highlight.split(';').map { s -> s.trim() }
  return AddressHighlight(
    parsePart(split.getOrNull(0)),
    parsePart(split.getOrNull(1)),
  )
}
