/*
 * Checks that MultiCallback writes one group's start and end as two tags through the m2 method of
 * the q5_2 it wraps. Every other method of the stub ignores its input, so only the tags reach the
 * list. Each tag packs field number and wire type as fieldNumber << 3 | wireType, giving 43 and 44
 * for field 5.
 */
package app.appset;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.q5_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiCallbackTest {

    @Test
    public void groupOpensWithStartGroupTagAndClosesWithEndGroupTag() {
        List<Integer> tags = new ArrayList<>();
        MultiCallback writer = new MultiCallback(new q5_2() {
            public void X1(byte value) {}
            public void Y1(int value) {}
            public void Z1(long value) {}
            public void a2(p5_2 bytes) {}
            public void g2(int value) {}
            public void h2(long value) {}
            public void l2(int value) {}
            public void m2(int fieldNumber, int wireType) {
                tags.add(fieldNumber << 3 | wireType);
            }
        });
        writer.writeStartGroup(5);
        writer.writeEndGroup(5);
        // wire type 3 starts a group, 4 ends it
        assertEquals(Arrays.asList(5 << 3 | 3, 5 << 3 | 4), tags);
    }
}
