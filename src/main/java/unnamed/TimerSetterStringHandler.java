/*
 * Callback that receives the loaded string set for the timer setter screen; mode chooses one of
 * two jobs on the shared presenter. In mode 0 it shows the timer-set message and calls the
 * router's c(). In any other mode it fills the screen's labels. If a timer is already set, it also
 * shows the timer's value split into hours and minutes, relabels the buttons and disables the
 * pickers. Both paths return cl5.a.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.TimerSetterPresenter;
import ru.quavotia.mult.model.i18n.StringHolder;

public final class TimerSetterStringHandler implements hm1 {

    // 0: timer was set; any other value: screen texts were loaded
    public final int mode;
    public final TimerSetterPresenter presenter;

    public TimerSetterStringHandler(TimerSetterPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast without a check, so anything other than a StringHolder throws
        // ClassCastException.
        StringHolder stringHolder = (StringHolder) o;
        switch (mode) {
            case 0:
                presenter.getViewState().showMessage(stringHolder.getTimer_set_message());
                presenter.router.c();
                return cl5.a;
            default:
                presenter.getViewState().setHoursLabelText(stringHolder.getTimer_hours());
                presenter.getViewState().setMinutesLabelText(stringHolder.getTimer_minutes());
                presenter.getViewState().setTitle(stringHolder.getTimer_title());
                presenter.getViewState().setSubtitle(stringHolder.getTimer_subtitle());
                // Example: a timer value of 135 gives pendingHours 2 and pendingMinutes 15; both
                // are stored on the presenter as well as shown.
                if (presenter.getParentControl().isTimerSet()) {
                    presenter.getViewState().hideOkButton();
                    presenter.pendingHours = presenter.getParentControl().getTimerValue() / 60;
                    presenter.pendingMinutes = presenter.getParentControl().getTimerValue() % 60;
                    presenter.getViewState().setHours(presenter.pendingHours);
                    presenter.getViewState().setMinutes(presenter.pendingMinutes);
                    presenter.getViewState().setOkButtonText(stringHolder.getUpdate());
                    presenter.getViewState().setCancelButtonText(stringHolder.getStop_timer());
                    presenter.getViewState().disablePickers();
                } else {
                    presenter.getViewState().setOkButtonText(stringHolder.getSet());
                    presenter.getViewState().setCancelButtonText(stringHolder.getCancel());
                }
                return cl5.a;
        }
    }

}
