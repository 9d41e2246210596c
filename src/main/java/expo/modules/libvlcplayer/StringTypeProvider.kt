package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A type provider function required by ExpoModulesCore to resolve the type of the second
 * argument (the non-null string value) for an AsyncFunction definition.
 */
internal object StringTypeProvider : () -> KType {
  /**
   * Non-null String, distinct from the String? type returned by NullableStringTypeProvider.
   */
  override fun invoke(): KType {
    return typeOf<String>()
  }
}
