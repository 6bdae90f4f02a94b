package com.tv.odeon.ui.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What the playback screen runs once the stop point is saved. */
public interface SuccessCallback extends Function0<Unit> {
}
