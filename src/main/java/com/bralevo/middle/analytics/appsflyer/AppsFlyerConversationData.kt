/*
 * Keeps one process-wide set of attribution values, fills them from conversion maps, and reads
 * them back to fill URL placeholders or build a JavaScript snippet. Both map-based setters
 * overwrite member, channel, var1 to var3 and gclid, using defaults for missing keys. The
 * argument-based overload does the same with explicit values. addConversationData merges maps into
 * one store and derives btag and prid from it. replaceUrlParameters and getJsToInject read the
 * fields as they are at call time, so their output depends on which setter ran last.
 */
package com.bralevo.middle.analytics.appsflyer

import android.net.Uri
import java.net.URISyntaxException

object AppsFlyerConversationData {

    /**
     * Each field is filled from the map key named here. Only CHANNEL, AF_SUB3 and GCLID are read
     * by both map-based setters.
     */
    const val COMPAIGN_NAME = "campaign"
    const val CHANNEL = "clickid"
    const val FACEBOOK_COMPAIGN_NAME = "campaign_name"
    const val AF_SUB1 = "af_sub1"
    const val AF_SUB2 = "af_sub2"
    const val AF_SUB3 = "af_sub3"
    const val FACEBOOK_AD_GROUP = "adgroup"
    const val FACEBOOK_AD_SET = "adset"
    const val GCLID = "gclid"
    const val BTAG = "btag"
    const val PRID = "PRID"

    const val DEFAULT = "DEFAULT"
    const val EMPTY = ""
    const val DEFAULT_MEMBER = "androidptmedcal"

    val emptyParamsToRemove = object : ArrayList<String>() {
        init {
            add(BTAG)
            add(PRID)
        }
    }

    /**
     * These start values equal what the setters write for missing keys, so reading before any
     * setter gives the same result as setting from an empty map. btag and prid are written only by
     * addConversationData.
     */
    var member: String? = DEFAULT_MEMBER
    var channel: String? = DEFAULT
    var var1: String? = EMPTY
    var var2: String? = EMPTY
    var var3: String? = EMPTY
    var gclid: String? = EMPTY
    var btag: String? = EMPTY
    var prid: String? = EMPTY

    /**
     * Grows across calls and is never cleared, and a later map overwrites earlier values for the
     * same key.
     */
    val fullConversationData: MutableMap<String, Any> = HashMap()

    fun setFacebookConversationData(conversationData: Map<String, Any>) {
        // The Facebook key wins. A map with "campaign_name"→"A" and "campaign"→"B" gives "A". With
        // only "campaign"→"B" it gives "B". With neither key it gives DEFAULT_MEMBER.
        member = if (conversationData[FACEBOOK_COMPAIGN_NAME] == null) {
            if (conversationData[COMPAIGN_NAME] == null) {
                DEFAULT_MEMBER
            } else {
                conversationData[COMPAIGN_NAME].toString()
            }
        } else {
            conversationData[FACEBOOK_COMPAIGN_NAME].toString()
        }

        channel = if (conversationData[CHANNEL] == null) {
            DEFAULT
        } else {
            conversationData[CHANNEL].toString()
        }

        // Here var1 and var2 come from "adgroup" and "adset", not from af_sub1 and af_sub2 as in
        // setConversationData. btag and prid are left unchanged.
        var1 = if (conversationData[FACEBOOK_AD_GROUP] == null) {
            EMPTY
        } else {
            conversationData[FACEBOOK_AD_GROUP].toString()
        }

        var2 = if (conversationData[FACEBOOK_AD_SET] == null) {
            EMPTY
        } else {
            conversationData[FACEBOOK_AD_SET].toString()
        }

        var3 = if (conversationData[AF_SUB3] == null) {
            EMPTY
        } else {
            conversationData[AF_SUB3].toString()
        }

        gclid = if (conversationData[GCLID] == null) {
            EMPTY
        } else {
            conversationData[GCLID].toString()
        }
    }

    fun setConversationData(conversationData: Map<String, Any>) {
        member = if (conversationData[COMPAIGN_NAME] == null) {
            DEFAULT_MEMBER
        } else {
            conversationData[COMPAIGN_NAME].toString()
        }

        channel = if (conversationData[CHANNEL] == null) {
            DEFAULT
        } else {
            conversationData[CHANNEL].toString()
        }

        // Any present value is stored through toString, so an Int 5 under "af_sub1" becomes "5".
        var1 = if (conversationData[AF_SUB1] == null) {
            EMPTY
        } else {
            conversationData[AF_SUB1].toString()
        }

        var2 = if (conversationData[AF_SUB2] == null) {
            EMPTY
        } else {
            conversationData[AF_SUB2].toString()
        }

        var3 = if (conversationData[AF_SUB3] == null) {
            EMPTY
        } else {
            conversationData[AF_SUB3].toString()
        }

        gclid = if (conversationData[GCLID] == null) {
            EMPTY
        } else {
            conversationData[GCLID].toString()
        }
    }

    /**
     * btag and prid are re-derived from the merged map, not from the argument. If a first call
     * brings "btag"→"x" and a later one lacks "btag", btag stays "x".
     */
    fun addConversationData(fullConversationData: Map<String, Any>) {
        this.fullConversationData.putAll(fullConversationData)
        btag = if (this.fullConversationData[BTAG] != null) this.fullConversationData[BTAG].toString() else EMPTY
        prid = if (this.fullConversationData[PRID] != null) this.fullConversationData[PRID].toString() else EMPTY
    }

    /**
     * Omitted arguments reset their fields to defaults. Passing only member sets channel back to
     * DEFAULT and var1 to var3 and gclid back to "". btag and prid are not touched.
     */
    fun setConversationData(
        member: String = DEFAULT_MEMBER,
        channel: String = DEFAULT,
        var1: String = EMPTY,
        var2: String = EMPTY,
        var3: String = EMPTY,
        gclid: String = EMPTY
    ) {
        this.member = member
        this.channel = channel
        this.var1 = var1
        this.var2 = var2
        this.var3 = var3
        this.gclid = gclid
    }

    /**
     * Placeholders are matched ignoring case, and each value is URL-encoded before it replaces its
     * token. Values stay non-null because every setter writes a non-null default, so the !!
     * holds unless a caller assigns null directly.
     */
    fun replaceUrlParameters(url: String): String = url.replace("{member}", Uri.encode(member!!), true)
        .replace("{channel}", Uri.encode(channel!!), true)
        .replace("{var1}", Uri.encode(var1!!), true)
        .replace("{var2}", Uri.encode(var2!!), true)
        .replace("{var3}", Uri.encode(var3!!), true)
        .replace("{gclid}", Uri.encode(gclid!!), true)
        .replace("{btag}", Uri.encode(btag!!), true)
        .replace("{PRID}", Uri.encode(prid!!), true)
        .removeEmptyParameters()

    /**
     * Empty fields are skipped. With member "x", channel DEFAULT and everything else empty, it
     * returns "mts.queryParam = {member: 'x',channel: 'DEFAULT'}; mts.init();".
     */
    fun getJsToInject(): String {
        val pairsList = ArrayList<String>()
        member?.let {
            if ("" != it) pairsList.add("member: '${it.escapeJs()}'")
        }
        channel?.let { if ("" != it) pairsList.add("channel: '${it.escapeJs()}'") }
        var1?.let { if ("" != it) pairsList.add("var1: '${it.escapeJs()}'") }
        var2?.let { if ("" != it) pairsList.add("var2: '${it.escapeJs()}'") }
        var3?.let { if ("" != it) pairsList.add("var3: '${it.escapeJs()}'") }
        gclid?.let { if ("" != it) pairsList.add("gclid: '${it.escapeJs()}'") }
        btag?.let { if ("" != it) pairsList.add("btag: '${it.escapeJs()}'") }
        prid?.let { if ("" != it) pairsList.add("prid: '${it.escapeJs()}'") }
        // Pairs are joined with a bare comma in field order, and the result calls mts.init() right
        // after setting the parameters.
        return "mts.queryParam = {${pairsList.joinToString(",")}}; mts.init();"
    }

    // Escapes a value for use inside a single-quoted JS string literal.
    private fun String.escapeJs(): String = replace("\\", "\\\\").replace("'", "\\'")

    // Drops every query parameter whose value is empty.
    private fun String.removeEmptyParameters(): String {
        // Rebuilds the query from decoded values, so a URL such as "a?x=&y=2" becomes "a?y=2". A
        // key that repeats keeps each of its non-empty values.
        try {

            val uri: Uri = Uri.parse(this)
            val builder = uri.buildUpon()
            // The query is cleared first so that each kept value is appended exactly once.
            builder.clearQuery()

            // Values are grouped by name in order of first appearance, so "a?x=1&y=2&x=3" becomes
            // "a?x=1&x=3&y=2". appendQueryParameter re-encodes each decoded value.
            for (key in uri.queryParameterNames) {
                for (it in uri.getQueryParameters(key)) {
                    if (it.isNotEmpty()) {
                        builder.appendQueryParameter(key, it)
                    }
                }
            }
            val newUri: Uri = builder.build()
            return newUri.toString()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        // When the exception is caught, the input URL is returned unchanged.
        return this
    }
}
