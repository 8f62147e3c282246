// Stand-in for com.captainup.android.core.model.User (Captain Up loyalty SDK, served by no registry here): a Captain Up player.
package com.captainup.android.core.model;

public class User {
    private final String name;

    public User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
