/*
 * Plays one downloaded audio file, found by the entity's title in the save directory, with a
 * play/pause button and a seek bar. processLogic gives the file to MusicPlayerEngine and registers
 * musicPlayerHandler for end-of-track and error messages on the main thread. A 500 ms interval
 * stream pushes position and duration to the seek bar and time labels, but only while the activity
 * is resumed, as tracked by isPause. isMusicPlaying drives the button, so each path that starts or
 * stops playback updates it and then calls updatePlayStatus. onDestroy tears down the poller, the
 * engine and pending handler messages.
 */
package com.cyvirio.green.chorus.ui.activity.open

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.SeekBar

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.OpenAudioActivityBinding
import com.cyvirio.green.chorus.popu.OpenFilePopup
import com.cyvirio.green.chorus.ui.activity.open.audio.MusicPlayerEngine
import com.cyvirio.green.chorus.ui.activity.open.audio.TRACK_PLAY_ENDED
import com.cyvirio.green.chorus.ui.activity.open.audio.TRACK_PLAY_ERROR
import com.cyvirio.green.chorus.ui.ext.getFileSavePath
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.cyvirio.green.chorus.uitls.FormatUtil
import com.braravo.data.lastClickTime
import com.braravo.lib_common.base.activity.BaseVMActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class OpenAudioActivity : BaseVMActivity<OrderViewModel, OpenAudioActivityBinding>() {

    /**
     * 回看-音频
     */
    @JvmField
    var entity: DownloadFileEntity? =null


    /**
     * True while playback is meant to run; pause clears it before the engine actually pauses.
     */
    private var isMusicPlaying = false
    /**
     * Built on first use, which is the setDataSource call in processLogic.
     */
    private val playerEngine: MusicPlayerEngine by lazy {
        MusicPlayerEngine(this.context)
    }
    /**
     * Starts true, so progress ticks are ignored until onResume; onPause and onStop set it back.
     */
    private var isPause = true

    //每半秒更新一次时间
    private val disposable =
        Observable.interval(
            500,
            TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The stream starts as soon as the activity object is built, so the isPause check
                // in updateProgress is what keeps ticks before onResume away from the views.
                updateProgress(getCurrentPosition(),  getDuration())
            }

    override val initVariableId: Int = BR.vm

    override fun contentViewId(): Int? {
        return R.layout.open_audio_activity
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitleImg(entity?.title?:"",R.drawable.icon_more,true)
        val filePath = getFileSavePath()+entity?.title
        val file = FileUtils.getFileByPath(filePath)
        // Without the file, setup ends after the toast, so no data source, handler or listeners
        // are attached.
        if (!FileUtils.isFileExists(file)){
            showToast("")
            return
        }
        playerEngine.setDataSource(file.path)

        playerEngine.setHandler(musicPlayerHandler)
        updatePlayStatus()
        binding.playPauseIv.setOnClickListener {
            // ignore clicks that follow the previous one within 500 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A zero lastClickTime means no earlier click. Every click, accepted or not, moves
            // lastClickTime, so taps at 1000, 1300 and 1700 ms accept only the first, because the
            // gaps of 300 and 400 ms are both under 500. The value is shared from
            // com.braravo.data.
            val accepted = lastClickTime == 0L || currentTimeMillis - lastClickTime >= 500L
            lastClickTime = currentTimeMillis
            if (accepted) {
                playPause()
            }
        }

        binding.progressSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Seeks only when the drag is released. The bar's max comes from the engine duration
            // in updateProgress, so progress is in the engine's units.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    seekTo(it.progress)
                }
            }
        })
    }

    override fun rightPerform() {
        entity?.let {
            // Passes the file URL and the local path built the same way as in processLogic; does
            // nothing when entity is null.
            OpenFilePopup.get().show(context, it.fileUrl, getFileSavePath()+entity?.title,true)
        }
    }

    /**
     * Bound to the main looper so it may touch views; processLogic hands it to the engine for
     * track events.
     */
    private val musicPlayerHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // track ended
                TRACK_PLAY_ENDED -> {
                    // Rewinds to the start and shows the paused state, so the next tap plays from
                    // the beginning.
                    seekTo(0)
                    isMusicPlaying = false
                    updatePlayStatus()
                }

                // track failed: playback stops
                TRACK_PLAY_ERROR -> {
                    showToast("")
                    // Setting the flag to true makes playPause take its pause branch, which clears
                    // the flag again and schedules the engine pause.
                    isMusicPlaying = true
                    playPause()
                }
            }
        }
    }

     fun seekTo(pos: Int) {
        LogUtils.e("seekTo ${pos}")
        if (playerEngine.isInitialized()) {
            playerEngine.seek(pos)
            LogUtils.e("")
        }
    }

    private fun playPause() {
        // A playing state always pauses; starting needs an initialized engine, otherwise the tap
        // only refreshes the button.
        if (isMusicPlaying) {
            pause()
        } else if (playerEngine.isInitialized()) {
            play()
        }
        updatePlayStatus()
    }

    private fun pause() {
        synchronized(this) {
            if (isMusicPlaying) {
                isMusicPlaying = false
                // The engine pause runs on a new Timer thread 200 ms later, while the flag is
                // cleared at once, so the button shows paused before the audio stops.
                val task: TimerTask = object : TimerTask() {
                    override fun run() {
                        playerEngine.pause()
                    }
                }
                val timer = Timer()
                timer.schedule(task, 200)
            }
        }
    }

    private fun getCurrentPosition(): Int {
        return if (playerEngine.isInitialized()) playerEngine.position() else 0
    }

    private fun getDuration(): Int {
        // Reports 0 until the engine is prepared, so the seek bar max stays 0 until then.
        return if (playerEngine.isInitialized() && playerEngine.isPrepared())
            playerEngine.duration()
        else
            0
    }

    private fun play() {
        if (playerEngine.isInitialized()) {
            playerEngine.start()
            isMusicPlaying = true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    private fun updatePlayStatus() {
        if (isMusicPlaying && !binding.playPauseIv.isPlaying()) {
            binding.playPauseIv.play()
        } else if (!isMusicPlaying && binding.playPauseIv.isPlaying()) {
            binding.playPauseIv.pause()
        }
    }

    private fun updateProgress(
        progress: Int,
        max: Int,
    ) {
        // Ignores ticks while the activity is not resumed.
        if (isPause) {
            return
        }
        binding.progressSb.apply {
            this.progress = progress
            this.max = max
        }
        binding.progressTv.text = FormatUtil.formatTime(progress)
        binding.durationTv.text = FormatUtil.formatTime(max)
    }


    override fun onPause() {
        // Calls the engine directly rather than through pause(), so audio stops immediately, with
        // no 200 ms delay, when the screen is left.
        if (isMusicPlaying) {
            isMusicPlaying = false
            playerEngine.pause()
            updatePlayStatus()
        }
        super.onPause()
        isPause = true
        LogUtils.e("onPause")
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }

    override fun onStop() {
        super.onStop()
        isPause = true
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("onDestroy")
        // The poller is disposed first so no tick reads the engine after release. Removing handler
        // messages drops any queued end or error event that would otherwise call into the released
        // engine.
        disposable.dispose()
        playerEngine.stop()
        isMusicPlaying = false
        playerEngine.release()
        musicPlayerHandler.removeCallbacksAndMessages(null)


    }

}
