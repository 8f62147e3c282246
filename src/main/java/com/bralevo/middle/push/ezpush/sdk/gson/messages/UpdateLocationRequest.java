/*
 * Holds an immutable location-update request: an optional hwid plus longitude and latitude. Moshi
 * generates its JSON adapter from the annotated constructor. The getters and toString only read
 * the final fields.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.messages;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class UpdateLocationRequest
  extends EzPushRequest
{
  @Nullable
  public final String hwid;
  public final double longitude;
  public final double latitude;
  
  /**
   * Longitude comes before latitude in the argument order. A caller passing (latitude, longitude)
   * would swap them with no error, since both are plain doubles.
   */
  public UpdateLocationRequest(@Json(name="hwid") @Nullable String hwid, double longitude, double latitude)
  {
    super();
    this.hwid = hwid;this.longitude = longitude;this.latitude = latitude;
  }
  
  @Nullable
  public final String getHwid() { return hwid; }
  
  public final double getLatitude() { return latitude; }
  
  public final double getLongitude() { return longitude; }
  
  @Override
  @NotNull
  public String toString()
  {
    return "UpdateLocationRequest{hwid='" + hwid + '\'' + ", longitude=" + longitude + ", latitude=" + latitude + '}';
  }
}
