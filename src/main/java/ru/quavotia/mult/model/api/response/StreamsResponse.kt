/*
 * Builds a StreamsPage from Data, which carries the stream channel list and an optional banner
 * promoblock.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.entity.StreamsPage
import com.google.gson.annotations.Expose as Omissible

class StreamsResponse : Response<StreamsResponse.Data>() {

    data class Data(
        @Omissible
        val streamChannels: List<Stream>? = emptyList(),
        @Omissible
        val banner: Promoblock? = null,
    )
    
    /**
     * Streams fall back to an empty list whether data or streamChannels is null; banner stays null
     * in either case.
     */
    fun doMap(): StreamsPage = StreamsPage(
        streams = data?.streamChannels ?: emptyList(),
        banner = data?.banner
    )
}
