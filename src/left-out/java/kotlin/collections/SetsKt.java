/*
 * Static set helpers that mostly pass their arguments unchanged to SetsKt__SetsKt, SetsKt___SetsKt
 * or SetsKt__SetsJVMKt. The exceptions are emptySet and the createSetBuilder pair, which produce
 * their results here. No state is shared, and the methods can be called in any order.
 */
package kotlin.collections;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.collections.builders.SetBuilder;

import org.jetbrains.annotations.NotNull;

public final class SetsKt extends SetsKt___SetsKt {
    public SetsKt() {
        super(0);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Set build(@NotNull Set set) {
        return SetsKt__SetsJVMKt.build(set);
    }

    /**
     * Returns the shared EmptySet.INSTANCE field, so every call hands back the same object instead
     * of a new set.
     */
    @NotNull
    public static Set emptySet() {
        return EmptySet.INSTANCE;
    }

    @NotNull
    public static HashSet hashSetOf(@NotNull Object... elements) {
        return SetsKt__SetsKt.hashSetOf(elements);
    }

    @NotNull
    public static LinkedHashSet linkedSetOf(@NotNull Object... elements) {
        return SetsKt__SetsKt.linkedSetOf(elements);
    }

    @NotNull
    public static Set minus(@NotNull Set set, @NotNull Iterable iterable) {
        return SetsKt___SetsKt.minus(set, iterable);
    }

    @NotNull
    public static Set mutableSetOf(@NotNull Object... elements) {
        return SetsKt__SetsKt.mutableSetOf(elements);
    }

    @NotNull
    public static Set plus(@NotNull Set set, @NotNull Iterable iterable) {
        return SetsKt___SetsKt.plus(set, iterable);
    }

    /**
     * setOf(x) with one non-array argument binds to this overload. An Object[] argument matches
     * setOf(Object...) instead, because its array parameter is more specific.
     */
    @NotNull
    public static Set setOf(Object element) {
        return SetsKt__SetsJVMKt.setOf(element);
    }

    @NotNull
    public static TreeSet sortedSetOf(@NotNull Object... elements) {
        return SetsKt__SetsJVMKt.sortedSetOf(elements);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Set createSetBuilder() {
        return new SetBuilder();
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Set createSetBuilder(int capacity) {
        return new SetBuilder(capacity);
    }

    /**
     * Overloads of minus and plus are chosen by static type. If list is typed as Iterable,
     * minus(s, list) goes to the Iterable version. The same list held in an Object variable comes
     * here and is treated as a single element.
     */
    @NotNull
    public static Set minus(@NotNull Set set, Object element) {
        return SetsKt___SetsKt.minus(set, element);
    }

    @NotNull
    public static Set plus(@NotNull Set set, Object element) {
        return SetsKt___SetsKt.plus(set, element);
    }

    @NotNull
    public static Set setOf(@NotNull Object... elements) {
        return SetsKt__SetsKt.setOf(elements);
    }
}
