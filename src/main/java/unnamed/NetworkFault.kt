package unnamed

import java.io.IOException

// A request that failed on the way (no connection, DNS, timeout, broken socket), as opposed to an
// answer the server gave.
fun Throwable.isNetworkFault(): Boolean = this is IOException
