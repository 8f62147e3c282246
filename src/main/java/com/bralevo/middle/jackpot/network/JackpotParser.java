/*
 * Turns an OkHttp response body into jackpot data. Parsing can fail with an IOException or an
 * XmlPullParserException.
 */
package com.bralevo.middle.jackpot.network;

import com.bralevo.middle.jackpot.JackpotManager;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.xmlpull.v1.XmlPullParserException;

public interface JackpotParser {
    @NotNull
    JackpotManager.Jackpots parse(@NotNull ResponseBody body) throws IOException, XmlPullParserException;
}
