/*
 * Plays a bundled intro video full-screen as a loading screen and only lets itself be hidden once
 * that video has finished. Inflating the layout runs onFinishInflate, which looks up the child
 * views and starts playback through show(). The flags isPlaying, isFinished and hideRequested gate
 * hiding: a hide call during playback is recorded, and the completion listener repeats it with the
 * stored animation choice. Pause and resume save and restore the playback position, and most of
 * the interface's progress and metadata setters do nothing.
 */
package com.bralevo.unified.game.loadingscreen.ngm

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bralevo.unified.R
import com.bralevo.unified.commons.game.GameLoadingScreenListener
import com.bralevo.unified.commons.game.IGameLoadingScreenView
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.view.ProgressView

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class SkywindLoadingScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    IGameLoadingScreenView {
    private val TAG = "SkywindLoadingScreenView"
    private lateinit var progressView: ProgressView
    private lateinit var videoView: VideoView
    private var isPlaying: Boolean = false
    private var isFinished: Boolean = false
    private var hideRequested: Boolean = false
    private var withAnimation : Boolean = false
    private var mCurrentPosition: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(context: Context, container: ViewGroup): SkywindLoadingScreenView {
            return LayoutInflater.from(context)
                .inflate(R.layout.loading_screen_layout_skywind, container, false) as SkywindLoadingScreenView
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        videoView = findViewById(R.id.videoView)
        progressView = findViewById(R.id.gameLoadingProgressView)
        progressView.visibility = View.GONE
        progressView.isIndeterminate = true
        // This draws the video surface above the window's other content; hide(Boolean) turns it
        // off again when the screen goes away.
        videoView.setZOrderOnTop(true)
        Logger.d(TAG, "onFinishInflate()")

        // Playback starts as soon as inflation completes, before anyone calls show().
        show()
    }

    /**
     * The no-argument form always hides without the fade.
     */
    override fun hide() {
        hide(false)
    }

    override fun hideCloseButton() {
        //nothing to do here
    }

    override fun isVisible(): Boolean {
        return (visibility == View.VISIBLE)
    }

    override fun onConfigurationChangedPublic(newConfig: Configuration) {
        //do nothing
    }

    override fun onPause() {
        Logger.d(TAG, "onPause()")

        // The position is saved before pausing so onResume() can seek back to it; an intro paused
        // before it advanced resumes from 0.
        mCurrentPosition = videoView.currentPosition
        videoView.pause()
    }

    override fun onResume() {
        Logger.d(TAG, "onResume()")
        // Resuming only happens if playback had started or a position was saved, so a screen that
        // never played stays idle.
        if (isPlaying || mCurrentPosition > 0) {
            videoView.seekTo(mCurrentPosition)
            videoView.start()
        }
    }

    override fun setGame(gameId: String) {
        //do nothing
    }

    override fun setGameDownloadProgress(progressInPercents: Int) {
        //do nothing
    }

    override fun setGameLaunchProgress(progressInPercents: Int) {
        //do nothing
    }

    override fun setGameLicenseIcon(icon: Int) {
        //do nothing
    }

    override fun setGameLoadingScreenListener(listener: GameLoadingScreenListener?) {
        //do nothing
    }

    override fun setGameName(charSequence: CharSequence) {
        //do nothing
    }

    override fun setIndeterminate(indeterminate: Boolean) {
        //do nothing
    }

    override fun setLicenseText(text: String) {
        //do nothing
    }

    override fun setProgress(progressInPercents: Int) {
        //do nothing
    }

    /**
     * This is the only progress setter with an effect; the completion listener also makes the
     * progress view visible.
     */
    override fun setProgressVisibility(isVisible: Boolean) {
        progressView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setScaleFactor(scaleFactor: Float) {
        //do nothing
    }

    override fun setVisible(isVisible: Boolean) {
        if (isVisible) {
            show()
        } else {
            hide()
        }
    }

    override fun show() {
        Logger.d(TAG, "show()")

        visibility = View.VISIBLE
        // The guard keeps repeated show() calls from restarting the video, and because isFinished
        // is never reset, the intro plays at most once per instance.
        if (!isPlaying && !isFinished) {
            videoView.setVideoURI(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.sw_logo))
            videoView.start()
            videoView.setOnCompletionListener { mp ->
                Logger.d(TAG, "setOnCompletionListener()")
                progressView.visibility = View.VISIBLE
                isPlaying = false
                isFinished = true

                if (hideRequested) {
                    hide(withAnimation)
                }
            }
            isPlaying = true
        }
    }

    override fun hide(withAnimation: Boolean) {
        Logger.d(TAG, "hide()")
        // The flag is stored so a deferred hide from the completion listener reuses it; a later
        // hide call overwrites it.
        this.withAnimation = withAnimation
        // For example, hide(true) during playback finds isPlaying true and only sets
        // hideRequested. On completion isPlaying becomes false and isFinished true, so the
        // listener's hide(true) takes this branch.
        if (!isPlaying && isFinished) {
            val anim = AlphaAnimation(1.0f, 0.0f)
            anim.interpolator = AccelerateInterpolator()
            anim.startOffset = 0
            anim.duration = 300
            animation = anim
            // The animation is assigned to the view either way but only started when requested,
            // and visibility turns GONE immediately after.
            if (withAnimation) {
                anim.start()
            }
            visibility = View.GONE
            videoView.visibility = View.GONE
            videoView.setZOrderOnTop(false)
        } else {
            // Hide once the intro video has finished playing
            hideRequested = true
        }
    }
}
