package unnamed

private val htmlTag = Regex("<[a-zA-Z/][^>]*>")

/** True when the text holds at least one markup tag, so that it is shown through Html.fromHtml. */
fun String.isHtml(): Boolean = htmlTag.containsMatchIn(this)
