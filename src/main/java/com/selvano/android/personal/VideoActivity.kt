/*
 * Plays one video from a URL with ExoPlayer and reports viewing through VideoVM. onCreate reads
 * the URL, course id and item id from the intent; a passed GrowthBean's url takes precedence. It
 * then builds the player and sends a "W" upsert. When playback ends, the activity sends a "Y"
 * upsert and, after a short delay, hands the GrowthBean to growthUpsert. The player is stopped on
 * pause, prepared again from the saved source on resume and released on destroy, and the pending
 * report is dropped on stop.
 */
package com.selvano.android.personal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProviders

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.mytreewarehouse.bean.GrowthBean
import com.selvano.android.viewmodel.personal.VideoVM

class VideoActivity : BaseActivity() {

    private val ivBack: ImageView by lazy { findViewById<ImageView>(R.id.iv_back) }

    private val videoView: PlayerView by lazy { findViewById<PlayerView>(com.jc.mycommonbase.R.id.video_view) }

    private lateinit var viewModel: VideoVM

    private lateinit var player: SimpleExoPlayer

    /**
     * Kept so onResume can prepare the same source again after onPause has stopped the player; it
     * is null until initPlayer runs.
     */
    private var mediaSource: ProgressiveMediaSource? = null

    private var videoUrl: String = ""

    private lateinit var run: Runnable
    private lateinit var handler: Handler

    private var courseId: Int = 0
    private var itemId: Int? = null
    private var bean: GrowthBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)

        // A videoUrl extra is required; start always puts one.
        videoUrl = intent.getStringExtra("videoUrl")!!
        courseId = intent.getIntExtra("courseId", 0)
        // getIntExtra returns 0 when the extra is absent, so itemId is always set to a number
        // here.
        itemId = intent.getIntExtra("id", 0)

        val growthBean = intent.getSerializableExtra("growthBean")
        // When a GrowthBean is present, its url replaces the videoUrl extra as the source to play.
        if (growthBean != null) {
            bean = growthBean as GrowthBean
            videoUrl = bean!!.url
        }

        viewModel = ViewModelProviders.of(this).get(VideoVM::class.java)

        ivBack.setOnClickListener { onBackClick(it) }

        // A single Runnable instance is kept so that onStop can remove exactly the callback posted
        // when playback ends.
        run = Runnable { reportProgress() }
        handler = Handler()

        initPlayer()

        // Sent once per onCreate, before playback finishes; the end-of-playback report uses "Y"
        // instead.
        viewModel.upsert("W", courseId, itemId);
    }

    private fun reportProgress() {
        // bean is null when the activity was started without a GrowthBean, and it is passed on as
        // it is.
        viewModel.growthUpsert(bean, this)
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }

    override fun onPause() {
        // stop leaves the player idle, which is the state onResume checks before preparing again.
        player.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val source = mediaSource
        if (source != null && player.playbackState == Player.STATE_IDLE) {
            // Only an idle player, such as one stopped in onPause, is prepared again. The two
            // false flags keep the current position and state, so the video continues rather than
            // restarting.
            player.prepare(source, false, false)
        }
    }

    override fun onStop() {
        super.onStop()
        // Removing the callback keeps growthUpsert from running after the screen is hidden, if the
        // 100 ms delay has not yet elapsed.
        handler.removeCallbacks(run)
    }

    private fun initPlayer() {
        player = SimpleExoPlayer.Builder(this, DefaultRenderersFactory(this))
            .setTrackSelector(DefaultTrackSelector())
            .build()

        videoView.player = player

        val uri = Uri.parse(videoUrl)
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "MC"))
        val mediaSource = ProgressiveMediaSource.Factory(
            dataSourceFactory,
            DefaultExtractorsFactory()
        ).createMediaSource(uri)
        player.prepare(mediaSource)
        this.mediaSource = mediaSource
        // Playback starts on its own as soon as enough has buffered.
        player.playWhenReady = true

        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    // This runs on each transition into STATE_ENDED. The progress report is posted
                    // 100 ms later through handler, while the "Y" upsert is sent at once.
                    handler.postDelayed(run, 100)
                    viewModel.upsert("Y", courseId, itemId)
                }
            }
        })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    companion object {

        /**
         * itemId and growthBean may be null; when growthBean is non-null, its url is what gets
         * played.
         */
        fun start(cx: Context, videoUrl: String, courseId: Int, itemId: Int?, growthBean: GrowthBean?) {
            val intent = Intent(cx, VideoActivity::class.java)
            intent.putExtra("videoUrl", videoUrl)
            intent.putExtra("courseId", courseId)
            intent.putExtra("id", itemId)
            intent.putExtra("growthBean", growthBean)

            cx.startActivity(intent)
        }
    }
}
