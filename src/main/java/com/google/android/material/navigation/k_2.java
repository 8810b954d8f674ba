package com.google.android.material.navigation;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.session.i_2;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.w0_2;
import androidx.appcompat.widget.v3_2;
import androidx.media3.common.Metadata;
import androidx.media3.common.b_2;

import agent.AgentPublisher;

import app.AppInstance;

import backend.RouteContext;

import captions.CaptionUtil;

import checks.Checks;

import codec.CodecInfo;
import codec.CodecRegistry;
import codec.CodecScorer;

import collect.CueSink;
import collect.FixedList;
import collect.ListCursor;
import collect.ReadOnlyList;
import collect.SortOrder;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import components.ComponentCreator;
import components.QualifiedKey;

import container.SeiConsumer;

import corecompat.ContentCommitListener;
import corecompat.ViewCommand;

import cue.CueBatch;

import encoders.EncodingFailure;

import encoding.CueSerializer;

import events.ErrorListener;

import extract.SampleOutput;
import extract.StreamInfo;
import extract.TimestampConverter;

import functions.DroppedEventReader;

import growth.Capacity;

import guard.GuardedSection;

import heartbeat.HeartbeatConsumer;
import heartbeat.HeartbeatController;

import inputmethod.ContentInfoAccess;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.appset.MultiCallback;

import logging.Logs;

import metrics.ClientMetrics;

import payload.RequestBody;
import payload.ResponseParser;

import playback.PlayerCallbacks;
import playback.PlayerCore;

import player.MediaInfo;
import player.PlayerListener;
import player.TrackGroupInfo;
import player.TrackParameters;
import player.VideoDimensions;

import queries.ContextQuery;

import runtime.PayloadEncoding;

import scheduling.PendingUploads;
import scheduling.UploadScheduler;
import scheduling.Uploader;

import sei.SeiParser;

import selection.SelectionParams;
import selection.SelectorDefaults;
import selection.TrackEntry;
import selection.TrackInfoFactory;

import store.EventStorage;
import store.EventStore;
import store.MetadataEntry;
import store.MetricsSource;
import store.StoreAction;
import store.StoreFunction;

import subtitle.CueCollector;
import subtitle.EncodedSample;
import subtitle.TimedCues;

import support.Accumulator;

import tasks.StoreQuery;

import time.TimeSource;

import transport.HttpBackend;
import transport.HttpRequest;
import transport.HttpResponse;

import util.ListenerEvent;
import util.Numbers;
import util.ParsableBytes;
import util.ValueConsumer;

import viewcompat.CompatContentBuilder;
import viewcompat.ContentBuilder;
import viewcompat.PlatformContentBuilder;
import viewcompat.ViewHelper;

/** Shared callback whose behaviour is selected by {@link #H}; {@link #I} is the captured target. */
public final class k_2 implements ContentCommitListener, ListenerEvent, ValueConsumer, CodecScorer, TrackInfoFactory, TimestampConverter, SeiConsumer, GuardedSection, StoreFunction, ViewCommand, ComponentCreator {
    public final int H;
    /**
     * Cast on each use to whatever type the running branch needs; nothing here checks it ahead of
     * time.
     */
    public final Object I;

    /**
     * Nothing is validated, so an unknown kind simply falls into the default branch of whichever
     * switching method is called.
     */
    public k_2(int kind, Object target) {
        this.H = kind;
        this.I = target;
    }

    /**
     * Converts a time in microseconds to a sample index by scaling with the sample rate, then
     * clamping to the valid index range of the stream.
     */
    @Override
    public long a(long timeUs) {
        // Multiplying before dividing keeps sub-second precision: at 44100 Hz, 500000 us gives
        // 22050, and with 10000 total samples the result clamps to 9999.
        return Numbers.constrain(timeUs * ((StreamInfo) this.I).sampleRate / 1000000, 0L, ((StreamInfo) this.I).totalSamples - 1);
    }

    /**
     * Kind 10 hands the captured exception to the supplied error listener, kind 16 encodes and
     * forwards a cue batch, and any other kind appends the batch to a cue sink.
     */
    @Override
    public void accept(final Object value) {
        int kind = this.H;
        Object target = this.I;
        switch (kind) {
            case 10:
                ((ErrorListener) value).onError((Exception) target);
                return;
            case 16:
                // Every cue batch is encoded and kept in samples, but only forwarded to output
                // if it still shows at or after the output start time.
                CueCollector collector = (CueCollector) target;
                TimedCues timedCues = (TimedCues) value;
                // The getClass() result is discarded; the call only forces a NullPointerException
                // when the collector is null, and the same applies to the encoder below.
                collector.getClass();
                long startTimeUs = timedCues.startTimeUs;
                collector.encoder.getClass();
                // The serialized bytes carry both the cues and their duration, so the stored
                // sample keeps the whole display interval.
                byte[] encoded = CueSerializer.encode(timedCues.cues, timedCues.durationUs);
                EncodedSample sample = new EncodedSample(startTimeUs, encoded);
                // The sample is stored before the time test below, so batches that end before the
                // output start are still kept in samples.
                collector.samples.add(sample);
                long outputStartTimeUs = collector.outputStartTimeUs;
                // -9223372036854775807L marks an unset output start time.
                if (outputStartTimeUs == -9223372036854775807L || timedCues.startTimeUs + timedCues.durationUs >= outputStartTimeUs) {
                    collector.output(sample);
                }
                return;
            default:
                ((CueSink) target).add((TimedCues) value);
                return;
        }
    }

    /**
     * Kind 20 sends an HTTP request and turns the reply into a response object; other kinds fold
     * metadata rows from a cursor into the captured map. Any throwable, checked or not, leaves
     * through sneakyThrow.
     */
    @Override
    public Object apply(Object input) {
        try {
            switch (this.H) {
                case 20:
                    HttpBackend backend = (HttpBackend) this.I;
                    HttpRequest request = (HttpRequest) input;
                    backend.getClass();
                    URL url = request.url;
                    String logTag = Logs.tag("CctTransportBackend");
                    if (Log.isLoggable(logTag, 4)) {
                        Log.i(logTag, String.format("Making request to: %s", url));
                    }
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend instance.
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed by the connection itself, so a 301, 302 or 307
                    // reaches the status handling below, which returns the new location to the
                    // caller.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The key header is added only when the request carries a key; a null key just
                    // omits it.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The gzip stream is closed before the raw output stream, and any error from
                    // either close is attached to the original failure as a suppressed exception.
                    try {
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
                            try {
                                MultiCallback multiCallback = backend.encoder;
                                RequestBody body = request.body;
                                multiCallback.writeDocument(new BufferedWriter(new OutputStreamWriter(gzipStream)), body);
                            } catch (Throwable th) {
                                try {
                                    gzipStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            // Closing the gzip stream finishes compression and writes its trailer,
                            // which has to happen before the underlying stream is closed.
                            gzipStream.close();
                        } catch (Throwable th) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        Logs.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new HttpResponse(500, null, 0L);
                    } catch (EncodingFailure | IOException e) {
                        Logs.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new HttpResponse(400, null, 0L);
                    }
                    // Reading the status sits outside the catch clauses above, so a failure here
                    // escapes through sneakyThrow instead of being mapped to a code.
                    int responseCode = connection.getResponseCode();
                    Integer statusCode = Integer.valueOf(responseCode);
                    String statusTag = Logs.tag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", statusCode));
                    }
                    Logs.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    Logs.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Redirects report the new location instead of a body.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = connection.getHeaderField("Location");
                        return new HttpResponse(responseCode, new URL(headerField), 0L);
                    }
                    // Non-redirect, non-200 statuses are returned as they are, without reading a
                    // body.
                    if (responseCode != 200) {
                        return new HttpResponse(responseCode, null, 0L);
                    }
                    InputStream inputStream = connection.getInputStream();
                    HttpResponse response;
                    try {
                        // The body is decompressed only when the server declares gzip in
                        // Content-Encoding; otherwise the raw stream is parsed.
                        InputStream bodyStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                        try {
                            // Only the wait time is taken from the parsed body; the returned
                            // response has no redirect URL.
                            long waitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(bodyStream))).waitMillis;
                            response = new HttpResponse(responseCode, null, waitMillis);
                        } catch (Throwable th) {
                            if (bodyStream != null) {
                                try {
                                    bodyStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        if (bodyStream != null) {
                            bodyStream.close();
                        }
                    } catch (Throwable th) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return response;
                // Column 0 is the key and columns 1 and 2 form a metadata entry. Rows sharing a
                // key collect into one set, which is created the first time that key is seen.
                default:
                    Map map = (Map) this.I;
                    Cursor cursor = (Cursor) input;
                    PayloadEncoding encoding = EventStore.ENCODING;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // The primitive id is boxed to a Long for both get and put, so lookups
                        // match the keys stored by earlier rows.
                        Set entries = (Set) map.get(id);
                        if (entries == null) {
                            entries = new HashSet();
                            map.put(id, entries);
                        }
                        entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    // The result is delivered by mutating the captured map, not through the return
                    // value.
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards one captured value to the given player listener; the kind selects which listener
     * callback receives it.
     */
    @Override
    public void b(final Object listenerObject) {
        int kind = this.H;
        Object target = this.I;
        switch (kind) {
            case 2:
                MediaInfo mediaInfo = (MediaInfo) target;
                PlayerListener listener = (PlayerListener) listenerObject;
                int counter = PlayerCore.counter;
                listener.onMediaMetadataChanged(mediaInfo);
                return;
            case 3:
                TrackParameters parameters = (TrackParameters) target;
                PlayerListener parametersListener = (PlayerListener) listenerObject;
                int parametersCounter = PlayerCore.counter;
                parametersListener.onTrackSelectionParametersChanged(parameters);
                return;
            case 4:
                ((PlayerListener) listenerObject).onCues((List) target);
                return;
            case 5:
                ((PlayerListener) listenerObject).onMediaMetadataChanged(((PlayerCallbacks) target).player.mediaMetadata);
                return;
            case 6:
                ((PlayerListener) listenerObject).onMetadata((Metadata) target);
                return;
            case 7:
                ((PlayerListener) listenerObject).onCues((CueBatch) target);
                return;
            default:
                ((PlayerListener) listenerObject).onVideoSizeChanged((VideoDimensions) target);
                return;
        }
    }

    /**
     * Passes an SEI payload and its timestamp to the caption helper. Kind 15 writes to the
     * parser's outputs; other kinds use the array held in the target's J field.
     */
    public void c(long presentationTimeUs, ParsableBytes seiBuffer) {
        int kind = this.H;
        Object target = this.I;
        switch (kind) {
            case 15:
                CaptionUtil.consume(presentationTimeUs, seiBuffer, ((SeiParser) target).outputs);
                return;
            default:
                CaptionUtil.consume(presentationTimeUs, seiBuffer, (SampleOutput[]) ((i_2) target).J);
                return;
        }
    }

    /**
     * Delivers content committed by an input method to the captured view. It returns false if the
     * permission request fails, and true only when the receive call hands back null.
     */
    public boolean d(w0_2 contentInfo, int flags, Bundle opts) {
        View view = (View) this.I;
        int sdkInt = Build.VERSION.SDK_INT;
        // Flag 1 asks for read permission on the content URI.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoAccess) contentInfo.I).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // The content is not inserted when the permission request fails; the caller is
                // told so through the false result.
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoAccess) contentInfo.I).unwrap();
            // The caller's bundle is copied rather than changed, and a null bundle is replaced by
            // a new one, so the extra never leaks into the caller's object.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip pairs the content description with one item for the content URI.
        ClipData clipData = new ClipData(((ContentInfoAccess) contentInfo.I).description(), new ClipData.Item(((ContentInfoAccess) contentInfo.I).contentUri()));
        ContentBuilder builder;
        // API 31 and later use the platform builder and older versions use the compat one; both
        // receive the same clip and the value 2.
        if (sdkInt >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        } else {
            builder = new CompatContentBuilder(clipData, 2);
        }
        builder.setLinkUri(((ContentInfoAccess) contentInfo.I).linkUri());
        builder.setExtras(opts);
        return ViewHelper.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Runs event-store work and returns its result. Kind 21 returns an integer from the query,
     * kind 23 returns the metrics it reads, and the other kinds return null.
     */
    @Override
    public Object e() {
        switch (this.H) {
            case 21:
                EventStore eventStore = (EventStore) ((EventStorage) this.I);
                // The cutoff is the current time minus the retention period, for example 10000 -
                // 3000 = 7000, so the query works with everything older than that.
                long cutoff = ((TimeSource) eventStore.clock).now() - eventStore.config.retentionMillis;
                return ((Integer) eventStore.inTransaction(new StoreQuery(eventStore, cutoff, 1))).intValue();
            case 22:
                EventStore uploaderStore = (EventStore) ((Uploader) this.I).eventStore;
                uploaderStore.getClass();
                uploaderStore.inTransaction(new StoreAction(uploaderStore, 0));
                return null;
            case 23:
                EventStore metricsStore = (EventStore) ((MetricsSource) this.I);
                metricsStore.getClass();
                int baseCount = ClientMetrics.baseCount;
                Accumulator accumulator = new Accumulator(10);
                HashMap map = new HashMap();
                SQLiteDatabase database = metricsStore.database();
                // The transaction is marked successful only after the query returns, so an
                // exception makes endTransaction in the finally block roll it back.
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) EventStore.query(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new DroppedEventReader(metricsStore, map, accumulator, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            default:
                // Schedules an upload for each route context the query returns, always passing 1
                // and false.
                PendingUploads pending = (PendingUploads) this.I;
                EventStore pendingStore = (EventStore) pending.store;
                pendingStore.getClass();
                for (RouteContext routeContext : (Iterable<RouteContext>) pendingStore.inTransaction(new ContextQuery(4))) {
                    ((UploadScheduler) pending.scheduler).schedule(routeContext, 1, false);
                }
                return null;
        }
    }

    /**
     * Scores a codec 1 when its MIME type equals the format's sample type or its alternative type
     * and the codec supports the format, otherwise 0.
     */
    @Override
    public int f(Object codecObject) {
        b_2 format = (b_2) this.I;
        CodecInfo codecInfo = (CodecInfo) codecObject;
        HashMap cache = CodecRegistry.cache;
        codecInfo.getClass();
        String sampleMimeType = format.o;
        String mimeType = codecInfo.mimeType;
        // The && short-circuits, so supports() is called only for codecs whose MIME type already
        // matches one of the two types.
        return (mimeType.equals(sampleMimeType) || mimeType.equals(CodecRegistry.alternativeMimeType(format))) && codecInfo.supports(format, false) ? 1 : 0;
    }

    /**
     * Returns whatever the captured drag handle's c() returns; the view argument is not used.
     */
    @Override
    public boolean g(View view) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.I;
        int unusedValue = BottomSheetDragHandleView.T;
        return bottomSheetDragHandleView.c();
    }

    /**
     * Kinds 0 and 1 return the captured object unchanged, as a fixed instance. Other kinds treat
     * it as the key of an executor and build a heartbeat controller from container lookups.
     */
    @Override
    public Object h(v3_2 container) {
        int kind = this.H;
        Object target = this.I;
        switch (kind) {
            case 0:
            case 1:
                return target;
            default:
                QualifiedKey executorKey = (QualifiedKey) target;
                // The controller gets the context, the app instance's persistence key, two further
                // dependencies and the executor registered under the captured key.
                return new HeartbeatController((Context) container.a(Context.class), ((AppInstance) container.a(AppInstance.class)).persistenceKey(), container.g(HeartbeatConsumer.class), container.c(AgentPublisher.class), (Executor) container.e(executorKey));
        }
    }

    /**
     * Builds one entry per track of the group, in track order, into a read-only list.
     * formatSupport needs at least group.length elements.
     */
    @Override
    public ReadOnlyList j(int rendererIndex, TrackGroupInfo group, int[] formatSupport) {
        SelectionParams params = (SelectionParams) this.I;
        SortOrder order = SelectorDefaults.FORMAT_ORDER;
        ListCursor emptyCursor = FixedList.EMPTY_CURSOR;
        Checks.requireNonNegative(4, "initialCapacity");
        Object[] entries = new Object[4];
        int trackIndex = 0;
        int size = 0;
        // An empty group skips the loop and yields a list of size 0.
        while (trackIndex < group.length) {
            TrackEntry entry = new TrackEntry(rendererIndex, group, trackIndex, params, formatSupport[trackIndex]);
            int length = entries.length;
            int newSize = size + 1;
            // The array starts with room for 4 entries and grows only when the next entry would
            // not fit. A group of 6 tracks triggers growth when the fifth entry is added.
            int capacity = Capacity.expand(length, newSize);
            if (capacity > entries.length) {
                entries = Arrays.copyOf(entries, capacity);
            }
            entries[size] = entry;
            trackIndex++;
            size = newSize;
        }
        // Slots past size stay unused, since the array may be larger than the number of entries.
        return FixedList.ofArray(size, entries);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure lets the cast pass without a check, and the declared return type lets
        // callers write throw sneakyThrow(...) so the compiler sees a terminating statement.
        throw (T) thrown;
    }
}
