/*
 * Assigns the given AudioMixingMode to the view's audioMixingMode property, passing it through
 * unchanged.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.enums.AudioMixingMode

internal object SetAudioMixingMode : (LibVlcPlayerView, AudioMixingMode) -> Unit {
  override fun invoke(view: LibVlcPlayerView, audioMixingMode: AudioMixingMode) {
    view.audioMixingMode = audioMixingMode
  }
}
