/*
 * Routes a tag to one of fourteen branches, each casting obj to its receiver and args to its
 * payload, so a mismatched pair throws ClassCastException. Each branch then updates that
 * receiver's fields or forwards the payload to its listener. The method is static and keeps no
 * state between calls; the branches share only the locals j, i and z2, which are reset on each
 * call. Case 0 has an ordering rule: it applies a timeline change only once the receiver's count
 * of pending updates falls to zero.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import a3.DrmManager;
import a4.BackgroundTask;
import c3.SeekMap;
import f4.PlaylistTracker;
import kotlin.jvm.internal.Intrinsics;
import r6.ServiceClient;
import r6.UnavailableException;
import s6.Provider;
import s6.ProviderHolder;
import s8.KeyboardAdapter;
import t4.Assertions;
import t4.Util;
import u4.DecoderCounters;
import u4.VideoEventListener;
import y2.AudioEventListener;
import app.subcategories.SubcategoriesActivity;
import z2.Format;
import z3.PlayerProgress;
import z3.PlayerProgressListener;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * SwitchRunnable's tags that the app never reaches: 0 to 11 are library internals (ExoPlayer's
 * player, audio and video event dispatchers, DRM, progressive and HLS loading; Play services'
 * provider install), 12 a keyboard key's popup that this version's KeyboardAdapter does not have;
 * the last sets SubCategoriesActivity's backdrop, which that screen does with its own lambda.
 * Kept here, out of the build.
 */
final class SwitchRunnableOtherCases {
    static void run(int tag, Object obj, Object args) {
        // j starts at -9223372036854775807 on every call. Case 0 overwrites it only on a reported
        // discontinuity, and case 5 both builds its Unseekable map from it and compares the
        // duration against it.
        long j = -9223372036854775807L;
        // i starts at 1 and is case 0's discontinuity flag; z2 starts true and is case 5's live
        // flag.
        int i = 1;
        boolean z2 = true;
        switch (tag) {
            case 0:
                PlaybackController playbackController = (PlaybackController) obj;
                PlayerWorker.TimelineChange timelineChange = (PlayerWorker.TimelineChange) args;
                // Acknowledged updates are subtracted from the pending count, and the position and
                // window index are stored at once, but the timeline is applied only at zero. With
                // 3 pending and ackCount 1 the count becomes 2 and the method returns; a later
                // ackCount of 2 brings it to 0.
                int i2 = playbackController.pendingUpdateCount - timelineChange.ackCount;
                playbackController.pendingUpdateCount = i2;
                if (timelineChange.hasPosition) {
                    playbackController.pendingPositionMs = timelineChange.position;
                    playbackController.hasPendingPosition = true;
                }
                if (timelineChange.hasWindowIndex) {
                    playbackController.pendingWindowIndex = timelineChange.windowIndex;
                }
                if (i2 == 0) {
                    Timeline timeline = timelineChange.periodInfo.timeline;
                    // Going from a non-empty to an empty timeline resets the masking window index
                    // to -1 and its position to 0.
                    if (!playbackController.playerTimeline.timeline.isEmpty() && timeline.isEmpty()) {
                        playbackController.maskingWindowIndex = -1;
                        playbackController.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The new timeline must hold one child per source entry, which
                        // Assertions.checkArgument is given to check, and each child is copied to
                        // the entry at the same index.
                        List list = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        Assertions.checkArgument(list.size() == playbackController.sourceEntries.size());
                        for (int i3 = 0; i3 < list.size(); i3++) {
                            ((PlaybackController.SourceEntry) playbackController.sourceEntries.get(i3)).timeline = (Timeline) list.get(i3);
                        }
                    }
                    if (playbackController.hasPendingPosition) {
                        // Same period and position: no discontinuity to report.
                        if (timelineChange.periodInfo.periodId.equals(playbackController.playerTimeline.periodId) && timelineChange.periodInfo.requestedPositionUs == playbackController.playerTimeline.positionUs) {
                            i = 0;
                        }
                        if (i != 0) {
                            // For a non-ad period of a non-empty timeline, the period is looked up
                            // by uid into the reused period object and its window offset is added.
                            // A requested 2,000,000 with positionInWindowUs 500,000 gives j of
                            // 2,500,000; otherwise the requested position is used as is.
                            if (!timeline.isEmpty() && !timelineChange.periodInfo.periodId.isAd()) {
                                PeriodInfo periodInfo = timelineChange.periodInfo;
                                long requestedPositionUs = periodInfo.requestedPositionUs;
                                Timeline.Period period = playbackController.period;
                                timeline.getPeriodByUid(periodInfo.periodId.uid, period);
                                j = requestedPositionUs + period.positionInWindowUs;
                            } else {
                                j = timelineChange.periodInfo.requestedPositionUs;
                            }
                        }
                    } else {
                        // Without a pending position nothing is reported: j goes back to its
                        // starting value and i to 0.
                        j = -9223372036854775807L;
                        i = 0;
                    }
                    // The pending flag is cleared before updatePlaybackInfo, so the next change
                    // starts without a stored position; the discontinuity result goes in as i != 0
                    // alongside j.
                    playbackController.hasPendingPosition = false;
                    playbackController.updatePlaybackInfo(timelineChange.periodInfo, 1, playbackController.pendingWindowIndex, false, i != 0, playbackController.pendingPositionMs, j, -1);
                    return;
                }
                return;
            case 1:
                AudioEventListener.EventListenerHolder holder = (AudioEventListener.EventListenerHolder) obj;
                String str = (String) args;
                // getClass() throws NullPointerException when holder is null, so a null receiver
                // fails before the listener is reached; cases 2, 3, 9 and 10 do the same.
                holder.getClass();
                int i5 = Util.SDK_INT;
                holder.listener.onDecoderReleased(str);
                return;
            case 2:
                AudioEventListener.EventListenerHolder holder2 = (AudioEventListener.EventListenerHolder) obj;
                Format format = (Format) args;
                holder2.getClass();
                int i6 = Util.SDK_INT;
                holder2.listener.onDisabled(format);
                return;
            case 3:
                AudioEventListener.EventListenerHolder holder3 = (AudioEventListener.EventListenerHolder) obj;
                Exception exc = (Exception) args;
                holder3.getClass();
                int i7 = Util.SDK_INT;
                holder3.listener.onAudioError(exc);
                return;
            case 4:
                DrmManager.DrmSessionHolder drmSessionHolder = (DrmManager.DrmSessionHolder) obj;
                DrmEvent drmEvent = (DrmEvent) args;
                DrmManager drmManager = drmSessionHolder.this$0;
                // A session is acquired only while prepareCount is not 0 and this holder is not
                // released. looper.getClass() makes a null playback looper throw, and the holder
                // then joins preacquiredSessions; in any other state the event is dropped.
                if (drmManager.prepareCount != 0 && !drmSessionHolder.isReleased) {
                    Looper looper = drmManager.playbackLooper;
                    looper.getClass();
                    drmSessionHolder.session = drmManager.acquireSession(looper, drmSessionHolder.eventDispatcher, drmEvent, false);
                    drmManager.preacquiredSessions.add(drmSessionHolder);
                    return;
                }
                return;
            case 5:
                PlayerProgress playerProgress = (PlayerProgress) obj;
                SeekMap seekMap = (SeekMap) args;
                // When icyHeaders is set, the stored map is an Unseekable one built from j, but
                // durationUs and isSeekable are still read from the map that was passed in.
                playerProgress.seekMap = playerProgress.icyHeaders == null ? seekMap : new SeekMap.Unseekable(j);
                playerProgress.durationUs = seekMap.getDurationUs();
                // The source counts as live only when its length is unknown and the map's duration
                // equals j; then isLive is true and dataType 7. A known length or a duration such
                // as 10,000,000 gives false and 1.
                if (playerProgress.isLengthKnown || seekMap.getDurationUs() != j) {
                    z2 = false;
                }
                playerProgress.isLive = z2;
                playerProgress.dataType = z2 ? 7 : 1;
                ((PlayerProgressListener) playerProgress.listener).onSourceInfoRefreshed(playerProgress.durationUs, seekMap.isSeekable(), playerProgress.isLive);
                // maybeFinishPrepare runs only while prepared is false; once prepared, a new map
                // only refreshes the listener.
                if (!playerProgress.prepared) {
                    playerProgress.maybeFinishPrepare();
                    return;
                }
                return;
            case 6:
                androidx.appcompat.widget.r0_2.i(obj);
                int i16 = BackgroundTask.defaultFlags;
                throw null;
            case 7:
                ((BackgroundTask.Listener) obj).getClass();
                int i17 = BackgroundTask.defaultFlags;
                throw null;
            case 8:
                PlaylistTracker.UriLoader uriLoader = (PlaylistTracker.UriLoader) obj;
                Uri uri = (Uri) args;
                // loadPending is cleared before loadPlaylist runs, so the flag already reads false
                // during that load.
                uriLoader.loadPending = false;
                uriLoader.loadPlaylist(uri);
                return;
            case 9:
                VideoEventListener.ListenerHolder listenerHolder = (VideoEventListener.ListenerHolder) obj;
                Format format2 = (Format) args;
                listenerHolder.getClass();
                int i8 = Util.SDK_INT;
                listenerHolder.listener.onDisabled(format2);
                return;
            case 10:
                VideoEventListener.ListenerHolder listenerHolder2 = (VideoEventListener.ListenerHolder) obj;
                DecoderCounters decoderCounters = (DecoderCounters) args;
                listenerHolder2.getClass();
                int i9 = Util.SDK_INT;
                listenerHolder2.listener.onVideoSizeChanged(decoderCounters);
                return;
            case 11:
                Executor executor = (Executor) obj;
                ServiceClient.ResultCallback resultCallback = (ServiceClient.ResultCallback) args;
                try {
                    Provider provider = ProviderHolder.get();
                    // The provider lookup comes first, so it can throw before either path. A null
                    // executor runs the result callback at once on the calling thread; otherwise a
                    // ViewRunnable with tag 10, carrying the callback and provider, is handed to
                    // the executor.
                    if (executor == null) {
                        ((Callback) resultCallback).deliverResult();
                    } else {
                        executor.execute(new ViewRunnable(10, resultCallback, provider));
                    }
                } catch (UnavailableException e) {
                    // No provider available: nothing is delivered.
                }
                return;
            case 12:
                KeyboardAdapter.ViewHolder viewHolder = (KeyboardAdapter.ViewHolder) obj;
                View view = (View) args;
                int i10 = KeyboardAdapter.ViewHolder.ANCHOR_FLAG;
                // Intrinsics.checkNotNullParameter throws when the holder or the item view is
                // null, before the popup is shown as a drop-down anchored to that item view.
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(view, "$itemView");
                viewHolder.getPopup().showAsDropDown(view);
                return;
            default:
                // Any tag outside 0 to 12 lands here, so obj must be a SubcategoriesActivity and
                // args a drawable. The backdrop view is taken from the activity's lazy holder and
                // checked non-null before its background is replaced.
                SubcategoriesActivity subcategoriesActivity = (SubcategoriesActivity) obj;
                Drawable drawable3 = (Drawable) args;
                int i15 = SubcategoriesActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(subcategoriesActivity, "this$0");
                Object value3 = subcategoriesActivity.backdropView.getValue();
                Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
                ((ImageView) value3).setBackground(drawable3);
                return;
        }
    }
}
