package com.bralevo.casino.client.game.casinoapi.proxy.api.json.deserialize;

import com.google.gwt.json.client.JSONBoolean;
import com.google.gwt.json.client.JSONException;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;

import java.util.Date;

public class DeserializerHelper {

    /**
     * Returns Boolean representation of given parameter
     *
     * @param json - JSON representation of Boolean
     * @return Boolean object or null if input is null
     * @throws JSONException if cannot parse param into
     *                       a Boolean
     */
    public static Boolean getBoolean(JSONValue json)
            throws JSONException {
        if (json != null && !(json instanceof JSONNull)) {
            if (json instanceof JSONBoolean) {
                return ((JSONBoolean) json).booleanValue();
            } else {
                throw new JSONException();
            }
        } else {
            return null;
        }
    }

    /**
     * Returns Byte representation of given parameter
     *
     * @param json - JSON representation of Byte
     * @return Byte object or null if input is null
     * @throws JSONException if cannot parse param into
     *                       a Byte
     */
    public static Byte getByte(JSONValue json)
            throws JSONException {
        if (json != null && !(json instanceof JSONNull)) {
            if (json instanceof JSONNumber) {
                // The double is narrowed to byte, so values outside -128..127 wrap rather than
                // fail; 300 becomes 44.
                return ((Double) ((JSONNumber) json).doubleValue())
                        .byteValue();
            } else {
                throw new JSONException();
            }
        } else {
            return null;
        }
    }

    /**
     * Returns Character representation of given parameter
     *
     * @param json - JSON representation of Character
     * @return Character object or null if input is null
     * @throws JSONException if cannot parse param into
     *                       a Character
     */
    public static Character getChar(JSONValue json)
            throws JSONException {
        // Like every getter here, both Java null and JSON null map to a null result, while any
        // other JSON type throws.
        if (json != null && !(json instanceof JSONNull)) {
            if (json instanceof JSONString) {
                JSONString jsonString = (JSONString) json;
                try {
                    // Only the first character is kept; "abc" yields 'a', and an empty string is
                    // rejected as a JSONException.
                    return jsonString.stringValue().charAt(0);
                } catch (IndexOutOfBoundsException e) {
                    throw new JSONException();
                }
            } else {
                throw new JSONException();
            }
        } else {
            return null;
        }
    }

    /**
     * Returns Date representation of given parameter.
     * <p>
     * The parameter holds milliseconds since the epoch,
     * either as a JSON string or as a JSON number.
     * </p>
     *
     * @param json - JSON date
     * @return Date object or null if input is null
     * @throws JSONException if cannot parse param into
     *                       a Date
     */
    public static Date getDate(JSONValue json)
            throws JSONException {
        if (json != null && !(json instanceof JSONNull)) {
            if (json instanceof JSONString || json instanceof JSONNumber) {
                if (json instanceof JSONString) {
                    try {
                        // A string must hold a plain integer count of milliseconds; "1.5e3" or a
                        // blank string fails and becomes a JSONException.
                        long millis = Long.parseLong(((JSONString) json)
                                .stringValue());
                        return new Date(millis);
                    } catch (NumberFormatException e) {
                        throw new JSONException();
                    }
                } else {
                    // Fractional milliseconds are truncated toward zero, so 1500.9 gives a Date at
                    // 1500 ms.
                    return new Date((new Double(((JSONNumber) json)
                            .doubleValue())).longValue());
                }
            } else {
                throw new JSONException();
            }
        } else {
            return null;
        }
    }

    /**
     * Returns Double representation of given parameter
     *
     * @param json - JSON representation of Double
     * @return Double object or null if input is null
     * @throws JSONException if cannot parse param into
     *                       a Double
     */
    public static Double getDouble(JSONValue json)
            throws JSONException {
        if (json != null && !(json instanceof JSONNull)) {
            if (json instanceof JSONNumber) {
                return ((JSONNumber) json).doubleValue();
            } else {
                throw new JSONException();
            }
        } else {
            return null;
        }
    }

    /**
     * Returns Float representation of given parameter
     *
     * @param json - JSON representation of Float
     * @return Float object or null if input is null
     * @throws JSONException if cannot parse param into
     *                       a Float
     */
    public static Float getFloat(JSONValue json)
            throws JSONException {
        if (json != null && !(json instanceof JSONNull)) {
            if (json instanceof JSONNumber) {
                // Narrowing to float may lose precision; values beyond the float range become
                // infinity.
                return ((Double) ((JSONNumber) json).doubleValue())
                        .floatValue();
            } else {
                throw new JSONException();
            }
        } else {
            return null;
        }
    }

    /**
     * Returns Integer representation of given parameter
     *
     * @param json - JSON representation of Integer
     * @return Integer object or null if input is null
     * @throws JSONException if cannot parse param into
     *                       an Integer
     */
    public static Integer getInt(JSONValue json)
            throws JSONException {
        if (json != null && !(json instanceof JSONNull)) {
            if (json instanceof JSONNumber) {
                // Narrowing truncates toward zero and saturates at the int range, so 3.9 gives 3
                // and 1e10 gives Integer.MAX_VALUE; NaN gives 0.
                return ((Double) ((JSONNumber) json).doubleValue())
                        .intValue();
            } else {
                throw new JSONException();
            }
        } else {
            return null;
        }
    }

    /**
     * Returns Long representation of given parameter
     *
     * @param json - JSON representation of Long
     * @return Long object or null if input is null
     * @throws JSONException if cannot parse param into
     *                       a Long
     */
    public static Long getLong(JSONValue json)
            throws JSONException {
        if (json != null && !(json instanceof JSONNull)) {
            if (json instanceof JSONNumber) {
                // Doubles hold exact integers only up to 2^53, so larger longs sent as JSON
                // numbers may arrive rounded.
                return ((Double) ((JSONNumber) json).doubleValue())
                        .longValue();
            } else {
                throw new JSONException();
            }
        } else {
            return null;
        }
    }

    /**
     * Returns Short representation of given parameter
     *
     * @param json - JSON representation of Short
     * @return Short object or null if input is null
     * @throws JSONException if cannot parse param into
     *                       a Short
     */
    public static Short getShort(JSONValue json)
            throws JSONException {
        if (json != null && !(json instanceof JSONNull)) {
            if (json instanceof JSONNumber) {
                // Shorts wrap after the double is cut to int, so 40000 becomes -25536 instead of
                // failing.
                return ((Double) ((JSONNumber) json).doubleValue())
                        .shortValue();
            } else {
                throw new JSONException();
            }
        } else {
            return null;
        }
    }

    /**
     * Returns String representation of given parameter
     *
     * @param json - JSON representation of String
     * @return String object or null if input is null
     * @throws JSONException if cannot parse param into
     *                       a String
     */
    public static String getString(JSONValue json)
            throws JSONException {
        if (json != null && !(json instanceof JSONNull)) {
            // No conversion from other JSON types is done; a number such as 5 is rejected rather
            // than turned into "5".
            if (json instanceof JSONString) {
                return ((JSONString) json).stringValue();
            } else {
                throw new JSONException();
            }
        } else {
            return null;
        }
    }
}
