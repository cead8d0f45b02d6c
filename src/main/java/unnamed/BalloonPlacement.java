/*
 * Describes where a balloon is shown relative to an anchor view. The constructor fixes bottom
 * alignment, no sub-anchors and the alignment type, so instances differ only by anchor. equals,
 * hashCode and toString all cover the same four fields.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BalloonPlacement {
    public final View anchor;
    public final List subAnchors;
    public final BalloonAlignment align;
    public final BalloonType type;

    public BalloonPlacement(View view) {
        // Only the anchor comes from the caller; these three values are the same for every
        // instance.
        BalloonAlignment alignment = BalloonAlignment.BOTTOM;
        EmptyList subAnchors = EmptyList.INSTANCE;
        BalloonType type = BalloonType.ALIGNMENT;
        this.anchor = view;
        this.subAnchors = subAnchors;
        this.align = alignment;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalloonPlacement)) {
            return false;
        }
        BalloonPlacement balloonPlacement = (BalloonPlacement) obj;
        // align and type are enums, so == is enough here. Two placements built from the same view
        // are therefore always equal.
        return this.anchor.equals(balloonPlacement.anchor) && this.subAnchors.equals(balloonPlacement.subAnchors) && this.align == balloonPlacement.align && this.type == balloonPlacement.type;
    }

    // The zero terms stand for xOff, yOff, width and height, which are always 0.
    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + ((Integer.hashCode(0) + ((this.type.hashCode() + ((Integer.hashCode(0) + ((Integer.hashCode(0) + ((this.align.hashCode() + HashMixer.mix(this.anchor.hashCode() * 31, 31, this.subAnchors)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The offsets and sizes are printed as literal zeros rather than read from fields.
        return "BalloonPlacement(anchor=" + this.anchor + ", subAnchors=" + this.subAnchors + ", align=" + this.align + ", xOff=0, yOff=0, type=" + this.type + ", width=0, height=0)";
    }
}
