package unnamed

/** Which UI the app starts: the Android TV one or the phone one. */
enum class DeviceType {
    TV,
    MOBILE,
}
