// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package async;

public interface FailureListener {
    void onFailure(Exception exception);
}
