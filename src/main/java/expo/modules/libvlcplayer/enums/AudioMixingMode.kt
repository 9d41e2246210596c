/*
 * Names the mixing modes with their strings; requestAudioFocus maps each one to a focus gain or to
 * none.
 */
package expo.modules.libvlcplayer.enums

import expo.modules.kotlin.types.Enumerable

enum class AudioMixingMode(val value: String) : Enumerable {
  MIX_WITH_OTHERS("mixWithOthers"),
  DUCK_OTHERS("duckOthers"),
  AUTO("auto"),
  DO_NOT_MIX("doNotMix")
}
