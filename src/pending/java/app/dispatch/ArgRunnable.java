package app.dispatch;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.tv.odeon.ui.components.cards.posterCard.PosterCard;

import a6.PresenterSet;
import hf.CallCallback;
import hf.CallExecutor;
import hf.CallResponse;
import jb.Intrinsics;
import t4.Util;
import u4.VideoEventListener;
import z2.ReuseEvaluation;
import z3.LoadData;
import z3.LoadEventListener;
import z3.PresenterSource;

import java.io.IOException;

// Runs one of several deferred actions with up to three arguments, selected by tag.
public final class ArgRunnable implements Runnable {

    public final Object obj;
    public final Object args;
    public final Object obj2;
    public final int tag;

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                PresenterHolder presenterHolder = (PresenterHolder) obj;
                PresenterSet.PresenterArgs presenterArgs = (PresenterSet.PresenterArgs) args;
                PresenterSource.PresenterCallback presenterCallback = (PresenterSource.PresenterCallback) obj2;
                presenterHolder.getClass();
                presenterHolder.collector.onQueueUpdated(presenterArgs.build(), presenterCallback);
                return;
            case 1:
                ((LoadEventListener) args).onLoadEvent(((LoadEventListener.EventTarget) obj).windowIndex, ((LoadEventListener.EventTarget) obj).periodId, (LoadData) obj2);
                return;
            case 2:
                VideoEventListener.ListenerHolder listenerHolder = (VideoEventListener.ListenerHolder) obj;
                DrmEvent drmEvent = (DrmEvent) args;
                ReuseEvaluation reuseEvaluation = (ReuseEvaluation) obj2;
                listenerHolder.getClass();
                int i = Util.SDK_INT;
                VideoEventListener listener = listenerHolder.listener;
                listener.onInputFormatChanged();
                listener.onInputFormatChanged(drmEvent, reuseEvaluation);
                return;
            case 3:
                PosterCard.loadImageTask((PosterCard) obj, (String) args, (Drawable) obj2);
                return;
            case 4:
                View view = (View) args;
                Integer num = (Integer) obj;
                Rect rect = (Rect) obj2;
                Intrinsics.checkNotNullParameter(view, "$this_requestFocusPost");
                if (num != null) {
                    view.requestFocus(num.intValue(), rect);
                    return;
                } else {
                    view.requestFocus();
                    return;
                }
            default:
                CallExecutor.PendingCall.CallTask callTask = (CallExecutor.PendingCall.CallTask) obj;
                CallCallback callback = (CallCallback) args;
                CallResponse response = (CallResponse) obj2;
                CallExecutor.PendingCall pendingCall = callTask.this$0;
                if (pendingCall.cancelSignal.isCanceled()) {
                    callback.onFailure(pendingCall, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(pendingCall, response);
                    return;
                }
        }
    }

    public ArgRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.tag = i;
        this.obj = obj;
        this.args = obj2;
        this.obj2 = obj3;
    }
}
