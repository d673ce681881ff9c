/*
 * A serializable row of DbRoomApp, which lets EntryViewHolder put it into an Intent extra;
 * EntryDao maps its four strings to nama, alamat, keterangan and deskripsitambahan.
 */
package app.entry;

import java.io.Serializable;

public final class Entry implements Serializable {
    /**
     * A new Entry keeps 0 here, and the insert turns 0 into an id assigned by SQLite.
     */
    public int id;
    public String name;
    public String address;
    public String description;
    public String additionalDescription;

    public Entry() {
    }

    public Entry(String name, String address, String description, String additionalDescription) {
        this.name = name;
        this.address = address;
        this.description = description;
        this.additionalDescription = additionalDescription;
    }
}
