// Stand-in for a bundled library type used by android/support/v4/media/h_2.java; holds only what that file uses.
package adrequest;

public class AdLoadRequest {
    public Object data;
}
