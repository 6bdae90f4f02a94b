package app.utils;

import android.util.Log;

import bb.CoroutineSingletons;

import be.CoroutineScope;

import cb.SuspendLambda;

import functions.Function2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import wa.ResultKt;
import wa.Unit;

/**
 * Returns whether host answers within timeoutMillis. Every listed failure is logged and reported
 * as false rather than thrown.
 */
@cb.DebugMetadata(c = "com.tv.odeon.utils.PingUtils$isHostReachable$2", f = "PingUtils.kt", l = {}, m = "invokeSuspend")
public final class HostReachabilityCoroutine extends SuspendLambda implements Function2 {

    public final String host;
    public final int timeoutMillis;

    public HostReachabilityCoroutine(String host, int timeoutMillis, ab.d<? super HostReachabilityCoroutine> completion) {
        super(completion);
        this.host = host;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final ab.d<Unit> create(Object value, ab.d<?> completion) {
        return (ab.d<Unit>) (ab.d) new HostReachabilityCoroutine(this.host, this.timeoutMillis, (ab.d) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String host = this.host;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(result);
        try {
            Log.d("PingUtils", "Pinging host: " + host);
            // Name resolution and the reachability probe both block the running thread. The probe
            // is bounded by timeoutMillis.
            boolean reachable = InetAddress.getByName(host).isReachable(this.timeoutMillis);
            Log.d("PingUtils", "Host " + host + " is reachable: " + reachable);
            return Boolean.valueOf(reachable);
        } catch (UnknownHostException e) {
            Log.e("PingUtils", "Unknown host: " + host, e);
            return Boolean.FALSE;
        } catch (IOException e2) {
            Log.e("PingUtils", "IO error while pinging " + host, e2);
            return Boolean.FALSE;
        } catch (SecurityException e3) {
            Log.e("PingUtils", "Security error while pinging " + host, e3);
            return Boolean.FALSE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly with Unit. It never suspends, so the returned value is the
        // Boolean itself.
        HostReachabilityCoroutine hostReachabilityCoroutine = (HostReachabilityCoroutine) (Object) create((CoroutineScope) obj, (ab.d) obj2);
        Unit unit = Unit.a;
        return hostReachabilityCoroutine.invokeSuspend(unit);
    }
}
