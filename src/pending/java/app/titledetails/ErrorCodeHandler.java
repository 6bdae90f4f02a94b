package app.titledetails;

import util.ErrorMapper;

/**
 * Maps a failure to an error code and passes that code to the presenter.
 */
public final class ErrorCodeHandler extends jb.k_2 implements ib.l_2 {
    public final TitleDetailsPresenter presenter;

    public ErrorCodeHandler(TitleDetailsPresenter titleDetailsPresenter) {
        super(1);
        this.presenter = titleDetailsPresenter;
    }

    @Override
    public final Object b(Object obj) {
        Throwable th = (Throwable) obj;
        // The throwable must be non-null before it is mapped.
        jb.i_2.c(th);
        this.presenter.showError(ErrorMapper.getErrorCode(th));
        return wa.p.a;
    }
}
