/*
 * Static entry points for map helpers. Every method except the two createMapBuilder overloads
 * passes its arguments unchanged to MapsKt__MapsKt, MapsKt___MapsKt or MapsKt__MapsJVMKt and
 * returns that result, so the behaviour lives in those classes. The members share no state and
 * need no call order. Several names are overloaded, and Java picks the overload from the static
 * argument types at compile time.
 */
package kotlin.collections;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import kotlin.Pair;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.collections.builders.MapBuilder;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class MapsKt extends MapsKt___MapsKt {
    public MapsKt() {
        super(0);
    }

    @NotNull
    public static Sequence asSequence(@NotNull Map map) {
        return MapsKt___MapsKt.asSequence(map);
    }

    /**
     * These two are the only members that build their result here. Each call returns a new
     * MapBuilder, and the capacity overload hands its int straight to the MapBuilder constructor.
     */
    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map createMapBuilder() {
        return new MapBuilder();
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map createMapBuilder(int capacity) {
        return new MapBuilder(capacity);
    }

    @NotNull
    public static Map emptyMap() {
        return MapsKt__MapsKt.emptyMap();
    }

    @SinceKotlin(version = "1.1")
    public static Object getValue(@NotNull Map map, Object key) {
        return MapsKt__MapsKt.getValue(map, key);
    }

    @NotNull
    public static HashMap hashMapOf(@NotNull Pair... pairs) {
        return MapsKt__MapsKt.hashMapOf(pairs);
    }

    @PublishedApi
    public static int mapCapacity(int expectedSize) {
        return MapsKt__MapsJVMKt.mapCapacity(expectedSize);
    }

    /**
     * With exactly one Pair argument, Java resolves mapOf(p) to this fixed-arity overload rather
     * than mapOf(Pair...), because candidates without varargs are tried first. mapOf(a, b) and
     * mapOf() go to the varargs form.
     */
    @NotNull
    public static Map mapOf(@NotNull Pair pair) {
        return MapsKt__MapsJVMKt.mapOf(pair);
    }

    @NotNull
    public static Map mutableMapOf(@NotNull Pair... pairs) {
        return MapsKt__MapsKt.mutableMapOf(pairs);
    }

    @NotNull
    public static Map plus(@NotNull Map map, @NotNull Map pairs) {
        return MapsKt__MapsKt.plus(map, pairs);
    }

    /**
     * The static type of the source picks the delegate. A List of pairs lands here, a Pair array
     * goes to the Pair[] overload, and a Sequence goes to the Sequence overload.
     */
    public static void putAll(@NotNull Map map, @NotNull Iterable iterable) {
        MapsKt__MapsKt.putAll(map, iterable);
    }

    @NotNull
    public static List toList(@NotNull Map map) {
        return MapsKt___MapsKt.toList(map);
    }

    @NotNull
    public static Map toMap(@NotNull Iterable iterable) {
        return MapsKt__MapsKt.toMap(iterable);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Map toMutableMap(@NotNull Map map) {
        return MapsKt__MapsKt.toMutableMap(map);
    }

    @NotNull
    public static SortedMap toSortedMap(@NotNull Map map, @NotNull Comparator comparator) {
        return MapsKt__MapsJVMKt.toSortedMap(map, comparator);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map build(@NotNull Map map) {
        return MapsKt__MapsJVMKt.build(map);
    }

    @NotNull
    public static Map mapOf(@NotNull Pair... pairs) {
        return MapsKt__MapsKt.mapOf(pairs);
    }

    @NotNull
    public static Map plus(@NotNull Map map, @NotNull Pair pairs) {
        return MapsKt__MapsKt.plus(map, pairs);
    }

    public static void putAll(@NotNull Map map, @NotNull Sequence sequence) {
        MapsKt__MapsKt.putAll(map, sequence);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Map toMap(@NotNull Map map) {
        return MapsKt__MapsKt.toMap(map);
    }

    public static void putAll(@NotNull Map map, @NotNull Pair[] pairs) {
        MapsKt__MapsKt.putAll(map, pairs);
    }

    @NotNull
    public static Map toMap(@NotNull Pair[] pairs) {
        return MapsKt__MapsKt.toMap(pairs);
    }
}
