/*
 * Holds a club's id, name and address, and rebuilds a club from its JSON text using Gson.
 */
package com.bralevo.middle.clubselector

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class ClubDomain(val id: String, val name: String, val address: String) {
    companion object {
        fun fromString(serializedClub: String): ClubDomain? {
            // Input equal to "latestChosenClub" returns null instead of being parsed as JSON.
            return if (serializedClub == "latestChosenClub") null
            else Gson().fromJson(serializedClub, object : TypeToken<ClubDomain>() {}.type)
        }
    }
}
