/*
 * Contract for push providers. An implementation is set up with the MiddleLayer, registers the
 * app, receives new tokens and incoming Firebase messages, subscribes a user, and reacts to
 * activity intents and configuration changes. It also reports whether push and location
 * permissions are needed. The same open action string appears both as an interface constant and on
 * the Companion.
 */
package com.bralevo.middle.push;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.bralevo.middle.MiddleLayer;
import com.bralevo.middle.userservice.UserService;

import org.jetbrains.annotations.NotNull;

/**
 * This is the general interface to be implemented within any push provider.
 */
public interface Push {

	@NotNull
	String PUSH_OPEN_ACTION = "com.bralevo.unified.PUSH_OPEN";

	void init(@NotNull MiddleLayer middleLayer);

	void registerPushApplication(@NotNull MiddleLayer middleLayer);

	void onNewToken(@NotNull String token);

	void handleRemoteMessage(@NotNull RemoteMessage remoteMessage);

	void subscribe(@NotNull UserService userService);

	boolean requiresPushPermission();

	boolean requiresLocationPermission();

	void onNewIntent(@NotNull Intent intent, @NotNull Context context);

	void onConfigurationChanged(@NotNull Configuration configuration, @NotNull FragmentActivity activity);

	Companion Companion = new Companion();

	/**
	 * The private constructor leaves the Companion field as the only instance.
	 */
	final class Companion {
		public static final String PUSH_OPEN_ACTION = "com.bralevo.unified.PUSH_OPEN";
		
		private Companion() {

		}
	}

}
