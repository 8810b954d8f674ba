// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package analytics;

public interface LogChannel {
    void log(String message);

    void logOneArg(Object arg, String message);

    void logTwoArgs(Object arg1, Object arg2, String message);

    void logThreeArgs(String message, Object arg1, Object arg2, Object arg3);
}
