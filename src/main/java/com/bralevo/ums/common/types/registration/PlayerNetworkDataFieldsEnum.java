/*
 * Gives three PlayerInfo network map-data fields numeric ids and builds name-to-id and id-to-name
 * maps from them in a static block. The two get overloads read those maps with exact-case keys and
 * return null for anything unknown.
 */
package com.bralevo.ums.common.types.registration;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum representing PlayerInfo NetworkMapData fields.
 */
public enum PlayerNetworkDataFieldsEnum {
    nickname(1),

    networkType(2),
    blocked(3);

    public Integer id;

    public static final Map<String, Integer> lookupValues = new HashMap<String, Integer>();

    public static final Map<Integer, String> lookupKeys = new HashMap<Integer, String>();

    static {
        // Reads the id field directly; ids 1 to 3 are unique, so lookupKeys is the exact inverse
        // of lookupValues.
        PlayerNetworkDataFieldsEnum[] values = PlayerNetworkDataFieldsEnum.values();
        for (PlayerNetworkDataFieldsEnum value : values) {
            lookupValues.put(value.name(), value.id);
            lookupKeys.put(value.id, value.name());
        }
    }

    PlayerNetworkDataFieldsEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public static Integer get(String name) {
        return lookupValues.get(name);
    }

    public static String get(Integer type) {
        return lookupKeys.get(type);
    }
}
