/*
 * Hands out typeOf<Boolean>() through a singleton function object that takes no arguments.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType

/**
 * Returns the KType of non-nullable Boolean and holds no state between calls.
 */
internal object MutePropType : () -> KType {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<Boolean>()
  }
}
