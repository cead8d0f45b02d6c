package unnamed

/** Where a TV login stands: waiting for the phone or e-mail, or for the code sent to it. */
enum class LoginStep {
    PENDING_PHONE, PENDING_EMAIL, CODE_SENT
}
