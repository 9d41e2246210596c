// Stand-in for Expo modules core's EventDispatcher: a view property that sends the event named
// after it to the host.
package expo.modules.kotlin.viewevent

import expo.modules.kotlin.views.ExpoView
import kotlin.reflect.KProperty

class EventDispatcher {
  operator fun getValue(view: ExpoView, property: KProperty<*>) =
      { payload: Map<String, Any?> -> view.appContext.onViewEvent(view, property.name, payload) }
}
