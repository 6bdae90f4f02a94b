/*
 * Implements CallAdapterProvider by returning, unchanged, the h instance given to its constructor.
 * Both constructor arguments must be non-null, or checkNotNullParameter throws. The Qualifier is
 * stored in mockAnnotationProvider, but no method in this class reads it.
 */
package app.network;

import if_.h;

import app.di2.Qualifier;

import kotlin.jvm.internal.Intrinsics;

public final class CallAdapterProviderImpl implements CallAdapterProvider {

    public final Qualifier<Object, Object> mockAnnotationProvider;

    public final h callAdapterFactory;

    public CallAdapterProviderImpl(h rxCallAdapterFactory, Qualifier<Object, Object> mockAnnotationProvider) {
        Intrinsics.checkNotNullParameter(rxCallAdapterFactory, "rxCallAdapterFactory");
        Intrinsics.checkNotNullParameter(mockAnnotationProvider, "mockAnnotationProvider");

        this.callAdapterFactory = rxCallAdapterFactory;
        this.mockAnnotationProvider = mockAnnotationProvider;
    }

    @Override
    public h getCallAdapterFactory() {
        return callAdapterFactory;
    }
}
