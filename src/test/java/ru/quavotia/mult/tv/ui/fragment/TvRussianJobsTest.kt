/*
 * Runs the TV app with a Russian locale and checks the menu order and the live channels.
 * theMenuHoldsStreamsAfterTheCatalogAndProfileLast opens the catalog and reads row 0 as menu
 * titles. Its last entry, at index 7, opens the login screen for a signed-out session.
 * liveChannelsShowAndOnlyASubscriberOpensTheStreamPlayer opens the streams screen and clicks one
 * channel twice. The first click is before subscribing and leads to the subscription screen; the
 * second comes after Back and tv.subscribe() and opens the stream player.
 */
package ru.quavotia.mult.tv.ui.fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.start.BackendTest
import ru.quavotia.mult.tv.navigation.Screens

/** A TV set to Russian: the menu holds the live channels and the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru-television")
class TvRussianJobsTest : BackendTest() {
    @Test
    fun theMenuHoldsStreamsAfterTheCatalogAndProfileLast() {
        val tv = TvRun()
        val rows = tv.child<RowFragment>(tv.open(Screens.CatalogScreen()))
        // tv.menu casts every item of row 0 to MainMenuItem, so the order checked is the
        // adapter's.
        assertEquals(listOf("Главная", "Мультфильмы", "Каналы", "Моё", "Поиск", "Подписка", "Настройки", "Профиль"), tv.menu(rows))

        // a signed-out session has no profile: Profile asks to sign in
        tv.click(rows, tv.itemOf(rows, 0, 7))
        assertTrue(tv.current is LoginFragment)
    }

    @Test
    fun liveChannelsShowAndOnlyASubscriberOpensTheStreamPlayer() {
        val tv = TvRun()
        val rows = tv.child<RowFragment>(tv.open(Screens.StreamsSceen()))
        assertTrue(tv.texts().containsAll(listOf("Мульт-канал", "Сказки 24/7")))
        // Item 0 of row 1; the cast fails if that item is not a Stream.
        val channel = tv.itemOf(rows, 1, 0) as Stream

        tv.click(rows, channel)
        assertTrue(tv.current is SubscriptionFragment)

        tv.activity.onBackPressedDispatcher.onBackPressed()
        tv.settle()
        tv.subscribe()
        // Clicks through the same RowFragment captured before Back, so it must still be the one
        // listening after the subscription screen closes.
        tv.click(rows, channel)
        val player = tv.current as StreamPlayerFragment
        assertEquals(1f, player.requireView().alpha)
    }
}
