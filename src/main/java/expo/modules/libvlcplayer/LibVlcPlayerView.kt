/*
 * Hosts a LibVLC player inside an Expo view and exposes its props, commands, dialogs and
 * picture-in-picture controls. Prop setters cache each value and push it to the current
 * MediaPlayer if one exists; source and options only mark the player as changed, and initPlayer
 * then rebuilds the LibVLC instance and player and replays every cached value onto it. Player
 * events arrive in onPlayerEvent, which turns them into view events and takes or drops audio
 * focus. The constructor registers the view with MediaPlayerManager and a broadcast receiver, and
 * deinit must undo both and release the player.
 */
package expo.modules.libvlcplayer

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.util.Rational
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView
import expo.modules.libvlcplayer.enums.AudioMixingMode
import expo.modules.libvlcplayer.enums.VideoContentFit
import expo.modules.libvlcplayer.managers.MediaPlayerManager
import expo.modules.libvlcplayer.records.Delays
import expo.modules.libvlcplayer.records.Slave
import expo.modules.libvlcplayer.records.Tracks
import org.videolan.libvlc.Dialog
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.VLCVideoLayout

/**
 * Shared by the receiver's filter and every remote action's intent; the two must match for a tap
 * to arrive.
 */
private const val PICTURE_IN_PICTURE_ACTION = "expo.modules.libvlcplayer.PICTURE_IN_PICTURE_CONTROL"
/**
 * Sent as the control extra and also used as each PendingIntent's request code, which keeps the
 * three broadcasts apart instead of one reusing another's extra.
 */
private const val CONTROL_REWIND = 0
private const val CONTROL_PLAY_PAUSE = 1
private const val CONTROL_FORWARD = 2
/**
 * Rewind and forward move by this much: from 15000 ms, rewind lands on 5000 ms.
 */
private const val SEEK_STEP_MS = 10_000L

class LibVlcPlayerView(context: Context, appContext: AppContext) : ExpoView(context, appContext), Dialog.Callbacks {
  /**
   * Fills the view; initPlayer attaches each new player's video output here.
   */
  private val videoLayout = VLCVideoLayout(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
  private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  private var libVLC: LibVLC? = null
  internal var mediaPlayer: MediaPlayer? = null
    private set
  /**
   * Set when source or options change and consumed by initPlayer, which rebuilds the player only
   * then.
   */
  private var playerChanged = false
  /**
   * Raised for each new player and lowered on its first Playing, so onFirstPlay fires once per
   * player.
   */
  private var firstPlayPending = false
  /**
   * The LibVLC dialog last displayed and not yet answered; answering, dismissing or releasing
   * clears it.
   */
  internal var dialog: Dialog? = null
    private set
  private var audioFocusRequest: AudioFocusRequest? = null
  /**
   * The mode syncPictureInPicture last saw; start and stop events fire only when it flips.
   */
  private var inPictureInPicture = false

  private val onBuffering by EventDispatcher()
  private val onPlaying by EventDispatcher()
  private val onPaused by EventDispatcher()
  private val onStopped by EventDispatcher()
  private val onEncounteredError by EventDispatcher()
  private val onDialogDisplay by EventDispatcher()
  private val onTimeChanged by EventDispatcher()
  private val onPositionChanged by EventDispatcher()
  private val onESAdded by EventDispatcher()
  private val onRecordChanged by EventDispatcher()
  private val onSnapshotTaken by EventDispatcher()
  private val onFirstPlay by EventDispatcher()
  internal val onForeground by EventDispatcher()
  internal val onBackground by EventDispatcher()
  private val onPictureInPictureStart by EventDispatcher()
  private val onPictureInPictureStop by EventDispatcher()

  private val pictureInPictureReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Taps reach the player only while in picture-in-picture; a missing control extra reads as
      // -1 and matches no branch.
      if (!inPictureInPicture) return
      when (intent.getIntExtra("control", -1)) {
        CONTROL_REWIND -> seekBy(-SEEK_STEP_MS)
        CONTROL_PLAY_PAUSE -> if (isPlaying) pause() else play()
        CONTROL_FORWARD -> seekBy(SEEK_STEP_MS)
      }
    }
  }

  init {
    // Lets MediaPlayerManager reach this view on lifecycle hooks until deinit removes it.
    MediaPlayerManager.views += this
    // Not exported, so only broadcasts from this app arrive; remoteAction sets the package for
    // that.
    context.registerReceiver(pictureInPictureReceiver, IntentFilter(PICTURE_IN_PICTURE_ACTION), Context.RECEIVER_NOT_EXPORTED)
  }

  var source: String? = null
    set(value) {
      // The OR keeps a pending change: going a → b → a before initPlayer still rebuilds the
      // player.
      playerChanged = playerChanged || value != field
      field = value
    }
  var options: List<String> = listOf()
    set(value) {
      playerChanged = playerChanged || value != field
      field = value
    }
  var slaves: List<Slave> = listOf()
    set(value) {
      field = value
      mediaPlayer?.let { player ->
        value.forEach {
          // Any type other than "audio" is added as a subtitle; the last argument selects the
          // added track.
          val type = if (it.type == "audio") Media.Slave.Type.Audio else Media.Slave.Type.Subtitle
          player.addSlave(type, Uri.parse(it.source), true)
        }
      }
    }
  var tracks: Tracks? = null
    set(value) {
      field = value
      // A null record or null id leaves that track as it is on the player.
      mediaPlayer?.let { player ->
        value?.audio?.let { player.audioTrack = it }
        value?.video?.let { player.videoTrack = it }
        value?.subtitle?.let { player.spuTrack = it }
      }
    }
  var delays: Delays? = null
    set(value) {
      field = value
      mediaPlayer?.let { player ->
        value?.audio?.let { player.audioDelay = it * 1000L }
        value?.subtitle?.let { player.spuDelay = it * 1000L }
      }
    }
  var scale = 0.0
    set(value) {
      field = value
      mediaPlayer?.scale = value.toFloat()
    }
  var contentFit = VideoContentFit.CONTAIN
    set(value) {
      field = value
      mediaPlayer?.videoScale = when (value) {
        VideoContentFit.CONTAIN -> MediaPlayer.ScaleType.SURFACE_BEST_FIT
        VideoContentFit.COVER -> MediaPlayer.ScaleType.SURFACE_FIT_SCREEN
        VideoContentFit.FILL -> MediaPlayer.ScaleType.SURFACE_FILL
      }
    }
  var rate = 1.0
    set(value) {
      field = value
      mediaPlayer?.rate = value.toFloat()
    }
  var time = 0
    set(value) {
      field = value
      // Milliseconds; setting it on a live player moves playback there.
      mediaPlayer?.time = value.toLong()
    }
  var volume = 100
    set(value) {
      field = value
      // The stored volume survives mute: with volume 70, mute gives the player 0, volume 40 still
      // gives 0, and unmute then gives 40.
      mediaPlayer?.volume = if (mute) 0 else value
    }
  var mute = false
    set(value) {
      field = value
      // Self-assignment reruns the volume setter so the new mute takes effect.
      volume = volume
    }
  /**
   * These three are read only when needed: the mixing mode on each Playing, repeat at the end of
   * the media, autoplay in initPlayer.
   */
  var audioMixingMode = AudioMixingMode.AUTO
  var repeat = false
  var autoplay = true
  var pictureInPicture = false
    set(value) {
      field = value
      // Pushes fresh params to the current activity so auto-enter follows this flag.
      appContext.currentActivity?.setPictureInPictureParams(pictureInPictureParams())
    }

  internal val isPlaying get() = mediaPlayer?.isPlaying == true
  /**
   * True while in picture-in-picture or when the prop allows it; MediaPlayerManager does not pause
   * such views on background.
   */
  internal val playsInBackground get() = inPictureInPicture || pictureInPicture

  fun initPlayer() {
    // Prop batches that change neither source nor options leave the player, and its first-play
    // state, untouched.
    if (!playerChanged) return
    playerChanged = false
    // Releasing before the null check means a source set to null leaves no player behind.
    releasePlayer()
    val source = source ?: return
    val vlc = LibVLC(context, options).also { libVLC = it }
    // Routes LibVLC's error, login and question dialogs to this view's onDisplay overloads.
    Dialog.setCallbacks(vlc, this)
    mediaPlayer = MediaPlayer(vlc).apply {
      attachViews(videoLayout, null, false, false)
      setEventListener { onPlayerEvent(it) }
      media = Media(vlc, Uri.parse(source))
    }
    firstPlayPending = true
    // Each self-assignment reruns its setter now that mediaPlayer is set, so props given before
    // the player existed reach it.
    slaves = slaves
    tracks = tracks
    delays = delays
    scale = scale
    contentFit = contentFit
    rate = rate
    // With time 0 the new player is left where it starts; 4000 moves it to 4000 ms.
    if (time > 0) time = time
    volume = volume
    if (autoplay) play()
  }

  /**
   * Undoes the constructor and releases the player; call it once, since unregistering the same
   * receiver twice throws IllegalArgumentException.
   */
  fun deinit() {
    MediaPlayerManager.views -= this
    context.unregisterReceiver(pictureInPictureReceiver)
    releasePlayer()
  }

  private fun releasePlayer() {
    abandonAudioFocus()
    mediaPlayer?.run {
      // Dropping the listener first means release emits no events to a view being torn down.
      setEventListener(null)
      detachViews()
      media?.release()
      release()
    }
    libVLC?.run {
      // Dialog callbacks are removed before the LibVLC instance they were set on is released.
      Dialog.setCallbacks(this, null)
      release()
    }
    // Nulling the fields turns play, pause, seek and the other commands into no-ops.
    mediaPlayer = null
    libVLC = null
    dialog = null
  }

  private fun onPlayerEvent(event: MediaPlayer.Event) {
    // Events that arrive after release find no player and are dropped.
    val player = mediaPlayer ?: return
    when (event.type) {
      MediaPlayer.Event.Buffering -> onBuffering(mapOf("buffering" to event.buffering))
      MediaPlayer.Event.Playing -> {
        // Focus is taken on every Playing and given up on Stopped, so resuming takes it again.
        requestAudioFocus()
        onPlaying(mapOf())
        if (firstPlayPending) {
          firstPlayPending = false
          // The first-play payload is the trackLists map plus the player's current time.
          onFirstPlay(trackLists(player) + ("time" to player.time))
        }
      }
      MediaPlayer.Event.Paused -> onPaused(mapOf())
      MediaPlayer.Event.Stopped -> {
        abandonAudioFocus()
        onStopped(mapOf())
      }
      // Repeat plays again from the end; otherwise stop leads to a Stopped event, which emits
      // onStopped and drops focus.
      MediaPlayer.Event.EndReached -> if (repeat) player.play() else player.stop()
      MediaPlayer.Event.EncounteredError -> onEncounteredError(mapOf("error" to "Could not play $source"))
      MediaPlayer.Event.TimeChanged -> onTimeChanged(mapOf("time" to event.timeChanged))
      MediaPlayer.Event.PositionChanged -> onPositionChanged(mapOf("position" to event.positionChanged))
      MediaPlayer.Event.ESAdded -> onESAdded(trackLists(player))
      MediaPlayer.Event.RecordChanged ->
        onRecordChanged(mapOf("isRecording" to event.recording, "path" to event.recordPath))
    }
    // Refreshes the picture-in-picture actions on play and pause so the middle button shows the
    // right icon.
    if (inPictureInPicture && event.type in listOf(MediaPlayer.Event.Playing, MediaPlayer.Event.Paused)) {
      appContext.currentActivity?.setPictureInPictureParams(pictureInPictureParams())
    }
  }

  /**
   * Maps each kind to its tracks as id and name, e.g. audio [{id 1, name fr.mp3}], video [],
   * subtitle [{id 0, name en.srt}].
   */
  private fun trackLists(player: MediaPlayer) = mapOf(
      "audio" to player.audioTracks, "video" to player.videoTracks, "subtitle" to player.spuTracks
  ).mapValues { (_, tracks) -> tracks.map { mapOf("id" to it.id, "name" to it.name) } }

  private fun requestAudioFocus() {
    // MIX_WITH_OTHERS never asks for focus and a muted AUTO player skips it; DUCK_OTHERS asks for
    // transient focus that lets others duck, the rest for full focus.
    val gain = when (audioMixingMode) {
      AudioMixingMode.DO_NOT_MIX -> AudioManager.AUDIOFOCUS_GAIN
      AudioMixingMode.DUCK_OTHERS -> AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
      AudioMixingMode.AUTO -> if (mute) return else AudioManager.AUDIOFOCUS_GAIN
      AudioMixingMode.MIX_WITH_OTHERS -> return
    }
    // Any held request is abandoned first, so this view keeps at most one.
    abandonAudioFocus()
    audioFocusRequest = AudioFocusRequest.Builder(gain).build().also { audioManager.requestAudioFocus(it) }
  }

  private fun abandonAudioFocus() {
    audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
    audioFocusRequest = null
  }

  fun play() {
    mediaPlayer?.play()
  }

  fun pause() {
    mediaPlayer?.pause()
  }

  fun stop() {
    mediaPlayer?.stop()
  }

  fun seek(value: Double, type: String?) {
    val player = mediaPlayer ?: return
    // A position is a fraction of the length; otherwise the value is seconds, turned into
    // milliseconds: 2.5 → 2500.
    if (type == "position") player.position = value.toFloat() else player.time = (value * 1000).toLong()
  }

  private fun seekBy(milliseconds: Long) {
    // Clamps at zero: rewinding from 3000 ms lands on 0, not -7000.
    mediaPlayer?.let { it.time = maxOf(0L, it.time + milliseconds) }
  }

  fun record(path: String?) {
    mediaPlayer?.record(path)
  }

  fun snapshot(path: String) {
    // Throws IllegalStateException when there is no player or takeSnapshot reports failure;
    // onSnapshotTaken fires only after a saved frame.
    check(mediaPlayer?.takeSnapshot(path, 0, 0) == true) { "No video frame to save at $path" }
    onSnapshotTaken(mapOf("path" to path))
  }

  override fun onDisplay(dialog: Dialog.ErrorMessage) = showDialog(dialog, mapOf())

  override fun onDisplay(dialog: Dialog.LoginDialog) =
      showDialog(dialog, mapOf("defaultUsername" to dialog.defaultUsername))

  override fun onDisplay(dialog: Dialog.QuestionDialog) =
      showDialog(dialog, mapOf("action1Text" to dialog.action1Text, "action2Text" to dialog.action2Text))

  /**
   * Keeps the dialog for a later postLogin, postAction or dismiss, and emits its title and text
   * joined with the kind's details.
   */
  private fun showDialog(dialog: Dialog, details: Map<String, Any?>) {
    this.dialog = dialog
    onDialogDisplay(mapOf("title" to dialog.title, "text" to dialog.text) + details)
  }

  fun postLogin(username: String, password: String?, store: Boolean?) {
    // Applies only to a held login dialog; the field is cleared before posting so a second answer
    // does nothing. A null password becomes empty and a null store false.
    val login = dialog as? Dialog.LoginDialog ?: return
    dialog = null
    login.postLogin(username, password ?: "", store ?: false)
  }

  fun postAction(action: Int) {
    val question = dialog as? Dialog.QuestionDialog ?: return
    dialog = null
    question.postAction(action)
  }

  /**
   * Dismisses whatever dialog is held, of any kind.
   */
  fun dismiss() {
    val shown = dialog ?: return
    dialog = null
    shown.dismiss()
  }

  fun startPictureInPicture() {
    appContext.currentActivity?.enterPictureInPictureMode(pictureInPictureParams())
    // Syncing right after entering emits onPictureInPictureStart now instead of at the next
    // lifecycle hook.
    syncPictureInPicture()
  }

  internal fun syncPictureInPicture() {
    // Runs on entering and on each background and foreground, and emits only when the activity's
    // mode differs from the flag.
    val now = appContext.currentActivity?.isInPictureInPictureMode == true
    if (now == inPictureInPicture) return
    inPictureInPicture = now
    if (now) onPictureInPictureStart(mapOf()) else onPictureInPictureStop(mapOf())
  }

  internal fun pictureInPictureParams() = PictureInPictureParams.Builder().apply {
    // The aspect ratio follows the current video track's size; with no video track none is set.
    mediaPlayer?.currentVideoTrack?.let { setAspectRatio(Rational(it.width, it.height)) }
    // The order is fixed as rewind, play/pause, forward, so play/pause is always at index 1.
    setActions(listOf(
        remoteAction(R.drawable.fast_rewind_24px, "Rewind", CONTROL_REWIND),
        if (isPlaying) remoteAction(R.drawable.pause_24px, "Pause", CONTROL_PLAY_PAUSE)
        else remoteAction(R.drawable.play_arrow_24px, "Play", CONTROL_PLAY_PAUSE),
        remoteAction(R.drawable.fast_forward_24px, "Forward", CONTROL_FORWARD)))
    // Auto-enter is set only from API level S on, and follows the prop.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) setAutoEnterEnabled(pictureInPicture)
  }.build()

  private fun remoteAction(icon: Int, title: String, control: Int): RemoteAction {
    // The package restriction lets the not-exported receiver accept the broadcast; the control
    // extra picks the action.
    val intent = Intent(PICTURE_IN_PICTURE_ACTION).setPackage(context.packageName).putExtra("control", control)
    return RemoteAction(Icon.createWithResource(context, icon), title, title,
        PendingIntent.getBroadcast(context, control, intent, PendingIntent.FLAG_IMMUTABLE))
  }
}
