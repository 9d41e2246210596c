/*
 * Supplies the KType of a nullable Boolean through a callable singleton.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public object PostLoginNullableBooleanType : () -> KType {
  override fun invoke(): KType = typeOf<Boolean?>()
}
