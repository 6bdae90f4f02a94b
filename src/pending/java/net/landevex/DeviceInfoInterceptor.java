package net.landevex;

import app.location.DeviceInfoProvider;

import chain.InterceptorChain;

import http.Interceptor;
import http.Request;
import http.Response;

import runtime.Intrinsics;

/**
 * Adds fixed identification headers to every request before it continues down the chain.
 */
public final class DeviceInfoInterceptor implements Interceptor {
    public final DeviceInfoProvider provider;

    public DeviceInfoInterceptor(DeviceInfoProvider provider) {
        Intrinsics.checkParameterNotNull(provider, "provider");
        this.provider = provider;
    }

    @Override // http.Interceptor
    public final Response intercept(InterceptorChain interceptorChain) {
        // The incoming request is copied, and headers are added to the copy.
        Request.Builder builder = new Request.Builder(interceptorChain.request);
        DeviceInfoProvider deviceInfoProvider = this.provider;
        // The version header is a literal and does not follow the installed build.
        builder.addHeader("VersionName", "2.5.3");
        // addHeader appends values. If the same header already exists on the request, both values
        // are sent.
        builder.addHeader("PackageName", deviceInfoProvider.getPackageName());
        builder.addHeader("Signature", deviceInfoProvider.getSignature());
        builder.addHeader("AndroidPermissions", deviceInfoProvider.getAndroidPermissions());
        builder.addHeader("ManifestMetadata", deviceInfoProvider.getManifestMetadata());
        builder.addHeader("ScreenResolution", deviceInfoProvider.getScreenResolution());
        return interceptorChain.proceed(builder.build());
    }
}
