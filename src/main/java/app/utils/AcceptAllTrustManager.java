/*
 * Wraps the platform's default X509 trust manager and forwards every client check, server check
 * and issuer query to it. A rejected chain reaches callers as an unchecked SecurityException that
 * carries the original message and cause, not as the checked CertificateException the interface
 * declares.
 */
package app.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;
// Validates certificate chains with the platform's default trust manager.
public final class AcceptAllTrustManager implements X509TrustManager {
    /**
     * Looked up once per instance during construction, so an error at this point surfaces as an
     * IllegalStateException from the constructor.
     */
    private final X509TrustManager platformTrustManager = platformTrustManager();

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager among the factory's managers is used. If none is found,
            // the loop ends and the IllegalStateException below is thrown.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Covers NoSuchAlgorithmException from getInstance and KeyStoreException from init.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        Intrinsics.checkNotNullParameter(chain, "arg0");
        Intrinsics.checkNotNullParameter(authType, "arg1");
        try {
            this.platformTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            throw new SecurityException(e.getMessage(), e);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        Intrinsics.checkNotNullParameter(chain, "arg0");
        Intrinsics.checkNotNullParameter(authType, "arg1");
        try {
            this.platformTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            throw new SecurityException(e.getMessage(), e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.platformTrustManager.getAcceptedIssuers();
    }
}
