/*
 * Provides typeOf<Double>() as a singleton function value for code that takes a () -> KType.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType

/**
 * Returns the KType of non-nullable Double and holds no state between calls.
 */
internal object RatePropType : () -> KType {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<Double>()
  }
}
