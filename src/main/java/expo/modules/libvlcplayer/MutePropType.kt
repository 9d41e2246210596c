package expo.modules.libvlcplayer

import kotlin.jvm.functions.Function0
import kotlin.reflect.KType

/**
 * Returns the KType of non-nullable Boolean and holds no state between calls.
 */
internal object MutePropType : Function0<KType> {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<Boolean>()
  }
}
