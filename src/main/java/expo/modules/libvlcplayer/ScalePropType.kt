/*
 * Provides typeOf<Double>() through a singleton function object that code taking a () -> KType
 * accepts.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType

/**
 * Returns the KType of non-nullable Double; typeOf preserves that nullability flag.
 */
internal object ScalePropType : () -> KType {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<Double>()
  }
}
