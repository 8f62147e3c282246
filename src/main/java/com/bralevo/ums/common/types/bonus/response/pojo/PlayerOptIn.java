/*
 * Pairs a username with the time it opted in, both as unformatted strings, and prints them for
 * logging.
 */
package com.bralevo.ums.common.types.bonus.response.pojo;

public class PlayerOptIn {
    
    public String username;
    public String optInTime;
    
    
    public PlayerOptIn() {
    }
    
    /**
     * The two-argument constructor fills both fields at once; the no-argument one leaves both null
     * for callers that use the setters.
     */
    public PlayerOptIn(String userName, String optInTime) {
        this.username = userName;
        this.optInTime = optInTime;
    }
    
    public String getOptInTime() {
        return optInTime;
    }
    public String getUsername() {
        return username;
    }
    public void setOptInTime(String optInTime) {
        this.optInTime = optInTime;
    }
    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "PlayerOptIn ["
                + "username=" + username
                + ", optInTime=" + optInTime + "]";
    }
    
    

}
