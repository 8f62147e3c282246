// Stand-in for the listener type com.captainup.android.framework.CaptainUp.addListener takes (Captain Up
// loyalty SDK, served by no registry here): the connection and authentication listeners.
package com.captainup.android.framework.listeners;

public interface CaptainUpListener {
}
