/*
 * Exposes typeOf<AudioMixingMode>() as a function value that code taking a () -> KType can be
 * handed directly.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.enums.AudioMixingMode
import kotlin.reflect.KType

/**
 * Returns the KType of the AudioMixingMode enum, non-nullable, with no state.
 */
internal object AudioMixingModePropType : () -> KType {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<AudioMixingMode>()
  }
}
