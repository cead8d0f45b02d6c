/*
 * Routes a click on a list item to one of three subjects held by the adapter, chosen by the kind
 * fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClickEventForwarder implements View.OnClickListener {
    public final int kind;

    public final PosterAdapter owner;
    public final TrackHolder item;

    public ClickEventForwarder(PosterAdapter owner, TrackHolder item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 emits the item on the select subject, 1 on the play subject, and any other value
        // on the remove subject.
        switch (kind) {
            case 0:
                ((SubjectHolder) owner.subjects).selectSubject().onNext(item);
                return;
            case 1:
                ((SubjectHolder) owner.subjects).playSubject().onNext(item);
                return;
            default:
                ((SubjectHolder) owner.subjects).removeSubject().onNext(item);
        }
    }
}
