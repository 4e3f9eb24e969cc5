/*
 * String.trim removes only leading and trailing characters at or below the space character, never
 * inner spacing.
 */
package app.util;

/**
 * Tidies a text for showing: null becomes empty, surrounding blanks go.
 */
public class TextProcessor {
    public static String process(String text) {
        return text == null ? "" : text.trim();
    }
}
