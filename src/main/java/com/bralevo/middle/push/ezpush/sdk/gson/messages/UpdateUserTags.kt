/*
 * Holds a tag update request made of a device id and a list of key/value tags that defaults to
 * empty, with Moshi adapters generated for both classes.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.messages

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateUserTags(
  val deviceRegistrationId: EzPushRequest.EzPushId,
  val tags: List<Tag> = emptyList()
) : EzPushRequest() {
  @JsonClass(generateAdapter = true)
  class Tag(val key: String, val value: String) {
    override fun toString() = "Tag{key='$key', value='$value'}"
  }

  override fun toString(): String = "UpdateUserTags{deviceRegistrationId=$deviceRegistrationId, tags=$tags}"
}
