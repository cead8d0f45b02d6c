/*
 * Binds Stream items to TV list cells. Each cell shows a cover image and a title, plus a preview
 * badge and an icon whose visibility depends on the episodes list and the user's subscription.
 * imageLoader and userSession are assigned after construction, and binding reads userSession, so
 * it must be set before the first bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;

import ru.quavotia.mult.databinding.TvItemStreamBinding;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Stream;
import ru.quavotia.mult.model.image.IImageLoader;

public final class StreamAdapter extends ItemAdapter {
    public final UiAction callbacks;
    public IImageLoader imageLoader;
    /**
     * Episodes that the bind matches against each stream's id to decide whether the preview badge
     * shows.
     */
    public final ArrayList episodes;
    public UserSession userSession;

    public StreamAdapter(UiAction callbacks) {
        this.callbacks = callbacks;
        this.episodes = new ArrayList();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        TvItemStreamBinding inflate = TvItemStreamBinding.inflate(from, parent, false);
        inflate.getClass();
        View rootLayout = inflate.rootLayout;
        // Makes each cell focusable so TV remote focus can reach it.
        rootLayout.setFocusable(true);
        rootLayout.setFocusableInTouchMode(true);
        return new StreamViewHolder(this, inflate);
    }

    @Override
    public final void onUnbindViewHolder(BaseViewHolder holder) {
        holder.getClass();
        TvItemStreamBinding binding = ((StreamViewHolder) holder).binding;
        ImageView cover = binding.cover;
        // Clears the cover and hides (View.GONE) all three overlays so a recycled cell shows
        // nothing stale.
        cover.setImageDrawable(null);
        View icon = binding.icon;
        icon.setVisibility(8);
        View preview = binding.preview;
        preview.setVisibility(8);
        View progress = binding.progress;
        progress.setVisibility(8);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, Object item) {
        holder.getClass();
        StreamViewHolder streamHolder = (StreamViewHolder) holder;
        Stream stream = (Stream) item;
        View view = streamHolder.view;
        TvItemStreamBinding binding = streamHolder.binding;
        if (streamHolder.defaultFocusListener == null) {
            // The view's first focus listener is saved only once, before the replacement is
            // installed, so rebinding a recycled cell does not save the replacement.
            streamHolder.defaultFocusListener = view.getOnFocusChangeListener();
        }
        StreamAdapter parentAdapter = streamHolder.adapter;
        view.setOnFocusChangeListener(new ViewFocusListener(streamHolder, view, parentAdapter, stream, 1));
        ImageView cover = binding.cover;
        // 2131166669 is the stream image width dimension resource
        int dimensionPixelSize = cover.getResources().getDimensionPixelSize(2131166669);
        // Target image width is the dimension minus both horizontal paddings, clamped to at least
        // 1; for example, 300 with paddings 10 and 10 gives 280.
        int paddingStart = dimensionPixelSize - cover.getPaddingLeft();
        int paddingEnd = paddingStart - cover.getPaddingRight();
        if (paddingEnd < 1) {
            paddingEnd = 1;
        }
        streamHolder.imageBinder.bind(new ImageBindAction(parentAdapter, stream, streamHolder, paddingEnd, 11));
        binding.text.setText(stream.getTitle());
        ArrayList episodes = parentAdapter.episodes;

        Iterator it = episodes.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Setting the iterator to null marks that no episode with this stream's id was
                // found.
                it = null;
                break;
            } else if (KotlinChecks.areEqual(((Episode) it.next()).getId(), stream.getId())) {
                break;
            }
        }
        boolean playing = (it != null);
        boolean subscriptionRequired;
        // A stream without a URL always counts as needing a subscription; with a URL it needs one
        // only when the session is not subscribed.
        if (stream.getUrl() != null) {
            UserSession userSession = parentAdapter.userSession;
            if (userSession != null) {
                subscriptionRequired = !userSession.isSubscribed();
            } else {
                KotlinChecks.throwUninitialized("userSession");
                throw null;
            }
        } else {
            subscriptionRequired = true;
        }
        View preview = binding.preview;
        boolean showPreview = playing || subscriptionRequired;
        // The preview shows when an episode matches or a subscription is needed; the icon shows
        // only in the second case.
        preview.setVisibility(showPreview ? 0 : 8);
        View icon = binding.icon;
        icon.setVisibility(subscriptionRequired ? 0 : 8);
    }
}
