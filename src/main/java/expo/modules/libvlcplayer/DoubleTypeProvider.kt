package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A type provider function required by ExpoModulesCore to resolve the type of the second
 * argument (the double value) for an AsyncFunction definition.
 */
internal object DoubleTypeProvider : () -> KType {
  /**
   * Non-nullable Double, unlike the String? providers defined beside it.
   */
  override fun invoke(): KType {
    return typeOf<Double>()
  }
}
