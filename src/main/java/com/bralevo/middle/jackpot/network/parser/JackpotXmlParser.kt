/*
 * Reads jackpot XML by streaming it through one pull parser held in a field, so every helper works
 * on that parser's current position. parse opens the body, moves to the root, and hands off to
 * parseJackpots. That method requires a "request" root, reads its execInterval attribute, and
 * turns each "gamedata" child into a JackpotInfo, skipping any other child. Each gamedata must
 * open with an amount-list whose amount children set step and seed and append one value each. Dots
 * are stripped from numbers before they are parsed.
 */
package com.bralevo.middle.jackpot.network.parser

import android.text.TextUtils
import android.util.Xml
import com.bralevo.middle.jackpot.JackpotManager.JackpotInfo
import com.bralevo.middle.jackpot.JackpotManager.Jackpots
import com.bralevo.middle.jackpot.network.JackpotParser
import com.bralevo.unified.utils.Logger
import okhttp3.ResponseBody
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * This interval is returned when execInterval does not parse as a Long.
 */
private const val DEFAULT_INTERVAL = 30L

class JackpotXmlParser : JackpotParser {
    /**
     * Parser position is shared state, so one instance runs one parse at a time.
     */
    private val xmlPullParser: XmlPullParser = Xml.newPullParser()

    override fun parse(responseBody: ResponseBody): Jackpots {
        return try {
            // use closes the stream once parsing finishes or throws.
            responseBody.byteStream().use {
                xmlPullParser.apply {
                    setInput(it, null)
                    // nextTag moves past the prolog and whitespace to the root start tag, which
                    // parseJackpots requires.
                    nextTag()
                }
                parseJackpots()
            }
        } catch (e: XmlPullParserException) {
            Logger.e("failed parse jackpots")
            throw e
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun parseJackpots(): Jackpots {
        val jackpots = ArrayList<JackpotInfo>()
        xmlPullParser.require(XmlPullParser.START_TAG, null, "request")
        // Attributes can only be read while positioned on the start tag, so the interval is read
        // before the loop advances.
        val interval = readExecuteInterval()
        // Nested elements are fully consumed by readGameData or skip, so the next END_TAG reached
        // is the end of request.
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            if (xmlPullParser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (xmlPullParser.name == "gamedata") {
                jackpots.add(readGameData())
            } else {
                skip()
            }
        }
        return Jackpots(jackpots, interval)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun readAmount(info: JackpotInfo) {
        xmlPullParser.require(XmlPullParser.START_TAG, null, "amount")
        val step = xmlPullParser.getAttributeValue(null, "step")
        // Every dot is removed before parsing, so "0.05" becomes "005", which is 5.0, and "1.50"
        // becomes 150.0.
        info.step = step.replace("\\.".toRegex(), "").toDouble()
        val seed = xmlPullParser.getAttributeValue(null, "feed")
        // The seed comes from the "feed" attribute, and a missing or empty one gives 0.
        info.seedAmount = if (TextUtils.isEmpty(seed)) 0 else seed!!.replace("\\.".toRegex(), "").toInt()
        // "1234.56" becomes 123456, and readText has already left the parser on the amount end
        // tag.
        val text = readText(xmlPullParser)!!.replace("\\.".toRegex(), "")
        // Using the current size as the key appends amounts in document order at 0, 1, 2 and so
        // on.
        info.values.put(info.values.size(), text.toLong())
        xmlPullParser.require(XmlPullParser.END_TAG, null, "amount")
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun readAmountList(info: JackpotInfo) {
        xmlPullParser.require(XmlPullParser.START_TAG, null, "amount-list")
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            if (xmlPullParser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (xmlPullParser.name == "amount") {
                readAmount(info)
            } else {
                skip()
            }
        }
        xmlPullParser.require(XmlPullParser.END_TAG, null, "amount-list")
        // This moves to the next tag, which readGameData requires to be the gamedata end tag, so
        // amount-list must be the last child.
        xmlPullParser.nextTag()
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun readExecuteInterval(): Long {
        val result = xmlPullParser.getAttributeValue(null, "execInterval")
        return try {
            result!!.toLong()
        } catch (e: NumberFormatException) {
            Logger.e("failed parse execution interval", e)
            DEFAULT_INTERVAL
        }
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readGameData(): JackpotInfo {
        xmlPullParser.require(XmlPullParser.START_TAG, null, "gamedata")
        // The game attribute is required, and its value becomes the jackpot id.
        val info = JackpotInfo(xmlPullParser.getAttributeValue(null, "game")!!)
        // This steps to the first child, which readAmountList requires to be amount-list.
        xmlPullParser.nextTag()
        readAmountList(info)
        xmlPullParser.require(XmlPullParser.END_TAG, null, "gamedata")
        return info
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun readText(parser: XmlPullParser): String? {
        var result: String? = null
        // An element without text, such as <amount/>, returns null.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            // This steps from the text onto the element's end tag.
            parser.nextTag()
        }
        return result
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun skip() {
        // check throws IllegalStateException when the parser is not on a start tag.
        check(xmlPullParser.eventType == XmlPullParser.START_TAG)
        // For <a><b/></a>, depth goes 1, 2, 1, 0 and the parser stops on a's end tag.
        var depth = 1
        while (depth != 0) {
            when (xmlPullParser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }
}
