/*
 * Forwards a no-argument callback to MediaPlayerManager.onModuleBackground and keeps no state of
 * its own.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.managers.MediaPlayerManager

internal object OnActivityEntersBackground : () -> Unit {
  override fun invoke() {
    MediaPlayerManager.onModuleBackground()
  }
}
