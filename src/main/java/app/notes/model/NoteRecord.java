/*
 * Immutable holder of four string fields, each set once in the constructor and stored exactly as
 * passed, null included.
 */
package app.notes.model;

public final class NoteRecord {

	public final String name;
	public final String address;
	public final String phone;
	public final String email;

	public NoteRecord(String name, String address, String phone, String email) {
		this.name = name;
		this.address = address;
		this.phone = phone;
		this.email = email;

	}
}
