/*
 * Gson-mapped, parcelable model of the game advisor tree, read from the JSON keys tabs, games and
 * subtabs.
 */
package com.bralevo.middle.model.gameadvisor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class GameAdvisorData(@SerializedName("tabs")
                      val tabList: List<Tab> = ArrayList()) : Parcelable {

    /**
     * Tabs nest recursively through tabList, so a tree of any depth maps onto this type; only url
     * may be null.
     */
    @Parcelize
    class Tab(@SerializedName("id")
              val id: String,
              @SerializedName("name")
              val name: String,
              @SerializedName("url")
              val url: String?,
              @SerializedName("games")
              val gameList: List<Game>,
              @SerializedName("subtabs")
              val tabList: List<Tab>) : Parcelable

    @Parcelize
    class Game(@SerializedName("id")
               val id: String) : Parcelable

}
