/*
 * Looks up one purchase in the presenter's purchase list by SKU, with the SKU chosen by the kind
 * fixed at construction. invoke() walks the list in order and returns the first purchase whose
 * getSku() equals the chosen literal, or null when none matches or the list is empty.
 */
package unnamed;

import java.util.Iterator;

import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter;
import ru.quavotia.mult.model.purchases.local.MultPurchase;

public final class SubscriptionPurchaseSupplier implements Function0 {
  public final int kind;
  public final SubscriptionPresenter presenter;

  public SubscriptionPurchaseSupplier(SubscriptionPresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }


  @Override
  public Object invoke() {
    int kind = this.kind;
    SubscriptionPresenter self = this.presenter;
    switch (kind) {
      // Only kind 0 selects this branch; any other value, not just 1, goes to the default branch
      // and its literal.
      case 0: {
        Iterator iterator = self.purchases.iterator();

        while (true) {
          if (iterator.hasNext()) {
            Object purchase = iterator.next();
            // Each element is cast to MultPurchase, so a list holding any other type fails with
            // ClassCastException.
            if (!Intrinsics.areEqual(((MultPurchase) purchase).getSku(), "ru.quavotia.mult.yearv6")) {
              continue;
            }

            return (MultPurchase) purchase;
          }
          return null;
        }
      }
      default: {
        Iterator iterator = self.purchases.iterator();
        while (true) {
          if (iterator.hasNext()) {
            Object purchase = iterator.next();
            if (!Intrinsics.areEqual(((MultPurchase) purchase).getSku(), "ru.quavotia.mult.monthv5")) {
              continue;
            }

            return (MultPurchase) purchase;
          }
          return null;
        }
      }
    }
  }
}
