package app.password;

import b1.v_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the value handed to the presenter definition when the presenter is resolved.
 */
public final class OwnerProvider extends Lambda implements Function0<Object> {
    public final RequestPasswordDialogFragment fragment;

    @Override
    public Object invoke() {
        return v_2.Q(fragment);
    }

    public OwnerProvider(RequestPasswordDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
