/*
 * Forwards a no-argument callback to MediaPlayerManager.onModuleDestroy and keeps no state of its
 * own.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.managers.MediaPlayerManager

internal object OnDestroy : () -> Unit {
  override fun invoke() {
    MediaPlayerManager.onModuleDestroy()
  }
}
