package app.style;

/**
 * Attribute constants used in this app.
 */
public abstract class ThemeAttrs {
    /**
     * Holds exactly one entry, so index 0 is the only valid index.
     */
    public static final int[] themeAttrs = {2130969658};
}
