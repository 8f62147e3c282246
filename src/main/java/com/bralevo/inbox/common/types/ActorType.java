/*
 * Inbox actor kinds, each with an integer code and a readable description, plus three lookups that
 * fall back to UNDEFINED when nothing matches.
 */
package com.bralevo.inbox.common.types;

public enum ActorType implements HasCode {
    ADMIN(0, "Administrator"),
    CLIENT_API(1, "Player"),
    UMS_MASS_MESSAGE(2, "Mass message"),
    UNDEFINED(-1, "Undefined") ;

    /**
     * Linear scan by code, e.g. 2 gives UMS_MASS_MESSAGE and 7 gives UNDEFINED.
     */
    public static ActorType findByCode(int code) {
        for (ActorType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNDEFINED;
    }

    /**
     * Matches the constant name exactly, so "admin" gives UNDEFINED.
     */
    public static ActorType findByName(String name) {
        for (ActorType type : ActorType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return UNDEFINED;
    }

    /**
     * Matches the description ignoring case, so "player" gives CLIENT_API.
     */
    public static ActorType findByDesc(String desc) {
        for (ActorType type : ActorType.values()) {
            if (type.getDesc().equalsIgnoreCase(desc)) {
                return type;
            }
        }
        return UNDEFINED;
    }

    public final int code;

    public final String desc;

    private ActorType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return this.code;
    }

    public String getDesc(){
        return this.desc;
    }
}
