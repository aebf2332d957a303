package app.video.player

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.service2.log.LogFactory
import app.service2.lifecycle.LifecycleEventDelegate
import com.google.android.exoplayer2.ui.StyledPlayerView
import e.q.a.a.i.t.i.e_2
import e.q.a.b.f3.o_2
import e.q.a.b.h3.t
import e.q.a.b.j3.f_2
import e.q.a.b.l2
import e.q.a.b.m1
import e.q.a.b.n1
import e.q.a.b.n3.p_2
import e.q.a.b.n3.s0
import e.q.a.b.r3.w
import e.q.a.b.r3.y
import e.q.a.b.t3.a0
import e.q.a.b.z1
import java.util.Objects

/**
 * One player per controller, built in init and reused by every playVideo call; all state reaches
 * callers through playStateLiveData.
 */
class VideoPlayerController(
    val context: Context,
    private var lifecycleOwner: LifecycleOwner
) {

    private val logger = LogFactory.scoped("player")
    val playStateLiveData = MutableLiveData<PlayStatus>()
    /**
     * Set on the first READY only, so the addVideoView line is logged once per controller.
     */
    private var videoViewAdded = false

    val listener: l2.d = object : l2.d {
        override fun H(state: Int) {
            logger.log("onPlaybackStateChanged $state")
            // Values other than 1 to 4 are ignored and the last posted status stays in place.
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

        override fun h0(playWhenReady: Boolean, reason: Int) {
            logger.log("onPlayWhenReadyChanged $playWhenReady")
        }

        override fun n(videoSize: a0) {
            val videoWidth = videoSize.a
            val videoHeight = videoSize.b
            val ratio = videoWidth / videoHeight
            logger.log("onVideoSizeChanged width: $videoWidth" + "   height:" + videoHeight + "  ratio:" + ratio)
            videoView.setResizeMode(4)
        }

        override fun g() {
            logger.delegate.info("", "onRenderedFirstFrame", null)
            playStateLiveData.value = PlayStatus(PlayerState.FIRST_FRAME)
        }
    }

    /**
     * Always assigned in init, so reading it before playVideo is valid.
     */
    lateinit var videoView: StyledPlayerView
    lateinit var videoPlayer: m1

    init {
        videoView = StyledPlayerView(context)
        // a player builder may only be built once
        val builder = m1.b(context)
        e_2.F(!builder.q)
        builder.q = true
        videoPlayer = n1(builder, null)
        videoView.setUseController(false)
        videoView.setPlayer(videoPlayer)
        videoPlayer.H(listener)
    }

    fun playVideo(
        playView: StyledPlayerView,
        url: String,
        lifecycleObserver: LifecycleEventDelegate = PlayerLifecycleObserver(this),
        block: (MutableLiveData<PlayStatus>) -> Unit
    ) {
        // Replaces the view made in init, so later lifecycle calls act on playView.
        this.videoView = playView
        val player = this.videoPlayer
        // Build the media item.
        val mediaItem: z1 =
            z1.b(Uri.parse(url))

        // progressive media source for the url
        val dataSourceFactory = w.a(context)
        val extractorFactory = p_2(f_2())
        val drmSessionManagerProvider = t()
        val loadErrorHandlingPolicy = y()
        // Throws NullPointerException here if the item has no b_4, before any source is built.
        Objects.requireNonNull(mediaItem.b_4)
        val videoSource = s0(
            mediaItem,
            dataSourceFactory,
            extractorFactory,
            drmSessionManagerProvider.b(mediaItem),
            loadErrorHandlingPolicy,
            1048576,
            null
        )

        player.b(videoSource)
        // 音频输出L
        player.c(o_2.g, true)
        player.k(true)
        player.setRepeatMode(1)
        player.prepare()
        player.H(listener)
        playView.setPlayer(player)

        e_2.a(lifecycleOwner.lifecycle, lifecycleObserver)
        // block gets the controller's shared LiveData, the same object on every call.
        block(playStateLiveData)
    }

    /**
     * PAUSE is posted at once, without waiting for the player to report a change.
     */
    fun pause() {
        val player = videoPlayer
        player.pause()
        playStateLiveData.value = PlayStatus(PlayerState.PAUSE)
    }

    /**
     * PLAYING is posted when play() is called, not when frames appear; FIRST_FRAME marks that.
     */
    fun play() {
        logger.delegate.info("", "start play", null)
        val player = videoPlayer
        player.play()
        playStateLiveData.value = PlayStatus(PlayerState.PLAYING)
    }

}
