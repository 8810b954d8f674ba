// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package appset;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
