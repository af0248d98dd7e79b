package unnamed;

public final class CharIsMatcher implements ValuePredicate {
    public final char match;

    public CharIsMatcher(char c) {
        this.match = c;
    }

    @Override
    public final boolean apply(Object obj) {
        // The cast and unboxing have no guard, so a non-Character argument throws
        // ClassCastException and null throws NullPointerException.
        return matchesChar(((Character) obj).charValue());
    }

    public final boolean matchesChar(char c) {
        return c == this.match;
    }

    @Override
    public final String toString() {
        char c = this.match;
        StringBuilder sb = new StringBuilder();
        sb.append("CharMatcher.is('");
        char[] cArr = new char[6];
        cArr[0] = '\\';
        cArr[1] = 'u';
        int i = 0;
        cArr[2] = 0;
        cArr[3] = 0;
        cArr[4] = 0;
        cArr[5] = 0;
        // Write the four hex digits of the character, lowest digit last
        while (i < 4) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c >>= 4;
            i++;
        }
        sb.append(String.copyValueOf(cArr));
        sb.append("')");
        return sb.toString();
    }
}
