/*
 * Keeps one process-wide set of live views and carries background, foreground and destroy to each.
 * Background pauses views playing without leave to play in background and records them; foreground
 * resumes only those, then forgets them.
 */
package expo.modules.libvlcplayer.managers

import expo.modules.libvlcplayer.LibVlcPlayerView

/** Knows the live player views and carries the module's lifecycle to them. */
object MediaPlayerManager {
  internal val views = mutableSetOf<LibVlcPlayerView>()
  private val pausedInBackground = mutableSetOf<LibVlcPlayerView>()

  fun onModuleBackground() = views.forEach {
    it.syncPictureInPicture()
    if (it.isPlaying && !it.playsInBackground) {
      it.pause()
      pausedInBackground += it
    }
    it.onBackground(mapOf())
  }

  fun onModuleForeground() {
    views.forEach {
      it.syncPictureInPicture()
      // A view the user paused before background was never recorded, so it stays paused.
      if (it in pausedInBackground) it.play()
      it.onForeground(mapOf())
    }
    pausedInBackground.clear()
  }

  /**
   * Iterates a copy, since each deinit removes its view from views.
   */
  fun onModuleDestroy() = views.toList().forEach { it.deinit() }
}
