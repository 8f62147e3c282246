/*
 * Static comparison helpers that pass each call unchanged to ComparisonsKt__ComparisonsKt or
 * ComparisonsKt___ComparisonsJvmKt and return that result. They hold no state and need no call
 * order.
 */
package kotlin.comparisons;

import java.util.Comparator;

import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComparisonsKt extends ComparisonsKt___ComparisonsKt {
    public ComparisonsKt() {
        super(0);
    }

    @NotNull
    public static Comparator naturalOrder() {
        return ComparisonsKt__ComparisonsKt.naturalOrder();
    }

    @NotNull
    public static Comparator reverseOrder() {
        return ComparisonsKt__ComparisonsKt.reverseOrder();
    }

    @NotNull
    public static Comparator compareBy(@NotNull Function1... selectors) {
        return ComparisonsKt__ComparisonsKt.compareBy(selectors);
    }

    public static int compareValues(@Nullable Comparable a, @Nullable Comparable b) {
        return ComparisonsKt__ComparisonsKt.compareValues(a, b);
    }

    public static int compareValuesBy(Object a, Object b, @NotNull Function1... selectors) {
        return ComparisonsKt__ComparisonsKt.compareValuesBy(a, b, selectors);
    }

    /**
     * The leading float makes at least one argument mandatory. maxOf(2f) passes others as an empty
     * array, and maxOf() with no arguments matches no overload.
     */
    @SinceKotlin(version = "1.4")
    public static float maxOf(float f, @NotNull float... others) {
        return ComparisonsKt___ComparisonsJvmKt.maxOf(f, others);
    }

    @SinceKotlin(version = "1.4")
    public static float minOf(float f, @NotNull float... others) {
        return ComparisonsKt___ComparisonsJvmKt.minOf(f, others);
    }

    /**
     * Java tries boxing before varargs, so maxOf(1, 2) resolves here, boxing both ints to Integer
     * and returning a Comparable. maxOf(1, 2, 3) reaches the int varargs overload, which is more
     * specific than the float one.
     */
    @SinceKotlin(version = "1.1")
    @NotNull
    public static Comparable maxOf(@NotNull Comparable a, @NotNull Comparable b) {
        return ComparisonsKt___ComparisonsJvmKt.maxOf(a, b);
    }

    @SinceKotlin(version = "1.4")
    public static int maxOf(int a, @NotNull int... others) {
        return ComparisonsKt___ComparisonsJvmKt.maxOf(a, others);
    }
}
