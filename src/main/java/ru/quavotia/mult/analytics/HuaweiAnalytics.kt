/*
 * A backend whose setup and report do nothing, so any event sent to it is dropped.
 */
package ru.quavotia.mult.analytics

import ru.quavotia.mult.App
import ru.quavotia.mult.base.system.ISystemInfo

class HuaweiAnalytics(
    app: App,
    systemInfo: ISystemInfo
) : Analytics {

    override fun setup() {

    }

    override fun report(eventName: String, params: List<String>) {

    }
}
