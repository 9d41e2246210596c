/*
 * Exposes typeOf<Int>() as a function object for code expecting a () -> KType.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType

/**
 * Returns the KType of non-nullable Int and holds no state between calls.
 */
internal object VolumePropType : () -> KType {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<Int>()
  }
}
