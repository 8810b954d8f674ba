/*
 * Feeds k_2 three cue sets after setting the collector's output start to 2,000,000 µs, as after a
 * seek, and checks what reaches output. All three are kept in samples. The first ends at
 * 1,000,000, before the output start, so only the second (1,000,000 to 4,000,000) and third
 * (3,000,000 to 4,000,000) are passed on.
 */
package com.google.android.material.navigation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import subtitle.CueCollector;
import subtitle.EncodedSample;
import subtitle.TimedCues;

public class k_2Test {

    private static TimedCues cues(long startTimeUs, long durationUs) {
        TimedCues cues = new TimedCues();
        cues.startTimeUs = startTimeUs;
        cues.durationUs = durationUs;
        cues.cues = Collections.emptyList();
        return cues;
    }

    @Test
    public void afterASeekOnlyCuesStillShowingAreOutput() {
        List<EncodedSample> output = new ArrayList<>();
        CueCollector collector = new CueCollector() {
            public void output(EncodedSample sample) {
                output.add(sample);
            }
        };
        collector.encoder = new Object();
        collector.outputStartTimeUs = 2_000_000;
        k_2 callback = new k_2(16, collector);
        callback.accept(cues(0, 1_000_000));
        callback.accept(cues(1_000_000, 3_000_000));
        callback.accept(cues(3_000_000, 1_000_000));
        assertEquals(3, collector.samples.size());
        assertEquals(collector.samples.subList(1, 3), output);
    }
}
