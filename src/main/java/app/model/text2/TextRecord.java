/*
 * Holds four strings, each set once from the constructor arguments in the given order. No argument
 * is checked, so any field may be null.
 */
package app.model.text2;

public final class TextRecord {

    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    public TextRecord(final String first,
                      final String second,
                      final String third,
                      final String fourth) {
        firstText    = first;
        secondText       = second;
        thirdText      = third;
        fourthText = fourth;
    }
}
