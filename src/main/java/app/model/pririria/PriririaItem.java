/*
 * Immutable holder of four strings, an id, a title and two descriptions, each set once through the
 * constructor.
 */
package app.model.pririria;

public final class PriririaItem {
    // class model data.
    public final String id, title, description, description2;

    public PriririaItem(String id, String title, String description, String description2) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.description2 = description2;
    }
}
