package app.api;

import config.BaseUrlProvider;

import fe.c_2;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;

import app.collections.k_2;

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

            OkHttpClient.Builder bootstrapBuilder = new OkHttpClient.Builder();
            // A separate plain client carries the DNS queries themselves, so resolving names never
            // depends on the resolver being built here.
            OkHttpClient bootstrapClient = new OkHttpClient(bootstrapBuilder);

            // Builds a DNS-over-HTTPS resolver that the request client uses once withTimeouts has
            // run.
            DnsOverHttps.Builder dnsBuilder =
                    new DnsOverHttps.Builder();
            dnsBuilder.a = bootstrapClient;
            dnsBuilder.b = HttpUrl.Companion.c("https://1.1.1.1/dns-query");
            // Fixed bootstrap addresses let the DNS endpoint be reached without an ordinary lookup
            // of its own host.
            dnsBuilder.e = k_2.g1(new InetAddress[]{
                    InetAddress.getByName("1.1.1.1"),
                    InetAddress.getByName("1.0.0.1")
            });
            this.dnsClient = dnsBuilder.build();
        } catch (Throwable thrown) {
            // Checked exceptions such as UnknownHostException from the address lookups pass
            // through unwrapped and undeclared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final ApiClient withTimeouts() {
        // set timeouts
        OkHttpClient.Builder builder = this.okHttpBuilder;

        TimeUnit unit = TimeUnit.SECONDS;
        // TimeUnit is SECONDS, so each of the four timeouts is 30,000 seconds (about 8.3 hours),
        // not 30 seconds.
        builder.y = c_2.b(30_000L, unit);
        builder.x = c_2.b(30_000L, unit);
        builder.z = c_2.b(30_000L, unit);
        builder.w = c_2.b(30_000L, unit);

        // The resolver is attached here only; without calling withTimeouts the client keeps the
        // default system DNS.
        builder.dns(this.dnsClient);
        return this;
    }

    @Override
    public final ApiClient withAuthenticators(Authenticator... authenticators) {
        // Each assignment replaces the one before, so only the last authenticator takes effect; an
        // empty array leaves the builder unchanged.
        for (final Authenticator authenticator : authenticators) {
            this.okHttpBuilder.g = authenticator;
        }
        return this;
    }

    /**
     * Builds the OkHttp client from the builder as it stands now, so later builder changes do not
     * reach the returned Retrofit.
     */
    public final Retrofit createRetrofit() {
        BaseUrlProvider baseUrlProvider = this.baseUrlProvider;
        String baseUrl = baseUrlProvider.baseUrl;
        if (baseUrl == null) {
            Intrinsics.k("baseUrl");
            throw null;
        }

        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;

        HttpUrl httpUrl = HttpUrl.Companion.c(baseUrl);

        List<String> list = httpUrl.g;
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        retrofitBuilder.b = httpUrl;

        OkHttpClient.Builder builder = this.okHttpBuilder;
        OkHttpClient okClient = new OkHttpClient(builder);

        if (retrofitBuilder.b != null) {
            Platform platform = retrofitBuilder.a;
            Executor executor = platform.a();
            ArrayList adapterFactories = new ArrayList(retrofitBuilder.d);
            DefaultCallAdapterFactory defaultAdapterFactory = new DefaultCallAdapterFactory(executor);
            boolean customDefault = platform.a;
            // When the platform flag is set, the CompletableFuture adapter comes before the
            // default adapter; custom adapters always come first.
            adapterFactories.addAll(customDefault
                    ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.a, defaultAdapterFactory})
                    : Collections.singletonList(defaultAdapterFactory));
            ArrayList converterFactories = new ArrayList(retrofitBuilder.c.size() + 1 + (customDefault ? 1 : 0));
            // Built-in converters go first so they win over custom ones, and the Optional
            // converter is added last only when the flag is set.
            converterFactories.add(new BuiltInConverters());
            converterFactories.addAll(retrofitBuilder.c);
            converterFactories.addAll(customDefault ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
            return new Retrofit(
                    okClient,
                    retrofitBuilder.b,
                    Collections.unmodifiableList(converterFactories),
                    Collections.unmodifiableList(adapterFactories)
            );
        }
        throw new IllegalStateException("Base URL required.");
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
