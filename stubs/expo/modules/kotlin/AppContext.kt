// Stand-in for Expo modules core's AppContext: the current activity and the sink for view events.
package expo.modules.kotlin

import android.app.Activity
import android.view.View

class AppContext(
    val currentActivity: Activity?,
    val onViewEvent: (view: View, name: String, payload: Map<String, Any?>) -> Unit
)
