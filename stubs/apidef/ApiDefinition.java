// Stand-in for a bundled library type used by app/appset/AppSetClient.java; holds only what that file uses.
package apidef;

import builders.ClientFactory;
import keys.ClientKey;

public class ApiDefinition {
    public ApiDefinition(String name, ClientFactory factory, ClientKey key) {
    }
}
