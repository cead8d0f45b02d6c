package unnamed

// The address of a picture scaled to the given width: the width goes along as the "w" query
// parameter, which a server without scaling ignores.
fun withSizeSuffix(width: Int, url: String): String =
    if (width <= 0) url else url + (if ('?' in url) "&" else "?") + "w=" + width
