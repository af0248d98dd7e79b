package unnamed;

public abstract class DoubleParser extends StringsBase {
    public static final boolean isValidDouble(String input) {
        int last = input.length() - 1;
        int index;
        // Skip leading and trailing whitespace.
        for (index = 0; index <= last && input.charAt(index) <= ' '; index++) {
        }
        if (index > last) {
            return false;
        }
        for (; last > index && input.charAt(last) <= ' '; last--) {
        }
        if (input.charAt(index) == '+' || input.charAt(index) == '-') {
            index++;
        }
        if (index > last) {
            return false;
        }
        boolean isHex;
        // A lone "0" after sign and trimming is accepted at once, since no further characters
        // remain.
        if (input.charAt(index) == '0') {
            int next = index + 1;
            if (next > last) {
                return true;
            }
            // Hexadecimal form: digits must be followed by a 'p' exponent.
            if ((input.charAt(next) | 0x20) == 'x') {
                index += 2;
                int end;
                for (end = index; end <= last; end++) {
                    char ch = input.charAt(end);
                    // Subtracting and masking to 16 bits makes characters below '0' or 'a' wrap to
                    // large values, so one unsigned comparison tests each range. OR with 0x20
                    // folds ASCII upper case to lower case.
                    if ((ch - '0' & 0xFFFF) >= 10 && ((ch | 0x20) - 'a' & 0xFFFF) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerDigits = index != end;
                if (end <= last) {
                    boolean hasFractionDigits;
                    if (input.charAt(end) == '.') {
                        end++;
                        int fractionEnd;
                        for (fractionEnd = end; fractionEnd <= last; fractionEnd++) {
                            char ch = input.charAt(fractionEnd);
                            if ((ch - '0' & 0xFFFF) >= 10 && ((ch | 0x20) - 'a' & 0xFFFF) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = end != fractionEnd;
                        end = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    if (hasIntegerDigits || hasFractionDigits) {
                        index = end;
                    } else {
                        index = -1;
                    }
                } else {
                    index = -1;
                }
                // For example, "0x1.8" ends with index 5 past last 4 and is rejected, while
                // "0x1p3" stops at 'p' and goes on to the exponent check.
                if (index == -1 || index > last) {
                    return false;
                }
                isHex = true;
            } else {
                isHex = false;
            }
        } else {
            isHex = false;
        }
        if (!isHex) {
            int end;
            for (end = index; end <= last && (input.charAt(end) - '0' & 0xFFFF) < 10; end++) {
            }
            boolean hasIntegerDigits = index != end;
            if (end > last) {
                index = end;
            } else {
                boolean hasFractionDigits;
                if (input.charAt(end) == '.') {
                    end++;
                    for (index = end; index <= last && (input.charAt(index) - '0' & 0xFFFF) < 10; index++) {
                    }
                    hasFractionDigits = end != index;
                } else {
                    index = end;
                    hasFractionDigits = false;
                }
                // Without digits only the special values are accepted.
                if (!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    // The special word is chosen only by the remaining length: three characters
                    // mean NaN, eight mean Infinity, and any other length is rejected.
                    if (last == index + 2) {
                        special = "NaN";
                    } else if (last == index + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringSearch.indexOf(input, special, index, false) != index) {
                        index = -1;
                    } else {
                        index = last + 1;
                    }
                }
            }
            if (index == -1) {
                return false;
            }
            if (index > last) {
                return true;
            }
        }
        int next = index + 1;
        int marker = input.charAt(index) | 0x20;
        if (marker != (isHex ? 'p' : 'e')) {
            // No exponent marker here. A decimal number may still end in a single f or d suffix,
            // as in "1.5f", but a hex number without p is rejected.
            return !isHex && (marker == 'f' || marker == 'd') && next > last;
        }
        if (next > last) {
            return false;
        }
        // After a sign the exponent still needs at least one digit, so "1e+" fails.
        if (input.charAt(next) == '+' || input.charAt(next) == '-') {
            next = index + 2;
            if (next > last) {
                return false;
            }
        }
        int exponentStart = next;
        for (; next <= last && (input.charAt(next) - '0' & 0xFFFF) < 10; next++) {
        }
        if (next == exponentStart) {
            return false;
        }
        if (next > last) {
            return true;
        }
        // One trailing character after the exponent digits is allowed only as a suffix, as in
        // "1e+5d".
        if (next == last) {
            int suffix = input.charAt(next) | 0x20;
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }

    public static Double toDoubleOrNull(String str) {
        double parseDouble;
        // Throws NullPointerException on null input before any parsing.
        str.getClass();
        try {
            if (!isValidDouble(str)) {
                return null;
            }
            // The catch still covers any string that passes the shape check but that
            // Double.parseDouble rejects.
            parseDouble = Double.parseDouble(str);
            return Double.valueOf(parseDouble);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }
}
