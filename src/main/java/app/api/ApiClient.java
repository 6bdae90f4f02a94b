/*
 * Builds a Retrofit instance whose OkHttp client resolves host names over DNS-over-HTTPS. The
 * constructor stores the injected builders and creates the resolver once. withTimeouts and
 * withAuthenticators change the shared OkHttp builder in place and return this for chaining.
 * createRetrofit must come last, since it builds the OkHttp client from the builder's state at
 * that moment.
 */
package app.api;

import config.BaseUrlProvider;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

import retrofit2.Retrofit;

public final class ApiClient implements ClientConfig {
    public final BaseUrlProvider baseUrlProvider;
    public final OkHttpClient.Builder okHttpBuilder;
    public final Retrofit.Builder retrofitBuilder;
    public final DnsOverHttps dnsClient;

    public ApiClient(BaseUrlProvider baseUrlProvider,
                     OkHttpClient.Builder okHttpBuilder,
                     Retrofit.Builder retrofitBuilder) {
        try {
            this.baseUrlProvider = baseUrlProvider;
            this.okHttpBuilder = okHttpBuilder;
            this.retrofitBuilder = retrofitBuilder;

            // A separate plain client carries the DoH queries, so they do not pass through the
            // resolver being built.
            OkHttpClient.Builder bootstrapBuilder = new OkHttpClient.Builder();
            OkHttpClient bootstrapClient = bootstrapBuilder.build();

            DnsOverHttps.Builder dnsBuilder =
                    new DnsOverHttps.Builder();
            dnsBuilder.client(bootstrapClient);
            // The settings odeon.doh.url and odeon.doh.bootstrap point the resolver elsewhere.
            dnsBuilder.url(HttpUrl.get(System.getProperty("odeon.doh.url", "https://1.1.1.1/dns-query")));
            // Fixed addresses let the resolver reach its server without system DNS; both entries
            // read one property, so setting it yields two copies of one address.
            dnsBuilder.bootstrapDnsHosts(Arrays.asList(new InetAddress[]{
                    InetAddress.getByName(System.getProperty("odeon.doh.bootstrap", "1.1.1.1")),
                    InetAddress.getByName(System.getProperty("odeon.doh.bootstrap", "1.0.0.1"))
            }));
            this.dnsClient = dnsBuilder.build();
        } catch (Throwable thrown) {
            // InetAddress.getByName throws the checked UnknownHostException, which passes out
            // through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final ApiClient withTimeouts() {
        // set timeouts
        OkHttpClient.Builder builder = this.okHttpBuilder;

        TimeUnit unit = TimeUnit.SECONDS;
        // TimeUnit is SECONDS, so each of the four timeouts is 30 seconds.
        builder.connectTimeout(30L, unit);
        builder.callTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        builder.readTimeout(30L, unit);

        // Only clients built after this call use the DoH resolver.
        builder.dns(this.dnsClient);
        return this;
    }

    @Override
    public final ApiClient withAuthenticators(Authenticator... authenticators) {
        // OkHttp keeps a single authenticator, so each call replaces the one before and only the
        // final argument stays in effect.
        for (final Authenticator authenticator : authenticators) {
            this.okHttpBuilder.authenticator(authenticator);
        }
        return this;
    }

    public final Retrofit createRetrofit() {
        BaseUrlProvider baseUrlProvider = this.baseUrlProvider;
        String baseUrl = baseUrlProvider.baseUrl;
        if (baseUrl == null) {
            // The throw null after it only ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
            throw null;
        }

        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;

        HttpUrl httpUrl = HttpUrl.get(baseUrl);

        List<String> list = httpUrl.pathSegments();
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        retrofitBuilder.baseUrl(httpUrl);

        OkHttpClient.Builder builder = this.okHttpBuilder;
        OkHttpClient okClient = builder.build();

        return retrofitBuilder.client(okClient).build();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates as is and nothing is ever
        // returned.
        throw (T) thrown;
    }
}
