package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A type provider function required by ExpoModulesCore to resolve the type of the optional third
 * argument (the nullable seek type) for an AsyncFunction definition.
 */
internal object SeekStringTypeProvider : () -> KType {
  /**
   * Returns the nullable String type, which typeOf keeps distinct from plain String.
   */
  override fun invoke(): KType {
    return typeOf<String?>()
  }
}
