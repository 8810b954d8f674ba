/*
 * Bundles many unrelated callbacks into one class whose behavior depends on what the shared target
 * holds. The write methods use a protobuf-style output stream, and the task listeners use a
 * CountDownLatch. The rest use view, analytics, encoder and API-client objects. Each method casts
 * target to the type it needs, so a method works only on an instance built around that type. Only
 * the insets handler reads kind, to choose between two padding rules. For the stream writer, the
 * constructor links the stream back to this instance, so nested messages written by a schema
 * return through these methods.
 */
package app.appset;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.l0_2;

import com.google.android.gms.appset.zza;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.z6_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.g0_2;
import com.google.android.material.navigationrail.NavigationRailView;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import viewsupport.LayoutSupport;
import viewsupport.ViewSupport;
import viewsupport.WindowInsetsWrapper;

import accessibility.ViewCommand;

import analytics.AnalyticsHost;
import analytics.AnalyticsLogger;
import analytics.AnalyticsRuntime;
import analytics.EventListener;
import analytics.EventRecorder;
import analytics.LogChannel;
import analytics.LogLevelSwitch;
import analytics.ResponseListener;
import analytics.UploadHandler;

import insets.InsetValues;

import model.Payload;

public final class MultiCallback implements calls.ClientCall, ResponseListener, EventListener, async.FailureListener, async.SuccessListener, async.CompletionListener, ViewCommand, g0_2, fonts.FontApplier {
    /**
     * Set by the constructors: 1 for the stream writer, 9 for the no-argument form, 6 for the
     * latch, otherwise as given; h handles 8 on its own and every other value with the rail rule.
     */
    public final int kind;
    /**
     * Untyped slot read through casts; a method called on an instance holding the wrong type
     * throws ClassCastException.
     */
    public Object target;

    public MultiCallback(q5_2 codedOutputStream) {
        this.kind = 1;
        Charset charset = b6_2.a;
        if (codedOutputStream != null) {
            this.target = codedOutputStream;
            // Puts this instance in the stream's t field, which writeMessage and writeGroup hand
            // to the schema, so nested fields come back through this writer.
            codedOutputStream.t = this;
        } else {
            // A null stream is rejected at once rather than on the first write.
            throw new NullPointerException("output");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original exception escapes unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and nothing
        // is ever returned.
        throw (T) thrown;
    }

    public MultiCallback() {
        this.kind = 9;
    }

    public final void writeFixed64(int fieldNumber, long value) {
        q5_2 output = (q5_2) this.target;
        // Field number paired with wire type 1, the fixed 64-bit form; writeRawFixed64 does
        // exactly the same.
        output.m2(fieldNumber, 1);
        output.Z1(value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        q5_2 output = (q5_2) this.target;
        output.m2(fieldNumber, 5);
        output.Y1(value);
    }

    public final void writeSInt64(int fieldNumber, long value) {
        q5_2 output = (q5_2) this.target;
        output.m2(fieldNumber, 0);
        // ZigZag maps signed to unsigned so small magnitudes stay short: 0 to 0, -1 to 1, 1 to 2,
        // -2 to 3; the arithmetic shift by 63 spreads the sign bit across the word before the XOR.
        output.h2((value >> 63) ^ (value << 1));
    }

    public final void writeSInt32(int fieldNumber, int value) {
        q5_2 output = (q5_2) this.target;
        output.m2(fieldNumber, 0);
        // Same ZigZag mapping on 32 bits, for example 3 becomes 6 and -3 becomes 5.
        output.l2((value >> 31) ^ (value << 1));
    }

    public final void writeInt64(int fieldNumber, long value) {
        q5_2 output = (q5_2) this.target;
        output.m2(fieldNumber, 0);
        output.h2(value);
    }

    public final void writeInt32(int fieldNumber, int value) {
        q5_2 output = (q5_2) this.target;
        output.m2(fieldNumber, 0);
        // Plain int32 passes the value through without ZigZag, unlike writeSInt32.
        output.l2(value);
    }

    /**
     * With the kind 6 latch of count 1, success, failure or completion each release any waiting
     * thread; later calls leave the count at zero.
     */
    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onResponse(String source, int status, Throwable error, byte[] body, Map headers) {
        ((UploadHandler) this.target).handleResponse(source, status, error, body, headers);
    }

    @Override
    public void onComplete() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onEvent(String origin, String name, Bundle params) {
        if (!TextUtils.isEmpty(origin)) {
            ((AnalyticsHost) ((EventRecorder) this.target).host).requireWorker();
            throw null;
        }
        EventRecorder recorder = (EventRecorder) this.target;
        ((timing.TimeSource) recorder.getClock()).getClass();
        // Events whose origin is empty or null are logged under origin auto, stamped with the
        // current wall-clock time.
        recorder.logEvent("auto", name, params, true, true, System.currentTimeMillis());
    }

    @Override
    public void fetchAppSetId(clients.ApiClient apiClient, Object resultSource) {
        try {
            clients.BaseServiceClient serviceClient = (AppSetServiceClient) apiClient;
            async.ResultSource source = (async.ResultSource) resultSource;
            AppSetServiceProxy service = (AppSetServiceProxy) serviceClient.getService();
            zza request = new zza((String) null, (String) null);
            TaskCallback callback = new TaskCallback(source);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int marker = ParcelSupport.marker;
            // The 1 written before the request marks the parcelable argument as present, the
            // layout the service side reads.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            // The callback travels as a binder holding the task source, so the service can answer
            // through it.
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 blocks until the reply arrives; readException
                // rethrows any exception the service reported.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when the transaction throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // RemoteException and any other failure reach the caller unchanged without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2) this.target;
        if (textHelper.o(typeface)) {
            textHelper.i(false);
        }
    }

    @Override
    public boolean onSwipe(View view) {
        boolean dismissible = ((SwipeDismissBehavior) this.target).w(view);
        if (dismissible) {
            int i = 0;
            WeakHashMap viewMap = ViewSupport.viewMap;
            boolean rtl = LayoutSupport.getLayoutDirection(view) == 1;
            int direction = ((SwipeDismissBehavior) this.target).L;
            // The offset is negative when direction is 0 in right-to-left layout or 1 in
            // left-to-right; a 300 px wide view in LTR with direction 1 moves by -300.
            if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
                i = 1;
            }
            int width = view.getWidth();
            if (i != 0) {
                width = -width;
            }
            ViewSupport.offsetHorizontal(width, view);
            view.setAlpha(0.0f);
            // After the move the view is fully transparent; the behavior's listener, when set,
            // then hides it.
            MultiCallback listener = ((SwipeDismissBehavior) this.target).I;
            if (listener != null) {
                listener.hideView(view);
            }
        }
        return dismissible;
    }

    @Override
    public WindowInsetsWrapper h(View view, WindowInsetsWrapper windowInsets, l0_2 padding) {
        switch (this.kind) {
            case 8:
                // Kind 8 adds the bottom inset and the side insets to the padding, swapping sides
                // for right-to-left: with left 10 and right 20 in RTL, start grows by 20 and end
                // by 10.
                padding.d = windowInsets.getBottomInset() + padding.d;
                WeakHashMap viewMap = ViewSupport.viewMap;
                boolean rtl = LayoutSupport.getLayoutDirection(view) == 1;
                int left = windowInsets.getLeftInset();
                int right = windowInsets.getRightInset();
                padding.a += rtl ? right : left;
                padding.c += rtl ? left : right;
                LayoutSupport.setPaddingRelative(view, padding.a, padding.b, padding.c, padding.d);
                return windowInsets;
            default:
                // Other kinds add the insets from getInsets(7) to top, bottom and start only where
                // the rail's checks allow; start takes the right inset in RTL, and end padding is
                // left as it was.
                InsetValues systemBars = windowInsets.getInsets(7);
                if (NavigationRailView.c((NavigationRailView) this.target, ((NavigationRailView) this.target).O)) {
                    padding.b += systemBars.top;
                }
                if (NavigationRailView.c((NavigationRailView) this.target, ((NavigationRailView) this.target).P)) {
                    padding.d += systemBars.bottom;
                }
                if (NavigationRailView.c((NavigationRailView) this.target, ((NavigationRailView) this.target).Q)) {
                    padding.a += layout.ViewHelpers.isLayoutRtl(view) ? systemBars.right : systemBars.left;
                }
                int start = padding.a;
                int top = padding.b;
                int end = padding.c;
                int bottom = padding.d;
                WeakHashMap viewMap2 = ViewSupport.viewMap;
                LayoutSupport.setPaddingRelative(view, start, top, end, bottom);
                return windowInsets;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    public final void writeDocument(BufferedWriter writer, Payload payload) throws IOException {
        encoding.EncoderConfig config = (encoding.EncoderConfig) this.target;
        // A fresh context per call carries the config's encoders and null policy, so no encoder
        // state passes between documents.
        encoding.EncoderContext context = new encoding.EncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        context.add(payload);
        context.finish();
        // After finish completes the document, the flush pushes buffered text out to the writer's
        // target before returning.
        context.output.flush();
    }

    public final void hideView(View view) {
        // Only a view that still has a parent is set to GONE; dismiss(0) runs either way.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((dismissal.DismissHandler) this.target).dismiss(0);
    }

    public final void setFabDrawable(Drawable drawable) {
        // A null drawable is ignored and the button is not touched.
        if (drawable != null) {
            FloatingActionButton.c((FloatingActionButton) this.target, drawable);
        }
    }

    public final void writeDouble(double value, int fieldNumber) {
        q5_2 output = (q5_2) this.target;
        // Raw bits keep NaN payloads exactly, and the value goes out as a fixed 64-bit field.
        long bits = Double.doubleToRawLongBits(value);
        output.m2(fieldNumber, 1);
        output.Z1(bits);
    }

    public final void writeStartGroup(int fieldNumber) {
        ((q5_2) this.target).m2(fieldNumber, 3);
    }

    public final void writeFloat(int fieldNumber, float value) {
        q5_2 output = (q5_2) this.target;
        int bits = Float.floatToRawIntBits(value);
        // Wire type 5, the fixed 32-bit form, as in writeFixed32.
        output.m2(fieldNumber, 5);
        output.Y1(bits);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        q5_2 output = (q5_2) this.target;
        output.m2(fieldNumber, 0);
        // Unsigned ints and enums share this call, while writeInt32 uses a different one.
        output.g2(value);
    }

    public final void writeRawFixed64(int fieldNumber, long value) {
        q5_2 output = (q5_2) this.target;
        output.m2(fieldNumber, 1);
        output.Z1(value);
    }

    public final void writeBytes(int fieldNumber, p5_2 bytes) {
        q5_2 output = (q5_2) this.target;
        // Wire type 2, the length-delimited form.
        output.m2(fieldNumber, 2);
        output.a2(bytes);
    }

    public final void writeGroup(int fieldNumber, l7_2 schema, Object message) {
        q5_2 output = (q5_2) this.target;
        z6_2 messageLite = (z6_2) message;
        // Group form: start tag of type 3, the body written by the schema through output.t, then
        // an end tag of type 4 under the same field number.
        output.m2(fieldNumber, 3);
        schema.e(messageLite, output.t);
        output.m2(fieldNumber, 4);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        q5_2 output = (q5_2) this.target;
        output.m2(fieldNumber, 0);
        // A single byte, 1 or 0, under the varint wire type.
        output.X1(value ? (byte) 1 : (byte) 0);
    }

    public final void logMessage(int level, String message, List args, boolean monitored, boolean service) {
        int[] cases = LogLevelSwitch.cases;
        // Level 0 throws NullPointerException; other levels index the table at level - 1.
        if (level == 0) {
            throw null;
        }
        LogChannel channel;
        switch (cases[level - 1]) {
            case 1:
                channel = ((AnalyticsRuntime) this.target).getLogger().verbose;
                break;
            case 2:
                AnalyticsLogger logger = ((AnalyticsRuntime) this.target).getLogger();
                // Monitored takes precedence over service: monitored false with service true picks
                // serviceError, and both false picks error; warnings below follow the same rule.
                channel = monitored ? logger.monitoredError : !service ? logger.error : logger.serviceError;
                break;
            case 3:
                AnalyticsLogger logger2 = ((AnalyticsRuntime) this.target).getLogger();
                channel = monitored ? logger2.monitoredWarning : !service ? logger2.warning : logger2.serviceWarning;
                break;
            case 4:
                channel = ((AnalyticsRuntime) this.target).getLogger().info;
                break;
            default:
                channel = ((AnalyticsRuntime) this.target).getLogger().debug;
                break;
        }
        // One to three arguments go to the matching overload, each with its own argument order;
        // zero or more than three log the message alone and drop the arguments.
        int size = args.size();
        if (size == 1) {
            channel.logOneArg(args.get(0), message);
            return;
        }
        if (size == 2) {
            channel.logTwoArgs(args.get(0), args.get(1), message);
        } else if (size != 3) {
            channel.log(message);
        } else {
            channel.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
        }
    }

    public final void writeEndGroup(int fieldNumber) {
        ((q5_2) this.target).m2(fieldNumber, 4);
    }

    public final void writeRawFixed32(int fieldNumber, int value) {
        q5_2 output = (q5_2) this.target;
        output.m2(fieldNumber, 5);
        output.Y1(value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        q5_2 output = (q5_2) this.target;
        output.m2(fieldNumber, 0);
        output.h2(value);
    }

    public final void writeMessage(int fieldNumber, l7_2 schema, Object message) {
        q5_2 output = (q5_2) this.target;
        z6_2 messageLite = (z6_2) message;
        output.m2(fieldNumber, 2);
        h5_2 abstractMessage = (h5_2) messageLite;
        // The tag, then an int the message computes from the schema, then the body, encoded by the
        // schema back through this writer via output.t.
        output.l2(abstractMessage.a(schema));
        schema.e(messageLite, output.t);
    }

    public final void writeEnum(int fieldNumber, int value) {
        q5_2 output = (q5_2) this.target;
        output.m2(fieldNumber, 0);
        output.g2(value);
    }

    public MultiCallback(int i) {
        this.kind = 6;
        // The int argument is ignored; the latch is released by the first of onSuccess, onFailure
        // or onComplete.
        this.target = new CountDownLatch(1);
    }

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        // General form, as used by AppSetClient with kind 0 and the client as target.
        this.target = target;
    }
}
