/*
 * Dispatches tags 0 to 3 and a default branch the same way ArgRunnable does: a static run casts
 * its three untyped arguments by tag and forwards them to a queue collector, a load or video event
 * listener, a poster card loader or a call callback.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;

import com.tv.odeon.ui.components.cards.posterCard.PosterCard;

import a6.PresenterSet;
import hf.CallCallback;
import hf.CallExecutor;
import hf.CallResponse;
import t4.Util;
import u4.VideoEventListener;
import z2.ReuseEvaluation;
import z3.LoadData;
import z3.LoadEventListener;
import z3.PresenterSource;

import java.io.IOException;

/**
 * ArgRunnable's tags that the app never reaches: ExoPlayer's and a media queue's event dispatch,
 * Retrofit's callback executor, and a PosterCard.loadImageTask that this version's PosterCard
 * does not have. Kept here, out of the build.
 */
final class ArgRunnableOtherCases {
    static void run(int tag, Object obj, Object args, Object obj2) {
        switch (tag) {
            case 0:
                PresenterHolder presenterHolder = (PresenterHolder) obj;
                PresenterSet.PresenterArgs presenterArgs = (PresenterSet.PresenterArgs) args;
                PresenterSource.PresenterCallback presenterCallback = (PresenterSource.PresenterCallback) obj2;
                // getClass() serves as a null check here, throwing NullPointerException before the
                // collector field is read.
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
                // The listener gets the no-argument onInputFormatChanged first, then the overload
                // with the DRM event and reuse evaluation.
                listener.onInputFormatChanged();
                listener.onInputFormatChanged(drmEvent, reuseEvaluation);
                return;
            case 3:
                PosterCard.loadImageTask((PosterCard) obj, (String) args, (Drawable) obj2);
                return;
            // Any tag other than 0 to 3 lands here.
            default:
                CallExecutor.PendingCall.CallTask callTask = (CallExecutor.PendingCall.CallTask) obj;
                CallCallback callback = (CallCallback) args;
                CallResponse response = (CallResponse) obj2;
                CallExecutor.PendingCall pendingCall = callTask.this$0;
                // Cancellation is checked when the task runs, not when the response arrived, so a
                // call canceled in between reports an IOException with message "Canceled" and the
                // response is dropped.
                if (pendingCall.cancelSignal.isCanceled()) {
                    callback.onFailure(pendingCall, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(pendingCall, response);
                    return;
                }
        }
    }
}
