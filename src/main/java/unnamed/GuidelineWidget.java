/*
 * Models a guideline: a line of zero thickness whose position is held in one anchor of its own.
 * The guide is placed by a fixed final value, an offset from the parent's begin anchor, an offset
 * from the parent's end anchor, or a fraction of the parent's end. setOrientation picks which
 * anchor, left or top, is that single anchor. setGuidePosition stores a final value that the next
 * addToSolver uses once through pendingUpdate. addToSolver turns the chosen mode into rows of an
 * EquationSystem, and resolve reads the anchor's value back into x or y and stretches the line
 * across the parent.
 */
package unnamed;

public final class GuidelineWidget extends ConstraintWidget {
    public boolean pendingUpdate;
    /**
     * The value -1 means unset, as it does for the two offsets; addToSolver tries the begin
     * offset, then the end offset, then percent, so the first one set wins.
     */
    public float percent = -1.0f;
    public int beginOffset = -1;
    public int endOffset = -1;
    public WidgetAnchor anchor = top;
    public int orientation;

    public GuidelineWidget() {
        this.orientation = 0;
        // Both the anchor list and every slot of listAnchors point to the one anchor, so a lookup
        // through either reaches the same object.
        this.anchors.clear();
        this.anchors.add(anchor);
        int length = this.listAnchors.length;
        for (int i = 0; i < length; i++) {
            this.listAnchors[i] = anchor;
        }
    }

    @Override
    public final void resolve(EquationSystem system, boolean optimize) {
        // Without a parent there is no size to span, so the bounds stay unchanged.
        if (this.parent == null) {
            return;
        }
        WidgetAnchor anchor = this.anchor;
        system.getClass();
        int value = EquationSystem.getObjectValue(anchor);
        // With orientation 1 the solved value becomes x and the line takes the parent's full
        // height; otherwise it becomes y and the line takes the parent's width.
        if (orientation == 1) {
            x = value;
            y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        x = 0;
        y = value;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    public final void setGuidePosition(int position) {
        anchor.setFinalValue(position);
        this.pendingUpdate = true;
    }

    public final void setOrientation(int orientation) {
        // The lists are rebuilt only on a real change, so setting the same orientation again does
        // nothing.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            this.anchors.clear();
            if (this.orientation == 1) {
                this.anchor = this.left;
            } else {
                this.anchor = this.top;
            }
            this.anchors.add(this.anchor);
            int length = this.listAnchors.length;
            for (int i = 0; i < length; i++) {
                this.listAnchors[i] = this.anchor;
            }
        }
    }

    @Override
    public final void addToSolver(EquationSystem system, boolean optimize) {
        ConstraintWidget parentWidget = this.parent;
        if (parentWidget == null) {
            return;
        }
        WidgetAnchor begin = parentWidget.getAnchor(2);
        WidgetAnchor end = parentWidget.getAnchor(4);
        ConstraintWidget horizontalParent = this.parent;
        // The guide is also bound to the parent's edges when the parent wraps its content.
        boolean parentWraps = horizontalParent != null && horizontalParent.dimensionBehaviors[0] == 2;
        if (this.orientation == 0) {
            begin = parentWidget.getAnchor(3);
            end = parentWidget.getAnchor(5);
            ConstraintWidget verticalParent = this.parent;
            parentWraps = verticalParent != null && verticalParent.dimensionBehaviors[1] == 2;
        }
        // A stored final value is fixed directly and the flag cleared, so the offset and percent
        // rules only apply on later calls or when no final value exists.
        if (this.pendingUpdate) {
            WidgetAnchor guideAnchor = this.anchor;
            if (guideAnchor.hasFinalValue) {
                EquationVariable guide = system.createObjectVariable(guideAnchor);
                system.fixValue(guide, this.anchor.getFinalValue());
                if (beginOffset != -1) {
                    if (parentWraps) {
                        system.addGreaterThan(system.createObjectVariable(end), guide, 0, 5);
                    }
                } else if (endOffset != -1 && parentWraps) {
                    EquationVariable parentEnd = system.createObjectVariable(end);
                    system.addGreaterThan(guide, system.createObjectVariable(begin), 0, 5);
                    system.addGreaterThan(parentEnd, guide, 0, 5);
                }
                this.pendingUpdate = false;
                return;
            }
        }
        if (beginOffset != -1) {
            EquationVariable guide = system.createObjectVariable(this.anchor);
            // Example: beginOffset 24 makes the guide equal the parent's begin anchor plus 24.
            system.addEquality(guide, system.createObjectVariable(begin), beginOffset, 8);
            if (parentWraps) {
                system.addGreaterThan(system.createObjectVariable(end), guide, 0, 5);
            }
        } else if (endOffset != -1) {
            EquationVariable guide = system.createObjectVariable(this.anchor);
            EquationVariable parentEnd = system.createObjectVariable(end);
            // The negated offset measures back from the end: endOffset 16 puts the guide 16 before
            // the parent's end anchor.
            system.addEquality(guide, parentEnd, -endOffset, 8);
            if (parentWraps) {
                system.addGreaterThan(guide, system.createObjectVariable(begin), 0, 5);
                system.addGreaterThan(parentEnd, guide, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            EquationVariable guide = system.createObjectVariable(this.anchor);
            EquationVariable parentEnd = system.createObjectVariable(end);
            float f = this.percent;
            // The row holds -1 times the guide plus percent times the parent end, which balances
            // when the guide sits at that fraction, e.g. 0.25 of an end at 400 gives 100.
            EquationRow row = system.createRow();
            row.variables.put(guide, -1.0f);
            row.variables.put(parentEnd, f);
            system.addConstraint(row);
        }
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final WidgetAnchor getAnchor(int type) {
        // Only the single anchor is ever returned, and only for the cases that match the current
        // orientation; every other request gets null.
        switch (ListUtils.ordinal(type)) {
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            case 3:
            case 1:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final boolean isPending() {
        return this.pendingUpdate;
    }

    @Override
    public final boolean hasPending() {
        return this.pendingUpdate;
    }
}
