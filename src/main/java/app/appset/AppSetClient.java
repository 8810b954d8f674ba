/*
 * Requests app set ID info from a remote service and returns a pending task for the answer.
 * getAppSetIdInfo checks service availability first, then builds a call description around a
 * MultiCallback and passes it to the inherited execute.
 */
package app.appset;

import android.content.Context;

import async.PendingTask;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.w5_2;

public final class AppSetClient extends remoteapi.ApiClientBase implements appsetapi.AppSetIdSource {
    /**
     * Built once in the static block and given to the base constructor, tying the client key and
     * factory to this API.
     */
    public static final apidef.ApiDefinition API;
    public final Context context;
    public final availability.ServiceAvailability apiAvailability;

    static {
        keys.ClientKey clientKey = new keys.ClientKey();
        builders.ClientFactory clientFactory = new builders.ClientFactory(1);
        API = new apidef.ApiDefinition("AppSet.API", clientFactory, clientKey);
    }

    public AppSetClient(Context context, availability.ServiceAvailability serviceAvailability) {
        super(context, API, remoteapi.ApiOptionsHolder.none, remoteapi.ClientSettings.defaults);
        this.context = context;
        this.apiAvailability = serviceAvailability;
    }

    @Override
    public final PendingTask getAppSetIdInfo() {
        // Any nonzero availability result skips the remote call and yields a task that has already
        // failed with status code 17.
        if (this.apiAvailability.checkAvailability(this.context, 212800000) != 0) {
            return w5_2.i(new remoteapi.ApiFailure(new Status(17, null, null, null)));
        }
        com.android.billingclient.api.i_2 callBuilder = new com.android.billingclient.api.i_2(0);
        callBuilder.e = new Feature[]{features.AppSetFeatures.appSetFeature};
        // A kind 0 MultiCallback wrapping this client is the ClientCall, whose fetchAppSetId sends
        // the request.
        callBuilder.d = new MultiCallback(0, this);
        callBuilder.b = false;
        callBuilder.c = 27601;
        return execute(0, new com.android.billingclient.api.i_2(callBuilder, (Feature[]) callBuilder.e, callBuilder.b, callBuilder.c));
    }
}
