/*
 * Forwards a no-argument callback to MediaPlayerManager.onModuleForeground and keeps no state of
 * its own.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.managers.MediaPlayerManager

internal object OnActivityEntersForeground : () -> Unit {
  override fun invoke() {
    MediaPlayerManager.onModuleForeground()
  }
}
