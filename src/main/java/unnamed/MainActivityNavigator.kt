package unnamed

import androidx.fragment.app.FragmentActivity
import ru.quavotia.mult.R
import ru.quavotia.mult.navigation.DFNavigator

// The phone main screen's navigator: screens go into the activity's container, dialog screens
// show over it, and activity screens start their activity.
class MainActivityNavigator(activity: FragmentActivity) : DFNavigator(activity, R.id.container)
