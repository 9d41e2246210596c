package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A type provider function required by ExpoModulesCore to resolve the type of the optional second
 * argument (the nullable string value) for an AsyncFunction definition.
 */
internal object SeekStringTypeProvider : () -> KType {
  /**
   * Returns the nullable String type, which typeOf keeps distinct from plain String.
   */
  override fun invoke(): KType {
    return typeOf<String?>()
  }
}
