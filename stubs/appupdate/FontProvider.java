/* Stand-in for Play Core's holder of the update component singleton. */
package appupdate;

public final class FontProvider {
    public static UpdateComponent instance;
}
