package app.dispatch;

import t4.ListenerList;

// Delivers a boolean state change to a playback listener, selected by index.
public final class BooleanDispatcher implements ListenerList.Event {

    public final boolean keysValid;
    public final int zerothIndexValid;

    @Override
    public final void invoke(Object obj) {
        boolean z = this.keysValid;
        int i = this.zerothIndexValid;
        switch (i) {
            case 0:
                ((PlayerEvents.PlaybackListener) obj).onPlayWhenReadyChanged(z);
                return;
            default:
                ((PlayerEvents.PlaybackListener) obj).onLoadingChanged(z);
                return;
        }
    }

    public BooleanDispatcher(int i, boolean z) {
        this.zerothIndexValid = i;
        this.keysValid = z;
    }
}
