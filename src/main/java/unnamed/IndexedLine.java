package unnamed;

// One line of a StringList with its number.
final class IndexedLine {
	final int number;
	final String text;

	IndexedLine(StringList owner, int number, String text) {
		this.number = number;
		this.text = text;
	}
}
