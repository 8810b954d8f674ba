// Stand-in for a bundled library type used by app/appset/AppSetProvider.java; holds only what that file uses.
package executors;

public interface UiExecutor {
}
