/*
 * Holds four strings that are set once in the constructor and never change; nulls are stored as
 * given.
 */
package app.model2;

public final class ListItem {

    public final String id;
    public final String title;
    public final String description;
    public final String description2;

    public ListItem(String id, String title, String description, String description2) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.description2 = description2;
    }
}
