// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package tracking;

public abstract class ConstraintListener {
    public Object currentState;
    public Object callback;

    public abstract void notifyChanged(Object callback, Object state);
}
