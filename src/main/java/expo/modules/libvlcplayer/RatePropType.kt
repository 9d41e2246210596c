package expo.modules.libvlcplayer

import kotlin.jvm.functions.Function0
import kotlin.reflect.KType

/**
 * Returns the KType of non-nullable Double and holds no state between calls.
 */
internal object RatePropType : Function0<KType> {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<Double>()
  }
}
