// Stand-in for a bundled library type used by app/appset/MultiCallback.java and app/appset/TaskCallback.java; holds only what those files use.
package async;

public interface ResultSource {
}
