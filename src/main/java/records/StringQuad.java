/*
 * Immutable holder for four strings in public final fields; the constructor stores each argument
 * as given, null included.
 */
package records;

public final class StringQuad {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public StringQuad(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
