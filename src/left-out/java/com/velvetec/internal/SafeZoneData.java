/*
 * Holds one zone, a latitude, longitude and radius plus a type, an id and a source, and converts
 * it between the child elements of a DOM element, JSON arrays of objects, a JSONObject and a
 * string key. The static parsers fromXml, parseSafeZones and parseConfiguredSafeZones each build
 * fresh instances. The XML path fills them through the setters, and the JSON paths fill them
 * through fromJsonResponse and fromJsonConfigured, which set zoneType to 0 or 1. Every attribute
 * and key name except primary_source comes from decodeString, which rebuilds a string from the
 * shared static character table on each call. Failures go to a static method fetched by reflection
 * and cached in ReflectionCache.methodCache, and any error from that call is rethrown unchecked
 * through rethrow.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class SafeZoneData {
    /**
     * Mixed with a fixed constant and multiplied by the character position inside decodeString, so
     * it changes the value XORed into every character after the first. Because it is public,
     * static and mutable, reassigning it alters every name decoded afterwards.
     */
    public static long xorKey = 8918247095680760922L;
    public double latitude;
    public double longitude;
    /**
     * Read together with the two coordinates: when latitude, longitude and radius are all 0.0,
     * toKey treats the zone as unset and returns an empty key.
     */
    public double radius;
    /**
     * Set to 0 by fromJsonResponse and left at the int default 0 by fromXml, while
     * fromJsonConfigured sets it to 1. toKey appends zoneId and primarySource only for 0, and
     * equals ignores this field.
     */
    public int zoneType;
    /**
     * Starts as a string decoded in the constructor. fromJsonResponse overwrites it only when the
     * item has the matching key, and fromJsonConfigured never touches it.
     */
    public String zoneId;
    /**
     * Empty by default and filled from the primary_source attribute or key. Since equals calls
     * equals on the other object's value, a null on either side makes equals report no match.
     */
    public String primarySource;
    /**
     * Read only by decodeString through an offset and a length, so offset plus length must stay
     * within its 23 entries or the decode throws ArrayIndexOutOfBoundsException.
     */
    public static char[] encodedChars = {'\u3756', '\u97df', '\u767b', '\u5ca0', '\ufc3b', '\u1d94', '\u5ca0', '\ufc35', '\u1d8e', '\u5cbe', '\ufc3b', '\u1d84', '\ubd67', '\udee1', '\u7e51', '\u5cba', '\ufc3f', '\u1d92', '\ubd7d', '\udefd', '\u7e4d', '\u9f26', '\u6a54'};
    public static int rotationCount = 1;
    public static int rotationState;
    public static int rotationIndex = 0;
    public static int rotationBase = 1;

    /**
     * get the latitude field setting
     *
     * @return THE value of latitude
     */
    public final double getLatitude() {
        rotationCount = (rotationIndex + 119) % 128;
        double value = latitude;
        rotationIndex = (rotationCount + 113) % 128;
        if (rotationIndex % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * get the longitude field setting
     *
     * @return THE value of longitude
     */
    public final double getLongitude() {
        rotationIndex = (rotationCount + 117) % 128;
        if (rotationIndex % 2 != 0) {
            throw null;
        }
        return longitude;
    }

    /**
     * get the radius field setting
     *
     * @return THE value of radius
     */
    public final double getRadius() {
        double value;
        rotationCount = (rotationIndex + 71) % 128;
        if (rotationCount % 2 == 0) {
            throw null;
        }
        value = radius;
        rotationIndex = (rotationCount + 83) % 128;
        if (rotationIndex % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Initializes a new instance of this CLASS.<br/>
     * Default constructor.
     */
    public SafeZoneData() {
        float minVolume = AudioTrack.getMinVolume();
        Object[] decoded = new Object[1];
        // Decodes the default zone id; the mask, length and offset arguments are computed from
        // platform query results at run time.
        decodeString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27563), 3 - (ViewConfiguration.getFadingEdgeLength() >> 16), ViewConfiguration.getMaximumDrawingCacheSize() >> 24, decoded);
        // intern() returns the canonical instance of the decoded text, so repeated constructions
        // share one String object.
        zoneId = ((String) decoded[0]).intern();
        // Latitude, longitude and radius keep their default 0.0, so a freshly built object yields
        // an empty toKey until one of them is set.
        primarySource = "";
    }

    /**
     * sets the latitude field setting
     *
     * @param value THE value of latitude
     */
    public final void setLatitude(double value) {
        rotationIndex = (rotationCount + 31) % 128;
        // fromXml fills new objects through these setters, while the JSON readers assign the
        // fields directly.
        latitude = value;
        rotationCount = (rotationIndex + 7) % 128;
        if (rotationCount % 2 == 0) {
            throw null;
        }
    }

    /**
     * sets the longitude field setting
     *
     * @param value THE value of longitude
     */
    public final void setLongitude(double value) {
        rotationCount = (rotationIndex + 45) % 128;
        longitude = value;
        if (rotationCount % 2 == 0) {
            throw null;
        }
        rotationIndex = (rotationCount + 25) % 128;
        if (rotationIndex % 2 != 0) {
            int unused = 45 / 0;
        }
    }

    /**
     * sets the radius field setting
     *
     * @param value THE value of radius
     */
    public final void setRadius(double value) {
        rotationIndex = (rotationCount + 1) % 128;
        radius = value;
        rotationCount = (rotationIndex + 75) % 128;
        if (rotationCount % 2 == 0) {
            throw null;
        }
    }

    /**
     * sets the zoneId field setting
     *
     * @param value THE zone Id
     */
    public final void setZoneId(String value) {
        rotationCount = (rotationIndex + 103) % 128;
        zoneId = value;
        if (rotationCount % 2 == 0) {
            throw null;
        }
        rotationCount = (rotationIndex + 37) % 128;
        if (rotationCount % 2 == 0) {
            throw null;
        }
    }

    /**
     * sets the primarySource field setting
     *
     * @param value THE primary source
     */
    public final void setPrimarySource(String value) {
        rotationCount = (rotationIndex + 19) % 128;
        primarySource = value;
        rotationIndex = (rotationCount + 81) % 128;
    }

    /**
     * get the object unique key
     *
     * @return THE string of key
     */
    public final String toKey() {
        float length = PointF.length(0.0F, 0.0F);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] decoded = new Object[1];
        // Decodes the separator placed between the fields of the key, anew on every call.
        decodeString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13987), -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21, decoded);
        String separator = ((String) decoded[0]).intern();
        // Only the all-zero combination returns empty: latitude 0, longitude 0 and radius 5 fall
        // through and build a full key.
        if (latitude == 0 && longitude == 0) {
            rotationIndex = (rotationCount + 105) % 128;
            if (radius == 0) {
                rotationCount = (rotationIndex + 47) % 128;
                if (rotationCount % 2 == 0) {
                    throw null;
                }
                return "";
            }
        }
        // Type 0 zones also key on their id and source, so two zones at one point with different
        // ids give different keys. Example: type 0 with 1.5, 2.0, 100.0, id "a" and source ""
        // joins "0", "1.5", "2.0", "100.0", "a" and "" with the separator, so the key ends in the
        // separator. A null id or source is appended as the text "null".
        if (zoneType == 0) {
            String key = new StringBuilder().append(zoneType).append(separator).append(latitude).append(separator).append(longitude).append(separator).append(radius).append(separator).append(zoneId).append(separator).append(primarySource).toString();
            rotationCount = (rotationIndex + 103) % 128;
            if (rotationCount % 2 == 0) {
                throw null;
            }
            return key;
        }
        // Type 1 zones key on position only. Example: 1.5, 2.0 and 100.0 give "1", "1.5", "2.0"
        // and "100.0" joined by the separator, four parts with no trailing separator.
        String key = new StringBuilder().append(zoneType).append(separator).append(latitude).append(separator).append(longitude).append(separator).append(radius).toString();
        rotationIndex = (rotationCount + 63) % 128;
        if (rotationIndex % 2 != 0) {
            throw null;
        }
        return key;
    }

    /**
     * get the comparision result
     *
     * @return THE boolean of result
     * @param object THE Object of comparison
     */
    @Override
    public final boolean equals(@Nullable Object object) {
        SafeZoneData safeZoneLocal;
        try {
            // An argument of another class fails this cast with ClassCastException and yields
            // false; a null argument passes the cast and is handled below.
            safeZoneLocal = (SafeZoneData) object;
        } catch (Exception ignored) {
            return false;
        }
        if (safeZoneLocal != null) {
            rotationCount = (rotationIndex + 109) % 128;
            try {
                // Doubles are compared with ==, so 0.0 equals -0.0 while NaN never matches, even
                // against itself. zoneType is not compared, so a type 0 and a type 1 zone with the
                // same numbers and strings are equal.
                return (safeZoneLocal.longitude == longitude && safeZoneLocal.latitude == latitude && safeZoneLocal.radius == radius && safeZoneLocal.zoneId.equals(zoneId) && safeZoneLocal.primarySource.equals(primarySource));
            } catch (Exception ignored) {
                // a missing zone id or source compares as unequal
            }
            return false;
        }
        // Reached only for a null argument.
        rotationCount = (rotationIndex + 19) % 128;
        return false;
    }

    /**
     * Decodes a string from the encoded character table into objArr[0].
     */
    public static void decodeString(char mask, int length, int offset, Object[] objArr) {
        // Its index field is the loop counter shared by both passes below.
        DecoderState state = new DecoderState();
        // A negative length throws NegativeArraySizeException here, and a zero length produces an
        // empty string.
        long[] decodedValues = new long[length];
        state.index = 0;
        while (state.index < length) {
            rotationState = (rotationBase + 39) % 128;
            // The (char)(int) cast applies only to the parenthesized XOR and gives a 16-bit value.
            // That value is then XORed as a long with index times (the constant XOR xorKey) and
            // with mask. At index 0 the product is 0, so the first character depends only on the
            // table entry, the constant and mask; index 2 uses twice the product that index 1
            // uses.
            decodedValues[state.index] = (char) (int) (encodedChars[offset + state.index] ^ 0x37076ff18a9a5cccL) ^ state.index * (0x37076ff18a9a5cccL ^ xorKey) ^ mask;
            state.index++;
        }
        char[] cArr = new char[length];
        state.index = 0;
        while (state.index < length) {
            // Narrowing to char keeps only the low 16 bits of each long, so higher bits from the
            // xorKey product are dropped here.
            cArr[state.index] = (char) decodedValues[state.index];
            state.index++;
            rotationState = (rotationBase + 23) % 128;
        }
        // The result is handed back through the one-element array; every caller reads objArr[0]
        // and casts it to String.
        objArr[0] = new String(cArr);
    }

    /**
     * Get list safe zone from xml.
     *
     * @return THE list of SafeZoneData
     * @param element THE element holding the safe zone items
     * @param config THE configuration whose flags enable the parsing
     */
    @NonNull
    public static List<SafeZoneData> fromXml(Element element, SdkConfig config) {
        // Every early exit returns this list, so callers get a non-null list even for a null
        // config or an element without children.
        ArrayList<SafeZoneData> safeZones = new ArrayList<>();

        if (config == null)
            return safeZones;

        rotationIndex = (rotationCount + 9) % 128;
        if (rotationIndex % 2 != 0) {
            element.getChildNodes();
            throw null;
        }
        // An empty child list ends the parse before the config flags are checked.
        if (element.getChildNodes() == null || element.getChildNodes().getLength() <= 0)
            return safeZones;
        rotationIndex = (rotationCount + 61) % 128;
        // getFlags must not return null here, since contains is called on the result below without
        // a check.
        Set<String> flags = config.getFlags();
        Object[] flagName = new Object[1];
        // The flag name is decoded with one of two argument sets, chosen by the parity of the
        // shared rotationIndex counter.
        if (rotationIndex % 2 != 0) {
            decodeString((char) (5940 % TextUtils.indexOf("", "")), 4 >>> Drawable.resolveOpacity(1, 0), ViewConfiguration.getEdgeSlop() / 13, flagName);
        } else {
            decodeString((char) (TextUtils.indexOf("", "") + 27563), 3 - Drawable.resolveOpacity(0, 0), ViewConfiguration.getEdgeSlop() >> 16, flagName);
        }
        // Without the flag, the method calls a no-argument static method fetched by reflection and
        // returns the empty list without reading any item.
        if (!flags.contains(((String) flagName[0]).intern())) {
            try {
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object disabledMethod = cache.get(-957776630);
                if (disabledMethod == null) {
                    // Looked up once and stored in the shared cache under a fixed key, so later
                    // calls skip loadClass and getMethod.
                    disabledMethod = ((Class<?>) ReflectionCache.loadClass(36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 12107 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) ExpandableListView.getPackedPositionGroup(0L))).getMethod("putBooleanArray", (Class<?>[]) null);
                    cache.put(-957776630, disabledMethod);
                }
                ((Method) disabledMethod).invoke(null, (Object[]) null);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    // An InvocationTargetException carries the invoked method's own exception as
                    // its cause, so that cause is rethrown; a throwable without a cause, such as a
                    // lookup failure, is rethrown as it is.
                    throw rethrow(cause);
                }
                throw rethrow(invokeError);
            }
            return safeZones;
        }
        rotationIndex = (rotationCount + 35) % 128;
        // Iterates over every child node, so text and comment nodes between elements use up
        // indexes and are then skipped by the node-type check.
        NodeList fenceItems = element.getChildNodes();

        for (int i = 0; i < fenceItems.getLength(); i++) {

            rotationIndex = (rotationCount + 105) % 128;
            try {
                Node noteItem = fenceItems.item(i);
                if (noteItem.getNodeType() == Node.ELEMENT_NODE) {
                    Element safeZoneItem = (Element) noteItem;

                    Object[] expectedValue = new Object[1];
                    // Decodes the value an item's attribute must equal for the item to be read;
                    // items with any other value are passed over without logging. Both this value
                    // and the attribute name are decoded again on each pass.
                    decodeString((char) (ImageFormat.getBitsPerPixel(0) + 27564), TextUtils.lastIndexOf("", '0', 0, 0) + 4, android.os.Process.myPid() >> 22, expectedValue);
                    String expected = ((String) expectedValue[0]).intern();
                    Object[] attributeName = new Object[1];
                    decodeString((char) (AndroidCharacter.getMirror('0') - 48), Color.argb(0, 0, 0, 0) + 7, 14 - TextUtils.indexOf("", '0', 0, 0), attributeName);
                    if (expected.equals(safeZoneItem.getAttribute(((String) attributeName[0]).intern()))) {
                        SafeZoneData itemData = new SafeZoneData();
                        Object[] latitudeName = new Object[1];
                        decodeString((char) Color.blue(0), TextUtils.indexOf("", "") + 3, 3 - (ViewConfiguration.getWindowTouchSlop() >> 8), latitudeName);
                        // Double.parseDouble throws NumberFormatException for a non-numeric value,
                        // and DOM getAttribute returns an empty string for an absent attribute,
                        // which also fails. The catch below then drops that one item and the loop
                        // moves on.
                        itemData.setLatitude(Double.parseDouble(safeZoneItem.getAttribute(((String) latitudeName[0]).intern())));
                        float maxVolume = AudioTrack.getMaxVolume();
                        Object[] longitudeName = new Object[1];
                        decodeString((char) KeyEvent.keyCodeFromString(""), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2, 6 - View.MeasureSpec.getSize(0), longitudeName);
                        itemData.setLongitude(Double.parseDouble(safeZoneItem.getAttribute(((String) longitudeName[0]).intern())));
                        Object[] radiusName = new Object[1];
                        decodeString((char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "") + 6, (android.os.Process.myTid() >> 22) + 9, radiusName);
                        itemData.setRadius(Double.parseDouble(safeZoneItem.getAttribute(((String) radiusName[0]).intern())));
                        Object[] zoneIdName = new Object[1];
                        decodeString((char) (TextUtils.lastIndexOf("", '0') + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 8, Color.argb(0, 0, 0, 0) + 15, zoneIdName);
                        itemData.setZoneId(safeZoneItem.getAttribute(((String) zoneIdName[0]).intern()));
                        // primary_source is the one attribute name written as a literal, and its
                        // value is stored exactly as getAttribute returns it.
                        itemData.setPrimarySource(safeZoneItem.getAttribute("primary_source"));
                        // Reached only when all three numbers have parsed, so a partly filled
                        // object is never added; zoneType stays at its default 0.
                        safeZones.add(itemData);
                    }
                }
            } catch (Exception ex) {

                // The child-node index and the exception message fill the two placeholders of the
                // message pattern.
                Object[] conParams = new Object[]{i, ex.getMessage()};
                try {
                    Object[] logArgs = {"An exception occurred while parsing local safe zone item {0}. Details: {1}", conParams};
                    Map<Integer, Object> cache = ReflectionCache.methodCache;
                    Object logMethod = cache.get(1110959721);
                    if (logMethod == null) {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        logMethod = ((Class<?>) ReflectionCache.loadClass(42 - TextUtils.lastIndexOf("", '0', 0, 0), 12328 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1), (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35812))).getMethod("Api$AnyClient", String.class, Object[].class);
                        cache.put(1110959721, logMethod);
                    }
                    ((Method) logMethod).invoke(null, logArgs);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        // If the logging call itself fails, the error leaves the loop and ends the
                        // whole parse instead of skipping one item.
                        throw rethrow(cause);
                    }
                    throw rethrow(invokeError);
                }
            }
            rotationCount = (rotationIndex + 43) % 128;
        }

        return safeZones;
    }

    /**
     * Get list safe zone from json.
     *
     * @return THE list of SafeZoneData
     * @param safeZones THE string of key array
     */
    @NonNull
    public static List<SafeZoneData> parseSafeZones(String safeZones) {
        ArrayList<SafeZoneData> array = new ArrayList<>();

        // Null or empty input returns the empty list without logging.
        if (TextUtils.isEmpty(safeZones)) {
            rotationIndex = (rotationCount + 103) % 128;
            if (rotationIndex % 2 != 0) {
                throw null;
            }
            return array;
        }
        try {
            // Text that is not a JSON array throws JSONException here and goes to the catch below.
            JSONArray json = new JSONArray(safeZones);

            for (int i = 0; i < json.length(); i++) {
                // getJSONObject throws when an entry is not an object, so one such entry discards
                // the whole array through the catch. An object with bad fields is only skipped, by
                // fromJsonResponse returning false. Example: an array holding one valid object
                // followed by the number 5 yields an empty list.
                JSONObject item = json.getJSONObject(i);
                SafeZoneData zone = new SafeZoneData();
                if (zone.fromJsonResponse(item)) {
                    array.add(zone);
                }
            }
        } catch (Exception ex) {
            // Clears items parsed before the failure, so the caller never receives a partial
            // result.
            array.clear();

            Object[] conParams = new Object[]{safeZones};
            try {
                // The exception goes first, then the pattern, then the raw input as its only
                // argument.
                Object[] logArgs = {ex, "Invalid value of parse response safe zone: {0}", conParams};
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object logMethod = cache.get(178080209);
                if (logMethod == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    logMethod = ((Class<?>) ReflectionCache.loadClass(43 - View.MeasureSpec.getSize(0), (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12328, (char) (35813 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))).getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                    cache.put(178080209, logMethod);
                }
                ((Method) logMethod).invoke(null, logArgs);
                return array;
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(invokeError);
            }
        }
        rotationCount = (rotationIndex + 103) % 128;
        return array;
    }

    /**
     * Get array of safe zone configured from json.
     *
     * @return THE list of SafeZoneData
     * @param setting THE set of configured flags
     * @param configuredZones THE string of key array
     */
    public static List<SafeZoneData> parseConfiguredSafeZones(Set<String> setting, String configuredZones) {
        ArrayList<SafeZoneData> array = new ArrayList<>();

        if (TextUtils.isEmpty(configuredZones))
            return array;

        try {
            Object[] flagName = new Object[1];
            decodeString((char) (27562 - TextUtils.lastIndexOf("", '0')), KeyEvent.getDeadChar(0, 0) + 3, KeyEvent.getDeadChar(0, 0), flagName);
            // A missing flag returns an empty list without parsing or logging. A null setting
            // throws NullPointerException here, which the catch below logs and turns into an empty
            // result.
            if (!setting.contains(((String) flagName[0]).intern())) {
                return array;
            }
            JSONArray json = new JSONArray(configuredZones);
            rotationCount = (rotationIndex + 109) % 128;
            for (int jsonItemIndex = 0; jsonItemIndex < json.length(); jsonItemIndex++) {
                JSONObject item = json.getJSONObject(jsonItemIndex);
                SafeZoneData saveItem = new SafeZoneData();
                // fromJsonConfigured reads only the three numbers, so these items keep the
                // constructor's zone id and an empty primarySource.
                if (saveItem.fromJsonConfigured(item)) {
                    rotationCount = (rotationIndex + 51) % 128;
                    array.add(saveItem);
                }
            }
        } catch (Exception ex) {
            // As in parseSafeZones, malformed text or one non-object entry empties the whole
            // result.
            array.clear();

            Object[] conParams = new Object[]{configuredZones};
            try {
                Object[] logArgs = {ex, "Invalid value of list configured safe zone: {0}", conParams};
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object logMethod = cache.get(178080209);
                if (logMethod == null) {
                    logMethod = ((Class<?>) ReflectionCache.loadClass(43 - (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getWindowTouchSlop() >> 8) + 12327, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 35812))).getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                    cache.put(178080209, logMethod);
                }
                ((Method) logMethod).invoke(null, logArgs);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(invokeError);
            }
        }

        return array;
    }

    /**
     * Fills this object from one response item and reports success. getDouble throws JSONException
     * for a missing key or a value it cannot turn into a number, and the catch logs it and returns
     * false. Fields assigned before the failure keep their new values, which is why callers
     * discard the object when it returns false.
     */
    public final boolean fromJsonResponse(JSONObject item) {
        rotationCount = (rotationIndex + 75) % 128;
        try {
            Object[] latitudeName = new Object[1];
            decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), View.MeasureSpec.getMode(0) + 3, 3 - View.resolveSizeAndState(0, 0, 0), latitudeName);
            latitude = item.getDouble(((String) latitudeName[0]).intern());
            Object[] longitudeName = new Object[1];
            decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 2 - android.os.Process.getGidForName(""), 6 - TextUtils.indexOf("", "", 0), longitudeName);
            longitude = item.getDouble(((String) longitudeName[0]).intern());
            Object[] radiusName = new Object[1];
            decodeString((char) (-1 - MotionEvent.axisFromString("")), 6 - (android.os.Process.myPid() >> 22), 9 - (ViewConfiguration.getTapTimeout() >> 16), radiusName);
            radius = item.getDouble(((String) radiusName[0]).intern());
            // Marks a response zone, so toKey includes its id and source.
            zoneType = 0;

            Object[] zoneIdKey = new Object[1];
            decodeString((char) (android.os.Process.myTid() >> 22), 6 - android.os.Process.getGidForName(""), 14 - MotionEvent.axisFromString(""), zoneIdKey);
            // The presence check and the read use separately decoded keys. If has succeeds but
            // getString finds no value under its own key, the read throws and the whole item
            // fails.
            if (item.has(((String) zoneIdKey[0]).intern())) {
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] zoneIdName = new Object[1];
                decodeString((char) (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 7, 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), zoneIdName);
                zoneId = item.getString(((String) zoneIdName[0]).intern());
            }

            // Optional; without it primarySource keeps the empty default.
            if (item.has("primary_source")) {
                rotationCount = (rotationIndex + 97) % 128;
                primarySource = item.getString("primary_source");
            }
        } catch (Exception ex) {
            Object[] conParams = new Object[]{ex.getMessage()};
            try {
                Object[] logArgs = {ex, "An error occurred while parse item response safe zone data. Details: {0}.", conParams};
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object logMethod = cache.get(178080209);
                if (logMethod == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    logMethod = ((Class<?>) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 42, TextUtils.getOffsetAfter("", 0) + 12327, (char) (35812 - Color.green(0)))).getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                    cache.put(178080209, logMethod);
                }
                ((Method) logMethod).invoke(null, logArgs);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(invokeError);
            }

            return false;
        }

        return true;
    }

    /**
     * Reads only latitude, longitude and radius through getDouble and sets zoneType to 1 only
     * after all three succeed. A failed item is logged and reported as false, and its zoneType
     * stays unchanged.
     */
    public final boolean fromJsonConfigured(JSONObject item) {
        rotationCount = (rotationIndex + 81) % 128;
        try {
            Object[] latitudeName = new Object[1];
            decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 1), ExpandableListView.getPackedPositionChild(0L) + 4, Color.red(0) + 3, latitudeName);
            latitude = item.getDouble(((String) latitudeName[0]).intern());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] longitudeName = new Object[1];
            decodeString((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), 3 - Color.red(0), (ViewConfiguration.getTouchSlop() >> 8) + 6, longitudeName);
            longitude = item.getDouble(((String) longitudeName[0]).intern());
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] radiusName = new Object[1];
            decodeString((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), (ViewConfiguration.getWindowTouchSlop() >> 8) + 6, 8 - MotionEvent.axisFromString(""), radiusName);
            radius = item.getDouble(((String) radiusName[0]).intern());
            zoneType = 1;
        } catch (Exception ex) {

            Object[] conParams = new Object[]{ex.getMessage()};
            try {
                // Only the exception message fills the placeholder; the exception itself is passed
                // first so the logger receives it too.
                Object[] logArgs = {ex, "An error occurred while parse item configured safe zone data. Details: {0}.", conParams};
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object logMethod = cache.get(178080209);
                if (logMethod == null) {
                    logMethod = ((Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 43, (ViewConfiguration.getEdgeSlop() >> 16) + 12327, (char) (Drawable.resolveOpacity(0, 0) + 35812))).getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                    cache.put(178080209, logMethod);
                }
                ((Method) logMethod).invoke(null, logArgs);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(invokeError);
            }

            return false;
        }

        rotationCount = (rotationIndex + 109) % 128;
        if (rotationCount % 2 == 0) {
            int unused = 62 / 0;
        }
        return true;
    }

    /**
     * Writes five entries and leaves out zoneType. JSONObject.put throws JSONException for a NaN
     * or infinite double; the catch logs it and rethrows, so the method returns only a fully built
     * object.
     */
    public final JSONObject toJson() throws Exception {
        JSONObject json = new JSONObject();
        try {
            Object[] latitudeName = new Object[1];
            decodeString((char) Color.alpha(0), 2 - TextUtils.indexOf("", '0'), 3 - View.MeasureSpec.getMode(0), latitudeName);
            json.put(((String) latitudeName[0]).intern(), latitude);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] longitudeName = new Object[1];
            decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), 3 - TextUtils.getOffsetBefore("", 0), (android.os.Process.myTid() >> 22) + 6, longitudeName);
            json.put(((String) longitudeName[0]).intern(), longitude);
            float minVolume = AudioTrack.getMinVolume();
            Object[] radiusName = new Object[1];
            decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 6 - KeyEvent.normalizeMetaState(0), 9 - View.resolveSize(0, 0), radiusName);
            json.put(((String) radiusName[0]).intern(), radius);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object[] zoneIdName = new Object[1];
            decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.getTrimmedLength("") + 7, 15 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), zoneIdName);
            json.put(((String) zoneIdName[0]).intern(), zoneId);
            // Written under the literal key primary_source, the same key fromJsonResponse reads
            // and the same attribute name fromXml reads.
            json.put("primary_source", primarySource);
        } catch (Exception ex) {
            Object[] conParams = new Object[]{ex.getMessage()};
            try {
                Object[] logArgs = {ex, "An error occurred while convert SafeZoneData to json. Details: {0}.", conParams};
                Map<Integer, Object> cache = ReflectionCache.methodCache;
                Object logMethod = cache.get(178080209);
                if (logMethod == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    logMethod = ((Class<?>) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 42, TextUtils.indexOf("", "", 0) + 12327, (char) (35813 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))).getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                    cache.put(178080209, logMethod);
                }
                ((Method) logMethod).invoke(null, logArgs);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(invokeError);
            }

            // Rethrown after logging, so the caller sees the failure instead of a partial object.
            throw ex;
        }
        rotationIndex = (rotationCount + 69) % 128;
        if (rotationIndex % 2 != 0) {
            int unused = 91 / 0;
        }
        return json;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is tested at run time. At each call
        // site T is inferred as RuntimeException, which lets checked exceptions pass without a
        // throws clause. Callers write throw rethrow(...) so the compiler treats each such path as
        // ending there.
        throw (T) thrown;
    }
}
