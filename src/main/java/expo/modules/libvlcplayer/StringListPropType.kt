/*
 * Supplies the KType of a mutable list of Strings via a callable singleton.
 */
package expo.modules.libvlcplayer

import kotlin.reflect.KType
import kotlin.reflect.typeOf

public object StringListPropType : () -> KType {
  override fun invoke(): KType = typeOf<MutableList<String>>()
}
