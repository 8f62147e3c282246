// Stand-in for com.captainup.android.core.model.User (Captain Up loyalty SDK, served by no registry here): a Captain Up player, with what the app's integration gives to authenticate it.
package com.captainup.android.core.model;

public class User {
    private final String name;
    final String id;
    final String token;
    final String clientType;
    final String clientPlatform;

    public User(String name) {
        this(null, name, null, null, null);
    }

    User(String id, String name, String token, String clientType, String clientPlatform) {
        this.id = id;
        this.name = name;
        this.token = token;
        this.clientType = clientType;
        this.clientPlatform = clientPlatform;
    }

    public String getName() {
        return name;
    }

    /** The integration's id of the player, its token and client, as the service's authentication takes them. */
    public String integrationId() {
        return id;
    }

    public String integrationToken() {
        return token;
    }

    public String integrationClientType() {
        return clientType;
    }

    public String integrationClientPlatform() {
        return clientPlatform;
    }
}
