/*
 * Reads facts about the running app and device from the Android package manager and window
 * manager, and returns each as a string. Requested permissions and manifest meta-data come back as
 * JSON arrays, signing data as the first hash from ActivityHelper.toHashes, and the screen size as
 * WIDTHxHEIGHT. The constructor fetches the application info once and keeps its meta-data bundle
 * for getMetaData; the other methods query the system on each call. Errors in the constructor and
 * in getRequestedPermissions reach the caller unchecked, while getMetaData and
 * getSigningCertificates fall back to an empty result.
 */
package app.location;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

import helpers.ActivityHelper;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;

public final class DeviceInfoProvider {
    public final Context context;
    public final Bundle metaData;
    public final PackageManager packageManager;

    public DeviceInfoProvider(Context context) {
        try {
            this.context = context;
            PackageManager packageManager = context.getPackageManager();
            this.packageManager = packageManager;
            String packageName = getPackageName();
            // A missing package throws NameNotFoundException, which the catch rethrows unchanged
            // through sneakyThrow; metaData may be null when the manifest declares none.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            this.metaData = applicationInfo.metaData;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final String getPackageName() {
        String packageName = this.context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        return packageName;
    }

    public final String getRequestedPermissions() {
        try {
            String packageName = getPackageName();
            PackageInfo packageInfo = this.packageManager.getPackageInfo(packageName, 4096);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "getPackageInfo(...)");
            String[] requestedPermissions = packageInfo.requestedPermissions;
            // An app that declares no permissions gets a null array here, so the check throws to
            // the caller instead of returning an empty JSON array.
            Intrinsics.checkNotNullExpressionValue(requestedPermissions, "requestedPermissions");
            List asList = ArraysKt.asList(requestedPermissions);

            // Produces text such as ["android.permission.INTERNET"].
            return new JSONArray(asList).toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final String getMetaData() {
        Bundle bundle = this.metaData;
        Object failure;

        try {
            JSONArray jSONArray = new JSONArray();
            // Each key becomes one object. getString yields null for a non-string value, which
            // String.valueOf turns into "null", and getInt yields 0 for a non-int value, so a
            // string entry reads resource 0 and an int entry reads value "null".
            for (String str : bundle.keySet()) {
                jSONArray.put(new JSONObject().put("name", str).put("value", String.valueOf(bundle.getString(str))).put("resource", bundle.getInt(str)));
            }
            failure = jSONArray.toString();
        } catch (Throwable th) {
            // Any error, including a null bundle from a manifest without meta-data, is stored as a
            // Result failure marker instead of text.
            failure = ResultKt.createFailure(th);
        }

        if (failure instanceof Result.Failure) {
            // A failure is replaced by the text of an empty array, "[]".
            failure = new JSONArray().toString();
        }
        Intrinsics.checkNotNullExpressionValue(failure, "getOrDefault(...)");
        // Removes one fixed entry together with its trailing comma; if that entry is the last in
        // the array, there is no comma after it, so the text is left as it is.
        return ((String) failure).replace("{\"name\":\"com.tv.odeon.UnsafeGlideModule\",\"value\":\"GlideModule\",\"resource\":0},", "");
    }

    public final String getSigningCertificates() {
        Object hashes;
        PackageManager packageManager = this.packageManager;
        try {
            Signature[] signatureArr;
            // API 28 and later expose signingInfo; older levels fall back to the signatures array.
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = packageManager.getPackageInfo(getPackageName(), 134217728).signingInfo;
                // With several signers the current APK signers are used; otherwise the
                // signing-certificate history is used.
                signatureArr = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
            } else {
                signatureArr = packageManager.getPackageInfo(getPackageName(), 64).signatures;
            }
            Intrinsics.checkNotNull(signatureArr);
            hashes = ActivityHelper.toHashes(ArraysKt.asList(signatureArr));
        } catch (Throwable th) {
            hashes = ResultKt.createFailure(th);
        }

        // Any failure, such as a null signingInfo or signatures array, leaves an empty list, so
        // the method returns "".
        if (hashes instanceof Result.Failure) {
            hashes = CollectionsKt.emptyList();
        }
        List list2 = (List) hashes;
        // Only the first hash is returned; any further entries are dropped.
        return list2.isEmpty() ? "" : (String) CollectionsKt.first(list2);
    }

    public final String getScreenSize() {
        String size = null;
        Object service = ContextCompat.getSystemService(this.context, WindowManager.class);
        WindowManager windowManager = (WindowManager) service;
        // ContextCompat returns null when no window manager is available, and size then stays
        // null.
        if (windowManager != null) {
            Point point = new Point();
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getSize(point);
            }
            // Produces text such as 1920x1080; with a window manager but no default display, the
            // point stays at 0,0 and gives "0x0".
            size = point.x + "x" + point.y;
        }

        // String.valueOf turns a null size into the text "null", so callers never receive null.
        return String.valueOf(size);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so this unchecked cast lets the
        // original exception, checked or not, leave unchanged, and the declared return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
