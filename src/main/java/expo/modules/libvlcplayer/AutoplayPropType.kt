/*
 * Makes typeOf<Boolean>() available as a function value wherever a () -> KType is expected.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType

/**
 * Returns the KType of non-nullable Boolean and holds no state.
 */
internal object AutoplayPropType : () -> KType {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<Boolean>()
  }
}
