/*
 * An immutable pair; MainActivity.line() shows only its text.
 */
package unnamed;

/**
 * A message line: its text, and a rising id so a repeated text is a new message.
 */
public final class MessageLine {
    public final String text;
    public final int id;

    public MessageLine(String text, int id) {
        this.text = text;
        this.id = id;
    }
}
