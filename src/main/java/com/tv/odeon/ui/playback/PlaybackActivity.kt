/*
 * onCreate turns the episode or the title from the intent into a list of Media. It builds one
 * ExoPlayer item per Media, keeping both lists in the same order, over a media source factory that
 * fetches through the authenticated ApiClientProvider. Player events return through
 * PlayerEventListener to onReady, onEnded, onIdle and the other callbacks, which drive
 * ProgressTimer and the next-item countdown. Shared state lives in public fields read by the
 * app/player handlers: the player, lastPosition and the track preferences that applyTrackSelection
 * applies. After onDestroy the player is null, so every later use goes through a null check.
 */
package com.tv.odeon.ui.playback

import android.animation.ValueAnimator
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import app.dispatch.DispatchRunnable
import app.media.Media
import app.player.AdsVisibilityAnimatorListener
import app.player.ApiClientProvider
import app.player.AudioTrackLanguageHandler
import app.player.ConfirmExitDialogHandler
import app.player.MarqueeAnimationListener
import app.player.NoOpHandler
import app.player.SubtitleTrackChosenHandler
import app.player.VideoTrackChosenHandler
import app.player.AudioTrackChosenHandler
import app.player.PlaybackPresenter
import app.player.PlaybackView
import app.player.RestartControlClickListener
import app.player.ResumeControlClickListener
import app.player.ResumeDialogHandler
import app.player.SkipCountdownTimer
import app.player.SubtitleTrackSelectedHandler
import app.player.VideoTrackSelectedHandler
import app.player2.PlayerEventCallbacks
import app.player2.PlayerEventListener
import app.series.model.Episode
import app.series.model.Season
import app.series.model.Title
import app.util.ActivityExtensionsKt
import app.util.getAuthenticationToken
import app.util.getSetupConfigs
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.MimeTypes
import com.tv.odeon.R
import io.reactivex.rxjava3.schedulers.Schedulers
import net.landevex.MediaRequestHeaders
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The player screen: plays the episode's media (then the next episodes of the cached season) or the
 * title's, asks whether to resume at the stored position, and saves the position to the view history
 * periodically and on leaving. Its controls and dialogs are the handlers in app/player.
 */
class PlaybackActivity : AppCompatActivity(), PlaybackView, PlayerEventCallbacks {
    /**
     * The player is null before onCreate and after onDestroy; every use is a safe call or an early
     * return.
     */
    @JvmField var player: ExoPlayer? = null
    @JvmField var trackSelector: DefaultTrackSelector? = null
    @JvmField var selectedAudioLanguage: String? = null
    @JvmField var selectedSubtitleLanguage: String? = null
    @JvmField var maxVideoSize: Pair<Int, Int>? = null
    /**
     * lastPosition starts as the first media's stored position, or 0 when there is none. A value
     * above 0 opens the resume dialog, and savePlayerState updates it.
     */
    @JvmField var lastPosition = 0L
    /**
     * The timer ticks every 30 s while playing; onReady resumes it, and onEnded, onStop and
     * onDestroy pause it.
     */
    @JvmField val progressTimer = ProgressTimer(PROGRESS_PERIOD_MS) { saveProgressThen(NoOpHandler.INSTANCE) }
    @JvmField var season: Season? = null
    /**
     * With HLS, each item uses sourceUrl with the M3U8 MIME type. Otherwise it uses url and leaves
     * the MIME type to ExoPlayer.
     */
    @JvmField var isHls = false
    @JvmField val circularProgressText: Lazy<TextView> = lazy { findViewById(R.id.text_view_playback_countdown) }
    @JvmField val nextEpisodeText: Lazy<TextView> = lazy { findViewById(R.id.text_view_playback_next_episode) }

    private val presenter: PlaybackPresenter by inject { parametersOf(this) }
    /** The media of each item in the player's list, in order. */
    private var medias: List<Media> = emptyList()
    /**
     * A main-looper handler whose only task is the delayed hiding of the controls.
     */
    private val handler = Handler(Looper.getMainLooper())
    /** Hides the controls and unselects the focused button (DispatchRunnable's playback case). */
    private val hideControls = DispatchRunnable(13, this)
    /**
     * The animator is kept only so onDestroy can cancel a scroll still running.
     */
    private var adsAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_playback)
        val episode = intent.getParcelableExtra<Episode>("keyEpisode")
        val title = intent.getParcelableExtra<Title>("keyTitle")
        isHls = intent.getBooleanExtra("isHLS", false)
        if (episode != null) {
            season = presenter.getCachedSeason()
            val episodes = season?.episodes.orEmpty()
            // The episode is searched for by _id in the cached season; -1 means it is missing or
            // there is no season.
            val from = episodes.indexOfFirst { it._id == episode._id }
            // For example, with a season of e1 to e5 and e3 chosen, from is 2 and the items are
            // e3, e4 and e5, each by its first media. Episodes without media are dropped. A
            // missing episode plays alone.
            medias = (if (from >= 0) episodes.drop(from) else listOf(episode)).mapNotNull { it.medias?.firstOrNull() }
        } else {
            // A title plays only its first media, or nothing when it has none.
            medias = title?.medias?.take(1).orEmpty()
        }
        lastPosition = medias.firstOrNull()?.lastPosition ?: 0L

        val selector = DefaultTrackSelector(this)
        trackSelector = selector
        // Every media request goes through this data source, built from the request headers, an
        // injected dependency and the authentication token.
        val dataSource = ApiClientProvider(MediaRequestHeaders(), get(), getAuthenticationToken())
        val exoPlayer = ExoPlayer.Builder(this).setTrackSelector(selector)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSource)).build()
        player = exoPlayer
        exoPlayer.addListener(PlayerEventListener(this))
        // There is one item per entry of medias, in the same order, because saveProgressThen maps
        // currentMediaItemIndex back into medias.
        exoPlayer.setMediaItems(medias.map {
            MediaItem.Builder().setMediaId(it.mediaId.toString()).setUri(if (isHls) it.sourceUrl else it.url)
                .setMimeType(if (isHls) MimeTypes.APPLICATION_M3U8 else null).setSubtitleConfigurations(subtitlesOf(it)).build()
        })
        // The player pauses at the end of each item with reason END_OF_MEDIA_ITEM, and
        // onPlayWhenReadyChanged turns that pause into the countdown.
        exoPlayer.pauseAtEndOfMediaItems = true
        exoPlayer.prepare()
        findViewById<PlayerView>(R.id.player_view_playback).player = exoPlayer
        playbackControls().player = exoPlayer
        findViewById<View>(R.id.button_playback_play).setOnClickListener(ResumeControlClickListener(this, 0))
        findViewById<View>(R.id.button_playback_pause).setOnClickListener(RestartControlClickListener(this, 1))
        findViewById<View>(R.id.button_playback_next).setOnClickListener(RestartControlClickListener(this, 0))
        findViewById<View>(R.id.button_playback_repeat).setOnClickListener(ResumeControlClickListener(this, 1))
        findViewById<View>(R.id.button_playback_tracks).setOnClickListener { toggleTrackSelector() }
        // The first hide is scheduled here; dispatchKeyEvent moves it on with every key.
        handler.postDelayed(hideControls, CONTROLS_TIMEOUT_MS)
        // Ads scroll only when the setup has a non-blank text; a null setup or blank text skips
        // them.
        getSetupConfigs()?.adsText?.takeIf { it.isNotBlank() }?.let { scrollAds(it) }
        presenter.loadSubtitleStyle()

        // When a stored position exists, playWhenReady is left false here and ResumeDialogHandler
        // gets the answer. Otherwise playback starts at once from the beginning.
        if (lastPosition > 0) {
            ActivityExtensionsKt.showDialog(this, null, getString(R.string.playback_resume_description),
                getString(R.string.playback_resume_continue), getString(R.string.playback_resume_restart), false,
                ResumeDialogHandler(this), 1)
        } else {
            exoPlayer.playWhenReady = true
        }
    }

    /** The media's subtitles as side-loaded text tracks; the selected or forced one is selected by default. */
    private fun subtitlesOf(media: Media): List<MediaItem.SubtitleConfiguration> =
        (media.subtitles.orEmpty() + listOfNotNull(media.forcedSubtitle)).distinctBy { it.url }.map {
            // distinctBy url keeps a forced subtitle that is also in the list only once. A track
            // gets the default flag when it is marked selected or is the forced one.
            MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.url)).setMimeType(MimeTypes.TEXT_VTT)
                .setLanguage(it.language?.tag).setLabel(it.language?.description)
                .setSelectionFlags(if (it.selected || it.url == media.forcedSubtitle?.url) C.SELECTION_FLAG_DEFAULT else 0).build()
        }

    /** Scrolls the setup's ads text across the player once, from the right edge until it has left on the left. */
    private fun scrollAds(text: String) {
        // The text is set before the animator starts, so the listeners measure the real text.
        val ads = findViewById<TextView>(R.id.text_view_playback_ads)
        ads.text = text
        // The value runs linearly from 0 to 1 over ADS_DURATION_MS, so at 7.5 s the listeners get
        // 0.5.
        adsAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ADS_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener(MarqueeAnimationListener(this@PlaybackActivity, ads))
            addListener(AdsVisibilityAnimatorListener(ads, findViewById(R.id.horizontal_scroll_view_playback_ads)))
            start()
        }
    }

    override fun applySubtitleStyle(subtitleFontSize: Float?, subtitleColor: Int?) {
        // Without a subtitle view, neither the size nor the color is applied.
        val subtitles = findViewById<PlayerView>(R.id.player_view_playback).subtitleView ?: return
        // A null size or color leaves that part of the style unchanged.
        subtitleFontSize?.let { subtitles.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        subtitleColor?.let {
            // Only the text color is set; the background and window are transparent, with no edge.
            subtitles.setStyle(CaptionStyleCompat(it, Color.TRANSPARENT, Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_NONE, Color.BLACK, null))
        }
    }

    fun playbackControls(): PlayerControlView = findViewById(R.id.player_control_view_playback)

    /**
     * When nothing in the controls has focus, the play button is returned.
     */
    fun focusedButton(): View = playbackControls().findFocus() ?: findViewById(R.id.button_playback_play)

    fun getCircularProgressBar(): View = findViewById(R.id.progress_bar_playback_countdown)

    /** A key shows the hidden controls (and does nothing else); they hide CONTROLS_TIMEOUT_MS after the last key. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Every key, including one passed on, restarts the CONTROLS_TIMEOUT_MS countdown to
        // hiding.
        handler.removeCallbacks(hideControls)
        handler.postDelayed(hideControls, CONTROLS_TIMEOUT_MS)
        val selectorShown = findViewById<View>(R.id.linear_layout_playback_tracks).visibility == View.VISIBLE
        // While the controls and the track selector are hidden, any key but back is consumed.
        // ACTION_DOWN shows the controls and ACTION_UP is swallowed, so the first press never acts
        // on the player. Back always passes, so onBackPressed still asks.
        if (!playbackControls().isVisible && !selectorShown && event.keyCode != KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) playbackControls().show()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /** Shows the track selector (the player's current audio, subtitle and video groups, a list each) when hidden, hides it when shown. */
    fun toggleTrackSelector() {
        val selector = findViewById<LinearLayout>(R.id.linear_layout_playback_tracks)
        if (selector.visibility == View.VISIBLE) {
            selector.visibility = View.GONE
            return
        }
        // The lists are rebuilt on every opening, so they show the player's current track groups.
        selector.removeAllViews()
        // Before the player exists or after release, there are no groups and only an empty
        // selector is shown.
        val groups = player?.currentTracks?.groups.orEmpty()
        addTrackList(selector, groups, C.TRACK_TYPE_AUDIO, R.string.playback_tracks_audio, AudioTrackLanguageHandler(this), AudioTrackChosenHandler(this))
        addTrackList(selector, groups, C.TRACK_TYPE_TEXT, R.string.playback_tracks_subtitles, SubtitleTrackSelectedHandler(this), SubtitleTrackChosenHandler(this))
        addTrackList(selector, groups, C.TRACK_TYPE_VIDEO, R.string.playback_tracks_video, VideoTrackSelectedHandler(this), VideoTrackChosenHandler(this))
        selector.visibility = View.VISIBLE
        // The headers are TextViews, so focus goes to the first track Button, if any.
        selector.children.firstOrNull { it is Button }?.requestFocus()
    }

    /** The list of [type]'s groups: a choice goes to [onSelected], then [onChosen] (true) toggles the selector. */
    private fun addTrackList(selector: LinearLayout, groups: List<Tracks.Group>, type: Int, title: Int,
                             onSelected: Function1<TrackGroup, *>, onChosen: Function1<Boolean, *>) {
        val ofType = groups.filter { it.type == type }
        // A type with no groups adds neither a header nor buttons.
        if (ofType.isEmpty()) return
        selector.addView(TextView(this).apply { setText(title) })
        for (group in ofType) {
            // The group's first track names the button: video shows its size, such as 1920x1080;
            // audio and text show the label, else the language.
            val format = group.getTrackFormat(0)
            selector.addView(Button(this).apply {
                text = if (type == C.TRACK_TYPE_VIDEO) "${format.width}x${format.height}" else format.label ?: format.language
                // The button is marked when the group has a selected track.
                isSelected = group.isSelected
                // The order is fixed: the group goes to onSelected first, then onChosen(true).
                setOnClickListener { onSelected(group.mediaTrackGroup); onChosen(true) }
            })
        }
    }

    /** Applies the chosen audio and subtitle languages and the maximum video size. */
    fun applyTrackSelection(selector: TrackSelector) {
        // Any selector other than DefaultTrackSelector is left untouched.
        val default = selector as? DefaultTrackSelector ?: return
        val parameters = default.buildUponParameters()
            .setPreferredAudioLanguage(selectedAudioLanguage)
            .setPreferredTextLanguage(selectedSubtitleLanguage)
        // Without a stored size, the selector's current maximum is kept.
        maxVideoSize?.let { parameters.setMaxVideoSize(it.first, it.second) }
        default.setParameters(parameters)
    }

    fun savePlayerState() {
        player?.let { lastPosition = it.currentPosition }
    }

    /**
     * Posts the current item's position to the view history off the main thread (the presenter
     * waits for the answer), then runs [then] on the main thread whatever the outcome.
     */
    fun saveProgressThen(then: Function0<*>) {
        // Nothing is saved after release, or when the current index is outside medias.
        val exoPlayer = player ?: return
        val media = medias.getOrNull(exoPlayer.currentMediaItemIndex) ?: return
        // The position is read here on the main thread, where the player was built, before the
        // work moves to the io thread.
        val position = exoPlayer.currentPosition
        val main = Handler(Looper.getMainLooper())
        // This runs on the io scheduler because the presenter blocks until the answer.
        Schedulers.io().scheduleDirect {
            presenter.saveStopPoint(media, position, object : SuccessCallback {
                // Both outcomes post then to the main thread, so callers can touch views.
                override fun invoke() { main.post { then() } }
            }, object : ErrorCallback {
                override fun invoke(message: String) {
                    Log.e("PlaybackActivity", message)
                    main.post { then() }
                }
            })
        }
    }

    override fun onBackPressed() {
        // Playback is paused while the exit question is open.
        player?.playWhenReady = false
        ActivityExtensionsKt.showDialog(this, null, getString(R.string.playback_exit_description),
            getString(R.string.alert_button_text_positive), getString(R.string.alert_button_text_negative), true,
            ConfirmExitDialogHandler(this), 1)
    }

    override fun onStop() {
        // Order: stop the periodic saves, keep the position, save it once more, then pause
        // playback.
        progressTimer.pause()
        savePlayerState()
        saveProgressThen(NoOpHandler.INSTANCE)
        player?.playWhenReady = false
        super.onStop()
    }

    override fun onDestroy() {
        handler.removeCallbacks(hideControls)
        adsAnimator?.cancel()
        progressTimer.pause()
        // Releasing and nulling the player makes the later callbacks and saves return early.
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onReady() = progressTimer.resume()

    override fun onEnded() = progressTimer.pause()

    override fun onBuffering() {}

    /** A stream stopped to move to another item (HLS) is prepared again there; after an error it stays stopped. */
    override fun onIdle() {
        if (player?.playerError == null) player?.prepare()
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /** The player pauses at the end of each item; with a next one the countdown moves to it. */
    override fun onPlayWhenReadyChanged(reason: Int, playWhenReady: Boolean) {
        // Only an end-of-item pause with a following item starts the countdown. A pause at the
        // last item's end, or a user pause, changes nothing here.
        if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM && player?.hasNextMediaItem() == true) {
            getCircularProgressBar().visibility = View.VISIBLE
            circularProgressText.value.visibility = View.VISIBLE
            nextEpisodeText.value.visibility = View.VISIBLE
            SkipCountdownTimer(this).start()
        }
    }

    /** A move to another item (next episode, countdown) plays it. */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Only seek transitions are matched. After an end-of-item pause, playWhenReady is false,
        // so it is set back to true.
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) player?.playWhenReady = true
    }

    override fun onRepeatModeChanged(repeatType: Int) {}

    /**
     * This runs AppCompatActivity's own back handling, which skips this class's override and its
     * dialog.
     */
    private fun superOnBackPressed() = super.onBackPressed()

    companion object {
        /** Read by the handlers in app/player; its value is not used. */
        const val requestCode = 0
        // A save every 30 s while playing.
        private const val PROGRESS_PERIOD_MS = 30_000L
        // The controls hide after 5 s without keys.
        private const val CONTROLS_TIMEOUT_MS = 5_000L
        // One ads scroll lasts 15 s.
        private const val ADS_DURATION_MS = 15_000L

        // A static entry for Java callers to leave without the exit question.
        @JvmStatic
        fun callSuperOnBackPressed(activity: PlaybackActivity) = activity.superOnBackPressed()
    }
}
