package com.tv.odeon.ui.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What the playback screen runs when saving the stop point fails: it gets the message. */
public interface ErrorCallback extends Function1<String, Unit> {
}
