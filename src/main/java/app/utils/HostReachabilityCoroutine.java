/*
 * Suspend block that checks whether a host answers within a timeout. It resolves the name with
 * InetAddress, calls isReachable, logs each step under the PingUtils tag and returns a boxed
 * Boolean. It has no suspension point, so invokeSuspend runs the blocking lookup and probe on the
 * caller's thread and returns the result directly. Lookup, I/O and permission failures are logged
 * and turned into false.
 */
package app.utils;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import kotlin.ResultKt;
import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.tv.odeon.utils.PingUtils$isHostReachable$2", f = "PingUtils.kt", l = {}, m = "invokeSuspend")
public final class HostReachabilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String host;
    public final int timeoutMillis;

    public HostReachabilityCoroutine(String host, int timeoutMillis, Continuation<? super Boolean> completion) {
        super(2, (Continuation) completion);
        this.host = host;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start needs its own instance, so create copies host and timeout into a new one; the
        // value argument is ignored.
        return (Continuation<Unit>) (Continuation) new HostReachabilityCoroutine(this.host, this.timeoutMillis, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String host = this.host;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before any network work
        // starts.
        ResultKt.throwOnFailure(result);
        try {
            Log.d("PingUtils", "Pinging host: " + host);
            // A negative timeoutMillis makes isReachable throw IllegalArgumentException, which
            // none of the catches below handle.
            boolean reachable = InetAddress.getByName(host).isReachable(this.timeoutMillis);
            Log.d("PingUtils", "Host " + host + " is reachable: " + reachable);
            return Boolean.valueOf(reachable);
        } catch (UnknownHostException e) {
            Log.e("PingUtils", "Unknown host: " + host, e);
            return Boolean.FALSE;
        } catch (IOException e) {
            Log.e("PingUtils", "IO error while pinging " + host, e);
            return Boolean.FALSE;
        } catch (SecurityException e) {
            Log.e("PingUtils", "Security error while pinging " + host, e);
            return Boolean.FALSE;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create builds a fresh instance and Unit starts it, so the caller gets the Boolean back
        // directly.
        HostReachabilityCoroutine hostReachabilityCoroutine = (HostReachabilityCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return hostReachabilityCoroutine.invokeSuspend(unit);
    }
}
