/*
 * Error callback that maps a Throwable to a message resource through ErrorMessages.getMessageRes
 * and shows it via the presenter's showError.
 */
package app.titledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.util.ErrorMessages;

public final class ErrorCodeNotifier extends Lambda implements Function1 {
    public final TitleDetailsPresenter presenter;

    public ErrorCodeNotifier(TitleDetailsPresenter titleDetailsPresenter) {
        super(1);
        this.presenter = titleDetailsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Null input fails this check, so showError is never called without an error.
        Intrinsics.checkNotNull(th);
        this.presenter.showError(ErrorMessages.getMessageRes(th));
        return Unit.INSTANCE;
    }
}
