/*
 * Exposes one shared INSTANCE; every UnitObject prints as kotlin.Unit.
 */
package shared;

/** Singleton unit value. */
public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
