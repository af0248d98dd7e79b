/*
 * Holds one string. Constructing with type 0 throws NullPointerException before the text is
 * stored.
 */
package unnamed;

public final class TextHolder extends MediaUtils {
    public final String text;

    public TextHolder(int type, String text) {
        super();
        switch(type) {
            case 0: {
                throw null;
            }
        }

        this.text = text;
    }
}
