// Stand-in for a bundled library type used by app/appset/MultiCallback.java; holds only what that file uses.
package encoding;

import java.io.Writer;

import model.Payload;

public class EncoderContext {
    public final Writer output;

    public EncoderContext(Writer output, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.output = output;
    }

    public void add(Payload payload) {
    }

    public void finish() {
    }
}
