/*
 * Touch forwarder for a spinner dropdown whose target is the given popup. When forwarding starts,
 * the anchor's popup is shown with the anchor's text direction and alignment, unless its internal
 * popup is already showing.
 */
package unnamed;

public final class PopupCompatAction extends TouchForwarder {
    public final SpinnerWidget anchor;
    public final DropdownPopup popup;

    public PopupCompatAction(SpinnerWidget anchor, SpinnerWidget view, DropdownPopup popup) {
        super(view);
        this.anchor = anchor;
        this.popup = popup;
    }

    @Override
    public final ShowablePopup getPopup() {
        return this.popup;
    }

    @Override
    public final boolean onForwardingStarted() {
        SpinnerWidget anchor = this.anchor;
        if (!anchor.getInternalPopup().isShowing()) {
            anchor.popup.show(anchor.getTextDirection(), anchor.getTextAlignment());
        }
        return true;
    }
}
