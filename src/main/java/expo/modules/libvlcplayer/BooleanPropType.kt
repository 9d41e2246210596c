/*
 * Supplies the non-null Boolean KType through a callable singleton object.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public object BooleanPropType : () -> KType {
  override fun invoke(): KType = typeOf<Boolean>()
}
