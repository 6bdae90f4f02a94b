/*
 * An X509TrustManager that forwards every check to the platform's default trust manager, loaded
 * once in the constructor from a TrustManagerFactory set up with the system key store. Client and
 * server chains are accepted or rejected as that manager decides, and its accepted issuers are
 * returned unchanged.
 */
package app.player;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Valida os certificados com o gerenciador de confiança padrão do sistema. */
public final class SystemTrustManager implements X509TrustManager {
    private final X509TrustManager systemTrustManager;

    public SystemTrustManager() {
        this.systemTrustManager = loadSystemTrustManager();
    }

    private static X509TrustManager loadSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager among the factory's managers is used, and any others are
            // skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup failures are rethrown unchecked, so the constructor throws instead of leaving
            // the delegate unset.
            throw new IllegalStateException(e);
        }
        // Reached when the factory offers no X509 manager at all.
        throw new IllegalStateException("No default X509TrustManager");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager.getAcceptedIssuers();
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager.checkServerTrusted(chain, authType);
    }
}
