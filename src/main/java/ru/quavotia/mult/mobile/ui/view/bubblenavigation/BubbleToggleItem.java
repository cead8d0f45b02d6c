package ru.quavotia.mult.mobile.ui.view.bubblenavigation;

/**
 * The measures of one BubbleToggleView: its icon's width and the padding inside its bubble.
 */
public class BubbleToggleItem {
    public float iconWidth;
    public int internalPadding;
}
