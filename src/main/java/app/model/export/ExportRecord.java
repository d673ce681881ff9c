/*
 * Immutable holder of four strings set once by the constructor; any of them may be null.
 */
package app.model.export;

public final class ExportRecord {

	public final String first;
	public final String second;
	public final String third;
	public final String fourth;

	public ExportRecord(String first, String second, String third, String fourth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}
}
