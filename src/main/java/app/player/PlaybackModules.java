/*
 * Builds the playback Koin module by running PlaybackModuleDefinition on it.
 */
package app.player;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;
public final class PlaybackModules {
    public static final Module playbackModule = ModuleKt.module(false, true, PlaybackModuleDefinition.INSTANCE);
}
