package expo.modules.libvlcplayer

import kotlin.jvm.functions.Function0
import kotlin.reflect.KType

/**
 * Returns the KType of non-nullable Int and holds no state between calls.
 */
internal object VolumePropType : Function0<KType> {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<Int>()
  }
}
