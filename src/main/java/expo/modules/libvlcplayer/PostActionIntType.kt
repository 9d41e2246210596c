/*
 * Supplies the non-null Int KType through a callable singleton object.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public object PostActionIntType : () -> KType {
  override fun invoke(): KType = typeOf<Int>()
}
