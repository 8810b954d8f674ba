package android.support.v4.media;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.w0_2;
import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import adtasks.AdFutures;

import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.g0_2;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.d70;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.yy0;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.play_billing.a0_2;
import com.google.android.gms.internal.play_billing.d0_2;
import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.internal.play_billing.g2_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.l1_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.signin.internal.zak;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import menu.MenuState;

import billingquery.OverrideQuery;

import adclient.AdRequestData;
import adclient.AdFrame;

import adlog.AdLog;

import measurement.ServiceHost;

/**
 * Runs one of several small tasks; H selects the task, J and I hold its two operands.
 */
public final class h_2 implements Runnable {
    /**
     * Selects the branch of run: 0 to 28 have their own cases, and every other value falls through
     * to the default delayed-task branch.
     */
    public final int H;
    /**
     * First operand, whose type depends on H: for example the worker in case 12, the listener in
     * the billing cases, or the callback holder in case 28.
     */
    public final Object J;
    /**
     * Second operand, usually the data the action consumes or the object that owns it, such as the
     * billing manager in cases 14 and 16 to 18.
     */
    public final Object I;

    /**
     * Takes the kind first and the payload last, the reverse of the other constructor; both fill
     * the same three fields.
     */
    public h_2(int kind, Object target, Object payload) {
        H = kind;
        this.J = target;
        this.I = payload;
    }

    // Completes the worker's future, or hands it the pending result when constraints are met.
    private void a() {
        // Holding the worker's lock N makes the read of O and the completion of P a single step
        // against any other code that synchronizes on N.
        synchronized ((((ConstraintTrackingWorker) this.J).N)) {
            if (((ConstraintTrackingWorker) this.J).O) {
                ((ConstraintTrackingWorker) this.J).P.j(new workcore.DeferredResult());
            } else {
                ((ConstraintTrackingWorker) this.J).P.l((workfuture.PendingResult) this.I);
            }
        }
    }

    @Override
    public final void run() {
        switch (H) {
            case 0: {
                // Both paths of this case end by throwing, so it never returns normally.
                if (!l_2.b) {
                    ((i_2) this.J).a("onServiceDisconnected");
                    throw null;
                }
                Objects.toString((ComponentName) this.I);
                toString();
                c_2.v(((i_2) this.J).I);
                throw null;
            }
            case 1: {
                // The menu callback hears of the mode change before any popup is tried, even when
                // the anchor view turns out to be detached.
                MenuState menuState = ((androidx.appcompat.widget.l_2) this.J).J;
                if (menuState != null && menuState.callback != null) {
                    menuState.callback.onModeChanged(menuState);
                }
                View view = (View) ((androidx.appcompat.widget.l_2) this.J).O;
                // A missing window token means the anchor view is not attached to a window, so no
                // popup is attempted; c0 is still cleared below.
                if ((view != null) && (view.getWindowToken() != null)) {
                    androidx.appcompat.widget.g_2 popup = (androidx.appcompat.widget.g_2) this.I;
                    boolean shown = popup.b();
                    // When b reports nothing shown but f_3 exists, d(0, 0, false, false) is called
                    // and its outcome is counted as shown.
                    if (!shown && popup.f_3 != null) {
                        popup.d(0, 0, false, false);
                        shown = true;
                    }
                    // a0 records the popup only when it was shown, so later code sees a popup in
                    // a0 only when one reached the screen.
                    if (shown) {
                        ((androidx.appcompat.widget.l_2) this.J).a0 = popup;
                    }
                }
                ((androidx.appcompat.widget.l_2) this.J).c0 = null;
            } break;
            case 2: {
                // Scrolls so that the tab sits in the middle of the container. For example, tab
                // left 300, container width 400 and tab width 100 give 300 - 150 = 150, which puts
                // the tab at 150 to 250 on screen. An odd width difference is truncated by the
                // integer division.
                int scrollPosition = ((View) this.I).getLeft() - ((((ScrollingTabContainerView) this.J).getWidth() - ((View) this.I).getWidth()) / 2);
                ((ScrollingTabContainerView) this.J).smoothScrollTo(scrollPosition, 0);
                ((ScrollingTabContainerView) this.J).H = null;
            } break;
            case 3: {
                w0_2 connection = ((customtabs.TabsSession) this.J).connection;
                Bundle bundle = (Bundle) this.I;
                // A RemoteException from the binder call is logged and not rethrown, so a dead
                // remote callback does not end this runnable with an exception.
                try {
                    ((customtabs.CallbackHolder) connection.I).callback.deliverExtras(bundle);
                } catch (RemoteException e) {
                    Log.e("CustomTabsSessionToken", "RemoteException during ICustomTabsCallback transaction");
                }
            } break;
            case 4: {
                ((activity.RecreationCallbacks) this.I).target = this.J;
            } break;
            // Removes the recreation callbacks from the application, so they receive no further
            // activity lifecycle events.
            case 5: {
                ((Application) this.I).unregisterActivityLifecycleCallbacks(((activity.RecreationCallbacks) this.J));
            } break;
            case 6: {
                try {
                    // Prefers the stop method that takes a reason string and falls back to the
                    // three-argument variant when that one is null.
                    Method stopMethod = activity.RecreateHelper.stopWithReason;
                    if (stopMethod != null) {
                        stopMethod.invoke(this.I, this.J, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        activity.RecreateHelper.stopWithoutReason.invoke(this.I, this.J, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // only a plain "Unable to stop" failure is passed on
                    if ((e.getClass() == RuntimeException.class) && (e.getMessage() != null) && (e.getMessage().startsWith("Unable to stop"))) {
                        // Only an exact RuntimeException whose message starts with "Unable to
                        // stop" escapes. Other runtime exceptions are dropped silently, and
                        // everything else, including the InvocationTargetException that
                        // Method.invoke wraps around errors, is logged.
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
            } break;
            case 7: {
                ((jobs.PendingJob) this.J).getClass();
                throw null;
            }
            case 8: {
                Object target = this.J;
                try {
                    ((Runnable) this.I).run();
                } catch (Throwable th) {
                    c_2.v(target);
                    throw null;
                }
                c_2.v(target);
                throw null;
            }
            case 9: {
                // Logs the work item's id before the item is handed to the scheduler.
                workcore.WorkLogger logger = workcore.WorkLogger.get();
                String tag = scheduling.DelayedScheduler.TAG;
                Object[] objArr = new Object[1];
                workmodel.WorkItem item = (workmodel.WorkItem) this.I;
                objArr[0] = item.id;
                logger.debug(tag, String.format("Scheduling work %s", objArr));
                ((scheduling.DelayedScheduler) this.J).scheduler.schedule(item);
            } break;
            case 10: {
                // Each listener gets the tracker's state stored as its current state and is then
                // notified with its own callback and that state.
                for (tracking.ConstraintListener listener : (List<tracking.ConstraintListener>) this.I) {
                    listener.currentState = ((trackers.StateTracker) this.J).state;
                    Object state = listener.currentState;
                    listener.notifyChanged(listener.callback, state);
                }
            } break;
            case 11: {
                // The finally block makes scheduleNext run even when the task throws, so one
                // failing task cannot stall the serial chain; its exception still propagates.
                Object runner = this.I;
                Object task = this.J;
                try {
                    ((Runnable) task).run();
                } finally {
                    ((executor.SerialRunner) runner).scheduleNext();
                }
            } break;
            case 12: {
                a();
            } break;
            case 13: {
                input.TextPrompt prompt = (input.TextPrompt) this.I;
                prompt.field.requestFocus();
                // Focus is requested first so the keyboard opens for the field. The value 1 is
                // InputMethodManager.SHOW_IMPLICIT, and a null manager skips the keyboard without
                // error.
                InputMethodManager im = (InputMethodManager) ((input.PromptHost) this.J).context.getSystemService("input_method");
                if (im != null) {
                    im.showSoftInput(prompt.field, 1);
                }
            } break;
            case 14: {
                com.android.billingclient.api.e_2 billingManager = (com.android.billingclient.api.e_2) this.I;
                PurchasesResponseListener listener = (PurchasesResponseListener) this.J;
                com.android.billingclient.api.BillingResult result = g0_2.l;
                // Reports the fixed result g0_2.l to the manager through u with the codes 24 and
                // 9, then passes the same result and t0_2.L to the listener.
                billingManager.u(24, 9, result);
                a0_2 holder = d0_2.I;
                listener.onQueryPurchasesResponse(result, t0_2.L);
            } break;
            case 15: {
                Future task = (Future) this.I;
                // Acts only while the task is still running: it cancels with interruption, logs,
                // and then runs the optional fallback r, which may be null.
                if ((!task.isDone()) && (!task.isCancelled())) {
                    Runnable r = (Runnable) this.J;
                    task.cancel(true);
                    m1_2.f("BillingClient", "Async task is taking too long, cancel it!");
                    if (r != null) {
                        r.run();
                    }
                }
            } break;
            case 16: {
                com.android.billingclient.api.e_2 billingManager = (com.android.billingclient.api.e_2) this.I;
                com.android.billingclient.api.ProductDetailsResponseListener listener = (com.android.billingclient.api.ProductDetailsResponseListener) this.J;
                com.android.billingclient.api.BillingResult result = g0_2.l;
                // Follows the pattern of case 14 with code 7, and the listener receives a new
                // empty list of product details.
                billingManager.u(24, 7, result);
                listener.onProductDetailsResponse(result, new ArrayList<>());
            } break;
            case 17: {
                com.android.billingclient.api.e_2 billingManager = (com.android.billingclient.api.e_2) this.I;
                com.android.billingclient.api.BillingResult result = (com.android.billingclient.api.BillingResult) this.J;
                // Forwards the result in J with a null purchase list to the listener held in e.J;
                // when that is absent the result is only logged and dropped.
                if (billingManager.e.J != null) {
                    ((PurchasesUpdatedListener) billingManager.e.J).onPurchasesUpdated(result, null);
                } else {
                    m1_2.f("BillingClient", "No valid listener is set in BroadcastManager");
                }
            } break;
            case 18: {
                com.android.billingclient.api.e_2 billingManager = (com.android.billingclient.api.e_2) this.I;
                com.android.billingclient.api.AcknowledgePurchaseResponseListener listener = (com.android.billingclient.api.AcknowledgePurchaseResponseListener) this.J;
                com.android.billingclient.api.BillingResult result = g0_2.l;
                // Same pattern as cases 14 and 16, with code 3 and no payload beyond the result.
                billingManager.u(24, 3, result);
                listener.onAcknowledgePurchaseResponse(result);
            } break;
            case 19: {
                // The unwrapped object is cast to View; Android's addView throws
                // IllegalStateException if that view already has a parent.
                View view = (View) wrapping.Unwrapper.unwrap(((wrapping.WrappedObject) this.J));
                ((AdFrame) this.I).container.addView(view);
            } break;
            case 20: {
                ((adoverlay.OverlayHost) ((adoverlay.OverlayState) this.I).host).activity.getWindow().setBackgroundDrawable((Drawable) this.J);
            } break;
            case 21: {
                adloading.AdResultCallback callback = (adloading.AdResultCallback) this.I;
                // Only the first element of the array is read, and a null element leaves the
                // future sink untouched.
                d70 ad = ((d70[]) this.J)[0];
                if (ad != null) {
                    yy0 future = AdFutures.wrap(ad);
                    callback.futureSink.setFuture(future);
                }
            } break;
            case 22: {
                adrequest.AdLoadTask wrapper = (adrequest.AdLoadTask) this.I;
                AdRequestData callback = (AdRequestData) this.J;
                try {
                    // Builds the request from the task's config and J, then loads it; a
                    // RemoteException is logged and the load is abandoned.
                    wrapper.loader.load(o0_2.r(wrapper.config, callback));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
            } break;
            case 23: {
                adrequest.AdLoadRequest wrapper = (adrequest.AdLoadRequest) this.J;
                try {
                    ((BaseAdView) this.I).H.c(wrapper.data);
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the load is reported through hm under the
                    // label "BaseAdView.loadAd" and not rethrown.
                    hm.a(((BaseAdView) this.I).getContext()).b("BaseAdView.loadAd", e);
                }
            } break;
            case 24: {
                com.android.billingclient.api.g_2 connection = (com.android.billingclient.api.g_2) this.J;
                apimanager.ClientConnection clientConnection = (apimanager.ClientConnection) ((apimanager.ApiManager) connection.M).connections.get((apimanager.ApiKey) connection.I);
                // If no client connection is registered for the key in connection.I, the result is
                // ignored entirely.
                if (clientConnection != null) {
                    ConnectionResult connectionResult = (ConnectionResult) this.I;
                    // Status code 0 is ConnectionResult.SUCCESS, and any other code is passed on
                    // as a failure.
                    boolean success = connectionResult.I == 0;
                    if (!success) {
                        clientConnection.onFailure(connectionResult, null);
                    } else {
                        connection.J = true;
                        if (((apiclient.ApiClient) connection.H).needsAccount()) {
                            // An account-based client connects only once an accessor K is known.
                            // Case 25 stores K and L and connects if J is already set, so
                            // whichever of the two cases runs second starts the connection.
                            if (connection.J && connection.K != null) {
                                ((apiclient.ApiClient) connection.H).connectWith((accounts.AccountAccess) connection.K, (Set) connection.L);
                            }
                        } else {
                            try {
                                ((apiclient.ApiClient) connection.H).connectWith(null, ((apiclient.ApiClient) connection.H).defaultScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                ((apiclient.ApiClient) connection.H).disconnect("Failed to get service from broker.");
                                // A SecurityException from the broker disconnects the client and
                                // reports a new ConnectionResult with code 10 to the connection.
                                clientConnection.onFailure(new ConnectionResult(10), null);
                            }
                        }
                    }
                }
            } break;
            case 25: {
                apimanager.SignInHandler manager = (apimanager.SignInHandler) this.J;
                zak resolveAccountResponse = (zak) this.I;
                internallog.ApiLogger logger = apimanager.SignInHandler.LOG;
                // Success is checked twice, first on the resolve-account result and then on the
                // nested validation result, and a failure at either level goes to callbacks.c.
                ConnectionResult connectionResult = resolveAccountResponse.I;
                boolean connectionSuccess = connectionResult.I == 0;
                if (connectionSuccess) {
                    zav validateAccountResponse = resolveAccountResponse.J;
                    checks.Require.notNull(validateAccountResponse);
                    connectionResult = validateAccountResponse.J;
                    boolean validationSuccess = connectionResult.I == 0;
                    if (validationSuccess) {
                        com.android.billingclient.api.g_2 callbacks = manager.callbacks;
                        IBinder binder = validateAccountResponse.I;
                        Object accountAccess = null;
                        if (binder != null) {
                            int stubCode = accounts.AccountAccessStub.code;
                            // queryLocalInterface returns the in-process implementation when the
                            // binder lives in this process; otherwise a proxy is built around the
                            // binder.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accountAccess = localInterface instanceof accounts.AccountAccess ? (accounts.AccountAccess) localInterface : new accounts.AccountAccessProxy(binder);
                        }
                        Set scopes;
                        // A missing accessor or missing scopes is treated as a failed sign-in: it
                        // is logged through wtf and a new ConnectionResult with code 4 goes to
                        // callbacks.c.
                        if (accountAccess != null && (scopes = manager.scopes) != null) {
                            callbacks.K = accountAccess;
                            callbacks.L = scopes;
                            if (callbacks.J) {
                                ((apiclient.ApiClient) callbacks.H).connectWith((accounts.AccountAccess) accountAccess, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            callbacks.c(new ConnectionResult(4));
                        }
                    } else {
                        String s = String.valueOf(connectionResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + s, exception);
                        manager.callbacks.c(connectionResult);
                    }
                } else {
                    manager.callbacks.c(connectionResult);
                }
                // The sign-in client is disconnected on every path through this case, whether it
                // succeeded or failed.
                manager.signInClient.disconnect();
            } break;
            case 26: {
                ((apimanager.ConnectionTask) this.J).getClass();
            } break;
            case 27: {
                taskresult.ResultSource source = (taskresult.ResultSource) this.J;
                appset.AppSetIdStore store = (appset.AppSetIdStore) this.I;
                Context context = store.context;
                // Reads the stored ID and its last-used time from the same preferences file, with
                // null and -1 marking values never stored.
                String id = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
                long lastUsedTime = store.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                long expiredTime = -1L;
                // With no stored last-used time, expiredTime stays -1, so the check below fails
                // for any real clock and a new ID is generated.
                if (lastUsedTime != -1L) {
                    // the ID expires 390 days after its last use
                    expiredTime = lastUsedTime + 33696000000L;
                }
                try {
                    // The stored ID is reused only while it is present and unexpired. For example,
                    // lastUsedTime 1,000,000 gives expiredTime 33,697,000,000.
                    if ((id != null) && (System.currentTimeMillis() <= expiredTime)) {
                        appset.AppSetIdStore.touch(context);
                    } else {
                        id = UUID.randomUUID().toString();
                        // commit writes synchronously and returns false on failure, which turns
                        // into an AppSetIdException that the catch below reports as a failed
                        // result.
                        boolean idStored = context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", id).commit();
                        if (!idStored) {
                            String packageName = context.getPackageName();
                            String s = String.valueOf(packageName);
                            Log.e("AppSet", (s.length() != 0) ? "Failed to store app set ID generated for App ".concat(s) : new String("Failed to store app set ID generated for App "));
                            throw new appset.AppSetIdException("Failed to store the app set ID.");
                        }
                        appset.AppSetIdStore.touch(context);
                        long currentTime = System.currentTimeMillis();
                        // The creation time is written after the ID is committed, so a failure
                        // here fails the result while the new ID stays stored.
                        boolean creationTimeStored = context.getSharedPreferences("app_set_id_storage", 0).edit().putLong("app_set_id_creation_time", currentTime).commit();
                        if (!creationTimeStored) {
                            String packageName = context.getPackageName();
                            String s = String.valueOf(packageName);
                            Log.e("AppSet", (s.length() != 0) ? "Failed to store app set ID creation time for App ".concat(s) : new String("Failed to store app set ID creation time for App "));
                            throw new appset.AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    }
                } catch (appset.AppSetIdException e) {
                    // The break skips the success path, so the result is completed exactly once:
                    // failed here or succeeded below.
                    source.result.fail(e);
                    break;
                }
                // The response pairs the stored or newly created ID with the constant 1.
                appsetinfo.AppSetInfo response = new appsetinfo.AppSetInfo(id, 1);
                source.result.succeed(response);
            } break;
            case 28: {
                Future f = (Future) this.I;
                // Fast path: when the future is the internal g2_2 type and already holds an e1_2
                // failure record, that failure is reported without calling get.
                if ((f instanceof g2_2)) {
                    l1_2 pending = (l1_2) ((g2_2) f);
                    Throwable failure = null;
                    if ((pending instanceof h1_2)) {
                        Object rawResult = pending.H;
                        if ((rawResult instanceof e1_2)) {
                            failure = (Throwable) ((e1_2) rawResult).a;
                        }
                    }
                    if (failure != null) {
                        ((OverrideQuery) this.J).onError(failure);
                        break;
                    }
                }
                Object response;
                try {
                    // The future must already be done. Otherwise the IllegalStateException thrown
                    // here is caught by the Throwable branch and passed to onError.
                    if (!f.isDone()) {
                        throw new IllegalStateException(strings.TextFormat.format("Future was expected to be done: %s", f));
                    }
                    boolean interrupted = false;
                    // Retries get after each interruption so the completed value is not lost, then
                    // restores the thread's interrupt flag once, either after success or before
                    // rethrowing.
                    while (true) {
                        try {
                            response = f.get();
                            break;
                        } catch (InterruptedException ignore) {
                            interrupted = true;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                } catch (ExecutionException e) {
                    ((OverrideQuery) this.J).onError(e.getCause());
                    break;
                } catch (Throwable t) {
                    ((OverrideQuery) this.J).onError(t);
                    break;
                }
                OverrideQuery query = (OverrideQuery) this.J;
                Integer overrideValue = (Integer) response;
                b0_2 billingLogger = (b0_2) query.logger;
                // A positive override code becomes a billing result that is logged with event 105
                // and the query's operation, then passed to onOverride. Zero or a negative code
                // runs onDefault instead.
                if (overrideValue > 0) {
                    com.android.billingclient.api.BillingResult result = g0_2.a(overrideValue, "Billing override value was set by a license tester.");
                    billingLogger.C(105, query.operation, result);
                    ((Consumer) query.onOverride).accept(result);
                } else {
                    ((Runnable) query.onDefault).run();
                }
            } break;
            default: {
                ((ServiceHost) this.I).prepare();
                // While the thread state asks to defer, this same runnable is posted back to the
                // host's scheduler, so the check repeats on a later run.
                if (threads.ThreadState.shouldDefer()) {
                    ((ServiceHost) this.I).scheduler().post(this);
                } else {
                    // The scheduled time is cleared before firing, and fire runs only if it was
                    // nonzero. A task whose time was already zeroed therefore does not fire, and a
                    // repeat run fires at most once.
                    boolean isSet = ((measurement.DelayedTask) this.J).scheduledTime != 0;
                    ((measurement.DelayedTask) this.J).scheduledTime = 0L;
                    if (isSet) {
                        ((measurement.DelayedTask) this.J).fire();
                    }
                }
            } break;
        }
    }

    @Override
    public final String toString() {
        // Only kind 28 has its own description; every other kind uses Object.toString.
        switch (H) {
            case 28: {
                String simpleName = h_2.class.getSimpleName();
                tostring.DescriptionBuilder builder = new tostring.DescriptionBuilder(simpleName);
                OverrideQuery query = (OverrideQuery) this.J;
                // Links a new entry after the builder's current tail, moves the tail to it and
                // stores the query in it, so the builder's output includes the query.
                com.google.ads.mediation.d_2 entry = new com.google.ads.mediation.d_2((c_2) null);
                ((com.google.ads.mediation.d_2) builder.tail).J = entry;
                builder.tail = entry;
                entry.I = query;
                return builder.toString();
            }
        }
        return super.toString();
    }

    /**
     * Takes the payload first and the kind last; otherwise it matches the constructor above and
     * yields the same object.
     */
    public h_2(Object payload, Object target, int kind) {
        H = kind;
        this.I = payload;
        this.J = target;
    }
}
