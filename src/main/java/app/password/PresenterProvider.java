/*
 * Resolves the PasswordContract from the Koin container reached through a component, passing the
 * owner provider's parameters so the factory receives the fragment as its view.
 */
package app.password;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;

public final class PresenterProvider extends Lambda<PasswordContract> implements Function0<PasswordContract> {
    public final ComponentCallbacks callbacks;
    public final Function0 ownerProvider;

    @Override
    public PasswordContract invoke() {
        // The component is the fragment itself, which gives access to the global Koin container.
        org.koin.core.Koin scope = ComponentCallbackExtKt.getKoin(this.callbacks);
        KClass kClass = Reflection.getOrCreateKotlinClass(PasswordContract.class);
        // No qualifier is used; the third argument supplies the parameters lazily when Koin builds
        // the definition.
        return (PasswordContract) scope.get(kClass, null, this.ownerProvider);
    }

    public PresenterProvider(ComponentCallbacks callbacks, OwnerProvider ownerProvider) {
        super(0);
        this.callbacks = callbacks;
        this.ownerProvider = ownerProvider;
    }
}
