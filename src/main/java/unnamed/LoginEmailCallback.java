/*
 * Turns one presenter reaction into a Transformer: the branch fixed at construction picks what to
 * do with the StringHolder of localized strings passed to invoke, and the result is always
 * UnitValue.INSTANCE. Branch 0 shows the invalid-email message and branch 1 the code error. Branch
 * 2 hides the keyboard, shows success and dispatches the main screen. Any other branch clears the
 * input and retitles the screen for entering the email code.
 */
package unnamed;

import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.tv.presenter.LoginByEmailPresenter;

public final class LoginEmailCallback implements Transformer {
   public final int branch;
   public final LoginByEmailPresenter presenter;

   public LoginEmailCallback(LoginByEmailPresenter presenter, int branch) {
      this.branch = branch;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      int branch = this.branch;
      Object result = UnitValue.INSTANCE;
      LoginByEmailPresenter presenter = this.presenter;
      // The argument must be a StringHolder, or the cast throws ClassCastException before any
      // branch runs.
      StringHolder holder = (StringHolder) value;
      switch (branch) {
         case 0:
            presenter.getViewState().showMessage(holder.getEnter_correct_email());
            break;
         case 1:
            presenter.getViewState().showMessage(holder.getTv_profile_reg_email_code_error());
            break;
         case 2:
            presenter.getViewState().hideKeyboard();
            presenter.getViewState().showMessage(holder.getTv_profile_login_success());
            EventDispatcher router = presenter.router;
            // The router is checked before dispatch, so an unset router reaches throwUninitialized
            // after the keyboard and message steps have already run.
            if (router == null) {
               NullChecks.throwUninitialized("router");
               throw null;
            }

            router.dispatch(new MainFragmentFactory());
            break;
         default:
            presenter.getViewState().clearText();
            presenter.getViewState().setTitle(holder.getTv_profile_enter_email_code_label());
            break;
      }

      return result;
   }
}
