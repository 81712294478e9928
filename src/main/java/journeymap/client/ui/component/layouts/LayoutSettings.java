package journeymap.client.ui.component.layouts;

/**
 * Where a child sits across its layout's direction: at the start (0) or in the middle (0.5)
 */
public class LayoutSettings {
    /**
     * Horizontal layouts use yAlignment and vertical ones use xAlignment.
     */
    float xAlignment, yAlignment;

    public static LayoutSettings defaults() {
        return new LayoutSettings();
    }

    public LayoutSettings alignHorizontallyCenter() {
        this.xAlignment = 0.5f;
        return this;
    }

    public LayoutSettings alignVerticallyMiddle() {
        this.yAlignment = 0.5f;
        return this;
    }
}
