package helpers;

import android.content.pm.Signature;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/** Small helpers that the app's screens and presenters share. */
public final class ActivityHelper {
    /** The SHA-256 of each signing certificate, as lowercase hex. */
    public static List<String> toHashes(List<Signature> signatures) throws Exception {
        // An empty list of signatures gives an empty list.
        List<String> hashes = new ArrayList<>();
        for (Signature signature : signatures) {
            StringBuilder hex = new StringBuilder();
            // A fresh digest per certificate, so nothing carries over between signatures. Each
            // byte gives two hex digits, so every hash is 64 characters; 0x0F gives "0f".
            for (byte b : MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            hashes.add(hex.toString());
        }
        return hashes;
    }

    /** Keeps a subscription in the container that disposes it. */
    public static void addTo(Disposable disposable, CompositeDisposable container) {
        // If the container is already disposed, add disposes the new subscription at once.
        container.add(disposable);
    }

    /** A colour resource's value in the fragment's context (ContextCompat.getColor). */
    public static int color(int res, androidx.fragment.app.Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment isn't attached.
        return androidx.core.content.ContextCompat.getColor(fragment.requireContext(), res);
    }

    /** Loads a screen's own Koin module while it is shown (loadKoinModules). */
    public static void register(org.koin.core.module.Module module) {
        // Pair each register with unregister when the screen goes, or its definitions stay loaded.
        org.koin.core.context.ContextFunctionsKt.loadKoinModules(module);
    }

    /** Unloads a screen's own Koin module (unloadKoinModules). */
    public static void unregister(org.koin.core.module.Module module) {
        org.koin.core.context.ContextFunctionsKt.unloadKoinModules(module);
    }

    /** A long toast with a string resource over the fragment's context. */
    public static void showToast(androidx.fragment.app.Fragment fragment, int res) {
        android.widget.Toast.makeText(fragment.requireContext(), res, android.widget.Toast.LENGTH_LONG).show();
    }

    /**
     * A background image request: url with the placeholder while it loads and error when it
     * fails, corners rounded by radius; null when there is no url. defaults: Kotlin's
     * default-argument bits (8: the unused argument, 16: radius 0).
     */
    public static com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> loadImage(
            com.bumptech.glide.RequestManager manager, String url, android.graphics.drawable.Drawable placeholder,
            android.graphics.drawable.Drawable error, Object unused, int radius, int defaults) {
        // A null, empty or whitespace-only url gives null, so callers must check for it.
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = manager.load(url).placeholder(placeholder).error(error);
        // Bit 16 set means no radius was passed, so corners is 0 whatever radius holds; defaults
        // 16 with radius 12 gives no rounding.
        int corners = (defaults & 16) != 0 ? 0 : radius;
        // Only a positive radius is applied, since RoundedCorners requires one above zero.
        return corners > 0 ? request.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(corners)) : request;
    }

    /** The host's progress bar shown while a fragment's load runs (app.ui.showProgress). */
    public static void showLoading(androidx.fragment.app.Fragment fragment) {
        app.ui.FragmentLoadingKt.showProgress(fragment);
    }

    /** ...and hidden when it has ended (app.ui.hideProgress). */
    public static void hideLoading(androidx.fragment.app.Fragment fragment) {
        app.ui.FragmentLoadingKt.hideProgress(fragment);
    }
}
