// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package analytics;

public class AnalyticsLogger {
    public LogChannel verbose;
    public LogChannel error;
    public LogChannel monitoredError;
    public LogChannel serviceError;
    public LogChannel warning;
    public LogChannel monitoredWarning;
    public LogChannel serviceWarning;
    public LogChannel info;
    public LogChannel debug;
}
