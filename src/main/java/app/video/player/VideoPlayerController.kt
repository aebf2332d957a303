/*
 * Wraps one ExoPlayer and a StyledPlayerView and turns player callbacks into PlayerState values on
 * playStateLiveData. The player is built in init. playVideo then swaps in the caller's view, sets
 * a progressive media source for the URL, starts playback, registers a lifecycle observer and
 * hands the LiveData to the caller's block. pause and play drive the player and post PAUSE or
 * PLAYING. Because LiveData.value is set directly, these methods and the listener callbacks must
 * run on the main thread.
 */
package app.video.player

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.service2.log.LogFactory
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.video.VideoSize
import java.util.Objects

class VideoPlayerController(
    val context: Context,
    private var lifecycleOwner: LifecycleOwner
) {

    private val logger = LogFactory.scoped("player")
    /**
     * Every state change is posted here, and LiveData delivers only the latest value to its
     * observers.
     */
    val playStateLiveData = MutableLiveData<PlayStatus>()
    /**
     * Set on the first READY so the addVideoView debug line is logged once per controller.
     */
    private var videoViewAdded = false

    val listener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            logger.log("onPlaybackStateChanged $state")
            // Only raw states 1 to 4 are mapped, and any other value is just logged.
            when (state) {
                // 播放结束
                4 -> {
                    playStateLiveData.value = PlayStatus(PlayerState.COMPLETE)
                }

                // 播放错误
                1 -> {
                    playStateLiveData.value = PlayStatus(PlayerState.ERROR)
                }

                // 缓冲中
                2 -> {
                    playStateLiveData.value = PlayStatus(PlayerState.BUFFERING)
                }

                // 准备好 等下一个状态
                3 -> {
                    if (!videoViewAdded) {
                        logger.delegate.debug("", "addVideoView", null)
                        videoViewAdded = true
                    }
                    playStateLiveData.value = PlayStatus(PlayerState.READY)
                }
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            logger.log("onPlayWhenReadyChanged $playWhenReady")
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            val videoWidth = videoSize.width
            val videoHeight = videoSize.height
            // This is integer division, so 1920x1080 gives 1 and 720x1280 gives 0; a zero height
            // also gives 0 instead of throwing ArithmeticException.
            val ratio = if (videoHeight == 0) 0 else videoWidth / videoHeight
            logger.log("onVideoSizeChanged width: $videoWidth" + "   height:" + videoHeight + "  ratio:" + ratio)
            // This uses videoView, so after playVideo it resizes the caller's view and not the one
            // built in init.
            videoView.setResizeMode(4)
        }

        override fun onRenderedFirstFrame() {
            logger.delegate.info("", "onRenderedFirstFrame", null)
            playStateLiveData.value = PlayStatus(PlayerState.FIRST_FRAME)
        }
    }

    lateinit var videoView: StyledPlayerView
    lateinit var videoPlayer: ExoPlayer

    init {
        // This default view is replaced by the view passed to playVideo.
        videoView = StyledPlayerView(context)
        // a player builder may only be built once
        videoPlayer = ExoPlayer.Builder(context).build()
        videoView.setUseController(false)
        videoView.setPlayer(videoPlayer)
        videoPlayer.addListener(listener)
    }

    @JvmOverloads
    fun playVideo(
        playView: StyledPlayerView,
        url: String,
        lifecycleObserver: LifecycleEventObserver = PlayerLifecycleObserver(this),
        block: (MutableLiveData<PlayStatus>) -> Unit
    ) {
        // From here on, the lifecycle observer and the size callback act on playView.
        this.videoView = playView
        val player = this.videoPlayer
        // Build the media item.
        val mediaItem: MediaItem =
            MediaItem.fromUri(Uri.parse(url))

        // progressive media source for the url
        val dataSourceFactory = DefaultDataSource.Factory(context)
        val extractorFactory = DefaultExtractorsFactory()
        // Throws NullPointerException here if the item has no location, before any source is built.
        Objects.requireNonNull(mediaItem.localConfiguration)
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory)
            .createMediaSource(mediaItem)

        // The source must be set before prepare(), and with playWhenReady true, playback starts as
        // soon as the player reaches READY.
        player.setMediaSource(videoSource)
        // 音频输出L
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player.setPlayWhenReady(true)
        player.setRepeatMode(1)
        player.prepare()
        player.addListener(listener)
        playView.setPlayer(player)

        // Each call registers another observer on the same lifecycle.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // The block receives the shared LiveData so the caller can observe playback states.
        block(playStateLiveData)
    }

    fun pause() {
        val player = videoPlayer
        player.pause()
        // The state is posted as soon as pause() is requested, not from a player callback.
        playStateLiveData.value = PlayStatus(PlayerState.PAUSE)
    }

    fun play() {
        logger.delegate.info("", "start play", null)
        val player = videoPlayer
        player.play()
        playStateLiveData.value = PlayStatus(PlayerState.PLAYING)
    }

}
