/*
 * Error callback that turns a Throwable into a message resource id with
 * ErrorMessages.getMessageRes and hands it to the presenter's showError.
 */
package app.titledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.util.ErrorMessages;

public final class ErrorCodeHandler extends Lambda implements Function1 {
    public final TitleDetailsPresenter presenter;

    public ErrorCodeHandler(TitleDetailsPresenter titleDetailsPresenter) {
        super(1);
        this.presenter = titleDetailsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable fails here, before any message reaches the presenter.
        Intrinsics.checkNotNull(th);
        this.presenter.showError(ErrorMessages.getMessageRes(th));
        return Unit.INSTANCE;
    }
}
