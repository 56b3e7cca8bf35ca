/*
 * Stand-in for the app's own server (part of the stubserver package, see StubServer): an answer
 * that the real server gives as an error envelope, with its code and message.
 */
package stubserver;

/** A business error: the server answers {code, msg, data=msg}. */
public class Fail extends RuntimeException {

    /** The envelope code; 401 means "not signed in", 500 a plain refusal. */
    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public Fail(String msg) {
        this(500, msg);
    }
}
