// Stand-in for com.captainup.android.core.model.IntegrationUserBuilder (Captain Up loyalty SDK, served by no registry here): builds the user the app authenticates with.
package com.captainup.android.core.model;

public class IntegrationUserBuilder {
    private String id;
    private String name;
    private String braleVoToken;
    private String braleVoClientType;
    private String braleVoClientPlatform;

    public IntegrationUserBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public IntegrationUserBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public IntegrationUserBuilder setBraleVoToken(String braleVoToken) {
        this.braleVoToken = braleVoToken;
        return this;
    }

    public IntegrationUserBuilder setBraleVoClientType(String braleVoClientType) {
        this.braleVoClientType = braleVoClientType;
        return this;
    }

    public IntegrationUserBuilder setBraleVoClientPlatform(String braleVoClientPlatform) {
        this.braleVoClientPlatform = braleVoClientPlatform;
        return this;
    }

    public User build() {
        return new User(id, name, braleVoToken, braleVoClientType, braleVoClientPlatform);
    }
}
