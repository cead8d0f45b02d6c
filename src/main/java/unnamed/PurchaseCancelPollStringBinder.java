/*
 * Callback that receives localized strings and applies them to a purchase-cancel-poll presenter,
 * with classId choosing the action. Id 1 fills in the whole poll screen. Every other id records
 * the follow-up question that was picked: it stores the question's key name in cancelReason and
 * its localized text in purchaseId. The mapping is 0 for the first question, 4 for the third, 2
 * for the fourth and 3 for the fifth. Id 5 and any unmatched value take the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.quavotia.mult.mobile.presenter.PurchaseCancelPollPresenter;
import ru.quavotia.mult.model.i18n.StringHolder;

public final class PurchaseCancelPollStringBinder implements Function1<StringHolder, Unit> {
    /**
     * Chooses the branch in invoke, and any value without a case takes the default second-question
     * branch.
     */
    public final int classId;
    public final PurchaseCancelPollPresenter presenter;

    public PurchaseCancelPollStringBinder(PurchaseCancelPollPresenter purchaseCancelPollPresenter, int i) {
        this.classId = i;
        this.presenter = purchaseCancelPollPresenter;
    }

    @Override
    public final Unit invoke(StringHolder obj) {
        // Every branch returns Unit, and the work is done only through side effects on the
        // presenter.
        Unit unit = Unit.INSTANCE;
        PurchaseCancelPollPresenter purchaseCancelPollPresenter = this.presenter;
        // The cast does nothing, since the parameter is already a StringHolder. The getClass()
        // call in each branch throws on null input.
        StringHolder localizedState = (StringHolder) obj;
        switch (this.classId) {
            case 0:
                localizedState.getClass();
                purchaseCancelPollPresenter.cancelReason = "purchase_cancel_poll_first_next_queston";
                // purchaseId receives the localized text that goes with the key set just above. If
                // a question is renamed, the key string and the getter must change together.
                purchaseCancelPollPresenter.purchaseId = localizedState.getPurchase_cancel_poll_first_next_queston();
                return unit;
            case 1:
                localizedState.getClass();
                // init() runs before any text setter, so the view state is reset before the title,
                // question, five option labels and button text are filled in.
                purchaseCancelPollPresenter.getViewState().init();
                purchaseCancelPollPresenter.getViewState().setTitle(localizedState.getPurchase_cancel_poll_title());
                purchaseCancelPollPresenter.getViewState().setQuestion(localizedState.getPurchase_cancel_poll_main_question());
                purchaseCancelPollPresenter.getViewState().setFirstOptionText(localizedState.getPurchase_cancel_poll_first_option());
                purchaseCancelPollPresenter.getViewState().setSecondOptionText(localizedState.getPurchase_cancel_poll_second_option());
                purchaseCancelPollPresenter.getViewState().setThirdOptionText(localizedState.getPurchase_cancel_poll_third_option());
                purchaseCancelPollPresenter.getViewState().setFourthOptionText(localizedState.getPurchase_cancel_poll_fourth_option());
                purchaseCancelPollPresenter.getViewState().setFifthOptionText(localizedState.getPurchase_cancel_poll_fifth_option());
                purchaseCancelPollPresenter.getViewState().setButtonText(localizedState.getPurchase_cancel_poll_button_text());
                return unit;
            case 2:
                localizedState.getClass();
                purchaseCancelPollPresenter.cancelReason = "purchase_cancel_poll_fourth_next_queston";
                purchaseCancelPollPresenter.purchaseId = localizedState.getPurchase_cancel_poll_fourth_next_queston();
                return unit;
            case 3:
                localizedState.getClass();
                purchaseCancelPollPresenter.cancelReason = "purchase_cancel_poll_fifth_next_queston";
                purchaseCancelPollPresenter.purchaseId = localizedState.getPurchase_cancel_poll_fifth_next_queston();
                return unit;
            case 4:
                localizedState.getClass();
                purchaseCancelPollPresenter.cancelReason = "purchase_cancel_poll_third_next_queston";
                purchaseCancelPollPresenter.purchaseId = localizedState.getPurchase_cancel_poll_third_next_queston();
                return unit;
            default:
                localizedState.getClass();
                purchaseCancelPollPresenter.cancelReason = "purchase_cancel_poll_second_next_queston";
                purchaseCancelPollPresenter.purchaseId = localizedState.getPurchase_cancel_poll_second_next_queston();
                return unit;
        }
    }
}
