// Stand-in for LibVLC's MediaPlayer. There is no decoder here: it opens what it is given (a local
// file must exist; a login or an https certificate goes through a dialog), keeps the values set on
// it and reports each change as LibVLC does.
package org.videolan.libvlc

import android.graphics.Bitmap
import android.net.Uri
import org.videolan.libvlc.util.VLCVideoLayout
import java.io.File

class MediaPlayer(val libVLC: LibVLC) {
  class Event(val type: Int, val timeChanged: Long = 0, val positionChanged: Float = 0f,
              val buffering: Float = 0f, val recording: Boolean = false, val recordPath: String? = null) {
    companion object {
      const val Opening = 0x102; const val Buffering = 0x103; const val Playing = 0x104
      const val Paused = 0x105; const val Stopped = 0x106; const val EndReached = 0x109
      const val EncounteredError = 0x10a; const val TimeChanged = 0x10b; const val PositionChanged = 0x10c
      const val ESAdded = 0x114; const val RecordChanged = 0x11a
    }
  }

  fun interface EventListener { fun onEvent(event: Event) }

  class TrackDescription(@JvmField val id: Int, @JvmField val name: String, internal val type: Int)

  enum class ScaleType { SURFACE_BEST_FIT, SURFACE_FIT_SCREEN, SURFACE_FILL }

  private var listener: EventListener? = null
  private var state = Event.Stopped
  private var layout: VLCVideoLayout? = null
  private val tracks = mutableListOf<TrackDescription>()
  private var recordFile: File? = null
  var media: Media? = null
  var isReleased = false
    private set
  val isPlaying get() = state == Event.Playing
  var time = 0L
    set(value) { field = value; emit(Event(Event.TimeChanged, timeChanged = value)) }
  var position = 0f
    set(value) {
      field = value
      emit(Event(Event.PositionChanged, positionChanged = value))
      if (value >= 1f) enter(Event.EndReached)
    }
  var rate = 1f
  var volume = 100
  var scale = 0f
  var videoScale = ScaleType.SURFACE_BEST_FIT
  var audioDelay = 0L
  var spuDelay = 0L
  var audioTrack = -1
  var videoTrack = -1
  var spuTrack = -1
  val audioTracks get() = tracks.filter { it.type == Media.Slave.Type.Audio }.toTypedArray()
  val spuTracks get() = tracks.filter { it.type == Media.Slave.Type.Subtitle }.toTypedArray()
  /**
   * Always empty here, unlike LibVLC, which lists the media's video tracks.
   */
  val videoTracks get() = arrayOf<TrackDescription>()
  val currentVideoTrack
    get() = layout?.takeIf { isPlaying && it.width > 0 && it.height > 0 }?.let { Media.VideoTrack(it.width, it.height) }

  fun setEventListener(listener: EventListener?) { this.listener = listener }
  /**
   * Only the layout is kept and the other three arguments are ignored, while LibVLC uses them to
   * set up the display, the subtitle surface and the texture view.
   */
  fun attachViews(layout: VLCVideoLayout, dummy: Any?, subtitles: Boolean, textureView: Boolean) { this.layout = layout }
  fun detachViews() { layout = null }

  /**
   * Events are emitted synchronously inside this call, while LibVLC delivers them later from its
   * own threads.
   */
  fun play() {
    val uri = media?.uri ?: return
    when (state) {
      Event.Paused -> enter(Event.Playing)
      Event.Stopped, Event.EndReached, Event.EncounteredError -> {
        if (state == Event.EndReached) { time = 0; position = 0f }
        enter(Event.Opening)
        val dialogs = libVLC.dialogCallbacks
        val userInfo = uri.userInfo
        when {
          uri.scheme in listOf(null, "file") && !File(uri.path!!).exists() -> {
            dialogs?.onDisplay(Dialog.ErrorMessage("Your input can't be opened", "VLC is unable to open the MRL '$uri'."))
            enter(Event.EncounteredError)
          }
          userInfo != null && ':' !in userInfo && dialogs != null ->
            dialogs.onDisplay(Dialog.LoginDialog("Authentication", "Please enter a valid login for ${uri.host}.", userInfo, ::opened))
          uri.scheme == "https" && dialogs != null ->
            dialogs.onDisplay(Dialog.QuestionDialog("Insecure site", "The certificate of ${uri.host} can't be checked.",
                "Accept", "Reject", ::opened))
          else -> opened(true)
        }
      }
    }
  }

  private fun opened(goOn: Boolean) {
    if (state != Event.Opening) return
    if (!goOn) return enter(Event.EncounteredError)
    emit(Event(Event.Buffering, buffering = 100f))
    enter(Event.Playing)
  }

  fun pause() {
    if (isPlaying) enter(Event.Paused)
  }

  fun stop() {
    if (state != Event.Stopped) enter(Event.Stopped)
  }

  fun addSlave(type: Int, uri: Uri, select: Boolean): Boolean {
    val track = TrackDescription(tracks.size, uri.lastPathSegment ?: uri.toString(), type)
    tracks += track
    emit(Event(Event.ESAdded))
    if (select && type == Media.Slave.Type.Audio) audioTrack = track.id
    if (select && type == Media.Slave.Type.Subtitle) spuTrack = track.id
    return true
  }

  fun record(directory: String?): Boolean {
    if (directory == null) {
      val file = recordFile ?: return false
      recordFile = null
      emit(Event(Event.RecordChanged, recording = false, recordPath = file.path))
      return true
    }
    if (!isPlaying || !File(directory).isDirectory) return false
    val file = File(directory, "vlc-record-${System.currentTimeMillis()}.ts").apply { createNewFile() }
    recordFile = file
    emit(Event(Event.RecordChanged, recording = true, recordPath = file.path))
    return true
  }

  fun takeSnapshot(path: String, width: Int, height: Int): Boolean {
    val video = currentVideoTrack ?: return false
    val bitmap = Bitmap.createBitmap(if (width > 0) width else video.width, if (height > 0) height else video.height,
        Bitmap.Config.ARGB_8888)
    return File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
  }

  /**
   * Only sets a flag and drops the listener, while LibVLC also frees the native player.
   */
  fun release() {
    isReleased = true
    listener = null
  }

  private fun enter(newState: Int) {
    state = newState
    emit(Event(newState))
  }

  private fun emit(event: Event) = listener?.onEvent(event)
}
