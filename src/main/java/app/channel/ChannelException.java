/*
 * Checked exception that ApkSigningBlockReader catches when locating or parsing the signing block
 * fails.
 */
package app.channel;

public class ChannelException extends Exception {

    private static final long serialVersionUID = 1L;

    public ChannelException(String msg) {
        super(msg);
    }

    public ChannelException(String msg, Throwable e) {
        super(msg, e);
    }

}
