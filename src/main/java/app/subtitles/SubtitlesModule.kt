package app.subtitles

import org.koin.dsl.module

/** Loaded by SubtitlesFragment while it is shown. */
val subtitlesModule = module {
    // Each injection builds a new view model, with the view passed as its parameter.
    factory { (view: SubtitlesView) -> SubtitlesViewModel(view, get()) }
}
