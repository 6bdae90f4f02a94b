package app.player;

import injection.ModuleFactories;
import modules.Module;

public final class PlaybackModules {
    /**
     * Built once, when the class loads, from PlaybackModuleDefinition.
     */
    public static final Module playbackModule = ModuleFactories.module(true, PlaybackModuleDefinition.INSTANCE, 1);
}
