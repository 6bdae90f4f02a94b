/*
 * Attaches client details to each outgoing OkHttp request before forwarding it. The headers are a
 * constant version name plus the package name, signing certificates, requested permissions,
 * manifest metadata and screen size. All but the version come from the injected
 * DeviceInfoProvider. The provider is queried on every request, so nothing is cached here.
 */
package net.landevex;

import app.location.DeviceInfoProvider;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
public final class DeviceInfoInterceptor implements Interceptor {
    public final DeviceInfoProvider provider;

    public DeviceInfoInterceptor(DeviceInfoProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Chain interceptorChain) throws java.io.IOException {
        Request.Builder builder = interceptorChain.request().newBuilder();
        DeviceInfoProvider deviceInfoProvider = this.provider;
        // addHeader appends, so a request that already carries one of these names ends up with two
        // values for it.
        builder.addHeader("VersionName", "2.5.3");
        builder.addHeader("PackageName", deviceInfoProvider.getPackageName());
        builder.addHeader("Signature", deviceInfoProvider.getSigningCertificates());
        builder.addHeader("AndroidPermissions", deviceInfoProvider.getRequestedPermissions());
        builder.addHeader("ManifestMetadata", deviceInfoProvider.getMetaData());
        builder.addHeader("ScreenResolution", deviceInfoProvider.getScreenSize());
        return interceptorChain.proceed(builder.build());
    }
}
