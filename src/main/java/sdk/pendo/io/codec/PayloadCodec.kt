package sdk.pendo.io.codec

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream
import java.util.zip.GZIPOutputStream

/**
 * Decode a JWT payload segment (the middle `header.payload.signature` piece)
 * back to a plain UTF-8 string.
 *
 * Throws [IllegalArgumentException] if the token has no second `.`-separated segment.
 */
fun decodeJwtPayload(jwt: String): String {
    val segments = jwt.split(".")
    require(segments.size >= 2) { "Invalid JWT format" }
    val payload = segments[1]

    // Add padding if needed
    val paddedPayload = payload.padEnd((payload.length + 3) / 4 * 4, '=')

    // URL_SAFE matches JWT's base64url alphabet ('-' and '_'); malformed input makes decode throw
    // IllegalArgumentException.
    val decodedBytes = Base64.decode(paddedPayload, Base64.URL_SAFE or Base64.NO_WRAP)
    return String(decodedBytes, Charsets.UTF_8)
}

fun gzipCompress(input: ByteArray): ByteArray {
    val output = ByteArrayOutputStream()
    // use closes the stream, which writes the gzip trailer; reading output before close would give
    // a truncated stream.
    GZIPOutputStream(output).use { gzip -> gzip.write(input) }
    return output.toByteArray()
}

fun deflateCompress(input: ByteArray): ByteArray {
    val output = ByteArrayOutputStream()
    // Produces zlib-wrapped deflate data, not raw deflate; closing flushes the final block.
    DeflaterOutputStream(output).use { deflater -> deflater.write(input) }
    return output.toByteArray()
}
