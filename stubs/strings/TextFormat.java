// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package strings;

public class TextFormat {
    public static String format(String template, Object... args) {
        return String.format(template, args);
    }
}
