/*
 * Immutable pair of label and text strings. Instances compare by identity, since equals comes from
 * Object.
 */
package preferences;

public final class LabelPair {
	public final String label;
	public final String text;

	public LabelPair(String label, String text) {
		this.label = label;
		this.text = text;
	}
}
