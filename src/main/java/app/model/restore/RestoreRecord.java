/*
 * Four final strings copied from the constructor arguments unchanged, null allowed, and never
 * reassigned afterwards.
 */
package app.model.restore;

public final class RestoreRecord {

	public final String first;
	public final String second;
	public final String third;
	public final String fourth;

	public RestoreRecord(String first, String second, String third, String fourth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}
}
