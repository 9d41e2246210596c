package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A type provider function required by ExpoModulesCore to resolve the type of an optional
 * argument (the nullable string value) for an AsyncFunction definition.
 */
internal object NullableStringTypeProvider : () -> KType {
  /**
   * The nullable marker matters: typeOf<String?>() is a different KType from typeOf<String>().
   */
  override fun invoke(): KType {
    return typeOf<String?>()
  }
}
