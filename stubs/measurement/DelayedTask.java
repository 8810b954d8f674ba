// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package measurement;

public abstract class DelayedTask {
    public long scheduledTime;

    public abstract void fire();
}
