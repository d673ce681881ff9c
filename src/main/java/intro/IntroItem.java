/*
 * Immutable slide data; the constructor that built an item tells which kind of slide it is.
 */
package intro;

/**
 * One intro slide: a title with either a description (the CSV opener's intro) or an image (the
 * app intro).
 */
public final class IntroItem {
    public final String title;
    public final String description;
    public final int imageRes;

    public IntroItem(String title, String description) {
        this.title = title;
        this.description = description;
        // 0 marks a text slide, because Android never gives a resource the id 0.
        this.imageRes = 0;
    }

    public IntroItem(String title, int imageRes) {
        this.title = title;
        // null marks an image slide.
        this.description = null;
        this.imageRes = imageRes;
    }
}
