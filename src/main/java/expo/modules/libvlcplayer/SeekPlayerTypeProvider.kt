package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A type provider function required by ExpoModulesCore to resolve the type of the first
 * argument (the view instance) for an AsyncFunction definition.
 */
internal object SeekPlayerTypeProvider : () -> KType {
  /**
   * Same KType as PlayerTypeProvider: a non-nullable typeOf<LibVlcPlayerView>().
   */
  override fun invoke(): KType {
    return typeOf<LibVlcPlayerView>()
  }
}
