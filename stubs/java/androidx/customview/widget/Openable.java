/*
 * Stand-in for androidx.customview.widget.Openable from androidx.customview:customview 1.1.0
 * (DrawerLayout 1.2.0 implements it; only customview 1.0.0 is served here).
 */
package androidx.customview.widget;

public interface Openable {
    boolean isOpen();

    void open();

    void close();
}
