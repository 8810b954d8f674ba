// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package billingquery;

public abstract class OverrideQuery {
    public Object logger;
    public int operation;
    public Object onOverride;
    public Object onDefault;

    public abstract void onError(Throwable error);
}
