/*
 * Holds one public static int array with a single resource id.
 */
package app.menu;

public abstract class ThemeIds {
    public static final int[] attrs = { 0x7f040223 };
}
