package expo.modules.libvlcplayer

import kotlin.jvm.functions.Function0
import kotlin.reflect.KType

/**
 * Returns the KType of non-nullable Double; typeOf preserves that nullability flag.
 */
internal object ScalePropType : Function0<KType> {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<Double>()
  }
}
