/*
 * Supplies the KType of a nullable String through a callable singleton.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public object NullableStringPropType : () -> KType {
  override fun invoke(): KType = typeOf<String?>()
}
