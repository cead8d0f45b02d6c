/*
 * Handles values pushed for a PlayerPresenter, with kind choosing the handler. Kind 0 decides
 * whether to open the rate-app screen, using the lastRateShowDate entry in the default Paper book.
 * Kind 1 starts the episode. Any other kind either shows the timer and starts playback or hides
 * the timer.
 */
package unnamed;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.List;

import kotlin.Pair;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import ru.quavotia.mult.mobile.presenter.PlayerPresenter;

public final class PlayerEventConsumer2 implements ValueConsumer {
    public final int kind;
    public final PlayerPresenter presenter;

    public PlayerEventConsumer2(PlayerPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        String str = "lastRateShowDate";
        PlayerPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                Pair pair = (Pair) obj;
                pair.getClass();
                List list = (List) pair.component1();
                Object component2 = pair.component2();
                component2.getClass();
                Integer num = (Integer) component2;
                Book book = Paper.book();
                DateTime fallbackBase = new DateTime();
                // When no date is stored, a value derived from the current time is read instead.
                DateTime lastShown = new DateTime((Object) book.read(str, (Object) Long.valueOf(fallbackBase.i(fallbackBase.a().F().i(2, fallbackBase.b())).b())));
                DateTime current = new DateTime();
                // The rate screen is only considered when the Integer is 0.
                if (num.intValue() == 0) {
                    Period sinceLastShow = new Period(lastShown, current, null);
                    // The screen opens only if more than zero units of one period type have passed
                    // since it was last shown, the list is not empty, and more than 10 units of
                    // another type separate the first pair's date from now.
                    if (sinceLastShow.b().c(sinceLastShow, PeriodType.b) > 0 && !list.isEmpty()) {
                        Object firstDate = ((Pair) Sequences.first(list)).getFirst();
                        Period period = new Period((DateTime) firstDate, new DateTime(), null);
                        if (period.b().c(period, PeriodType.c) > 10) {
                            // The current time is saved before navigating, so the next check
                            // measures from this showing.
                            Paper.book().write(str, (Object) new DateTime().b());
                            Router2 router = presenter.getRouter();
                            router.navigateTo(new RateAppScreen());
                        }
                    }
                }
                return;
            case 1:
                // The Boolean itself is ignored; every value starts the episode.
                Boolean done = (Boolean) obj;
                presenter.startEpisode();
                return;
            default:
                Boolean timerEnabled = (Boolean) obj;
                timerEnabled.getClass();
                if (timerEnabled.booleanValue()) {
                    presenter.getViewState().showTimer();
                    presenter.getViewState().play();
                    return;
                }
                presenter.getViewState().hideTimer();
                return;
        }
    }
}
