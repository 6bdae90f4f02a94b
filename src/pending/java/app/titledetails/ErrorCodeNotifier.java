package app.titledetails;

import util.ErrorMapper;

/**
 * Same mapping as ErrorCodeHandler. The failure becomes an error code that the presenter shows.
 */
public final class ErrorCodeNotifier extends jb.k_2 implements ib.l_2 {
    public final TitleDetailsPresenter presenter;

    public ErrorCodeNotifier(TitleDetailsPresenter titleDetailsPresenter) {
        super(1);
        this.presenter = titleDetailsPresenter;
    }

    @Override
    public final Object b(Object obj) {
        Throwable th = (Throwable) obj;
        jb.i_2.c(th);
        this.presenter.showError(ErrorMapper.getErrorCode(th));
        return wa.p.a;
    }
}
