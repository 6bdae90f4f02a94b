/*
 * Wraps one boolean for delivery to listeners through ListenerList: tag 0 reports a
 * play-when-ready change and any other tag a loading change, each listener receiving the same
 * stored value.
 */
package app.dispatch;

import t4.ListenerList;

// Delivers a boolean state change to a playback listener, selected by index.
public final class BooleanDispatcher implements ListenerList.Event {

    public final boolean value;
    public final int tag;

    @Override
    public final void invoke(Object obj) {
        boolean value = this.value;
        int tag = this.tag;
        switch (tag) {
            case 0:
                ((PlayerEvents.PlaybackListener) obj).onPlayWhenReadyChanged(value);
                return;
            // Not just tag 1: every nonzero tag reaches this branch.
            default:
                ((PlayerEvents.PlaybackListener) obj).onLoadingChanged(value);
                return;
        }
    }

    public BooleanDispatcher(int tag, boolean value) {
        this.tag = tag;
        this.value = value;
    }
}
