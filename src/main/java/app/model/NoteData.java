/*
 * Holds one entry's id, title, description and description2 as final strings set once by the
 * constructor; id is kept as a String.
 */
package app.model;

public final class NoteData {

    public final String id;
    public final String title;
    public final String description;
    public final String description2;
    
    public NoteData(String id, String title, String description, String description2) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.description2 = description2;
    }
}
