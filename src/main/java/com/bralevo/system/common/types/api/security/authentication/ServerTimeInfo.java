/*
 * Holds a server time string and an integer time zone with plain accessors, on top of
 * AbstractGameInfo.
 */
package com.bralevo.system.common.types.api.security.authentication;

import com.bralevo.system.common.types.api.game.AbstractGameInfo;

public class ServerTimeInfo extends AbstractGameInfo {
    public static final long serialVersionUID = -7092105589715838359L;
    public String time;
    public int timeZone;

    public ServerTimeInfo() {
        // Always passes 0 to the AbstractGameInfo constructor; no constructor here takes another
        // value.
        super(0);
    }

    public String getTime() {
        return time;
    }
    public int getTimeZone() {
        return timeZone;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }
    @Override
    public String toString() {
        return "ServerTimeInfo [time=" + time + ", timeZone=" + timeZone + "]";
    }
    
    

}
