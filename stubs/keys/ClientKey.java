// Stand-in for a bundled library type used by app/appset/AppSetClient.java; holds only what that file uses.
package keys;

public class ClientKey {
}
