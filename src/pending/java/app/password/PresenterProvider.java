package app.password;

import android.content.ComponentCallbacks;

import helpers.ActivityHelper;
import kc.g_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;

/**
 * Resolves the PasswordContract from Koin each time it is invoked, passing the owner provider as
 * the definition parameters.
 */
public final class PresenterProvider extends Lambda implements Function0<PasswordContract> {
    public final ComponentCallbacks callbacks;
    public final Function0 ownerProvider;

    @Override
    public PasswordContract invoke() {
        // The Koin instance is found through the fragment passed in as ComponentCallbacks.
        Scope scope = ((g_2) ActivityHelper.getKoin(this.callbacks).b).d();
        KClass kClass = Reflection.getOrCreateKotlinClass(PasswordContract.class);
        return scope.a(this.ownerProvider, kClass, null);
    }

    public PresenterProvider(ComponentCallbacks callbacks, OwnerProvider ownerProvider) {
        super(0);
        this.callbacks = callbacks;
        this.ownerProvider = ownerProvider;
    }
}
