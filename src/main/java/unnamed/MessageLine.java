package unnamed;

/**
 * A message line: text a, and a rising id b so a repeated text is a new message.
 */
public final class MessageLine {
    public final String a;
    public final int b;

    public MessageLine(String text, int id) {
        this.a = text;
        this.b = id;
    }
}
