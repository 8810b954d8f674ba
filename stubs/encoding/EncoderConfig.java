// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package encoding;

public class EncoderConfig {
    public Object objectEncoders;
    public Object valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
