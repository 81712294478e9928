/*
 * Stacks child widgets in a row or column in insertion order. arrangeElements sizes the layout to
 * its children and places them relative to its current position, arranging nested layouts inside
 * that pass. visitWidgets flattens nested layouts so that only leaf widgets reach a screen.
 */
package journeymap.client.ui.component.layouts;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_2585;
import net.minecraft.class_339;

public class LinearLayout extends class_339 {
    private final Orientation orientation;
    /**
     * Adding the same child again replaces its settings but keeps its first place in the order.
     */
    private final Map<class_339, LayoutSettings> children = new LinkedHashMap<>();
    private int spacing;

    public LinearLayout(int width, int height, Orientation orientation) {
        super(0, 0, width, height, class_2585.field_24366);
        this.orientation = orientation;
    }

    public void spacing(int spacing) {
        this.spacing = spacing;
    }

    public <T extends class_339> T addChild(T child) {
        return addChild(child, LayoutSettings.defaults());
    }

    public <T extends class_339> T addChild(T child, LayoutSettings layoutSettings) {
        children.put(child, layoutSettings);
        return child;
    }

    /**
     * Hands on the widgets inside, but not layouts and spacers
     */
    public void visitWidgets(Consumer<class_339> visitor) {
        for (class_339 child : children.keySet()) {
            if (child instanceof LinearLayout layout) layout.visitWidgets(visitor);
            else if (!(child instanceof SpacerElement)) visitor.accept(child);
        }
    }

    /**
     * Sizes this layout to its children and places them
     */
    public void arrangeElements() {
        boolean row = orientation == Orientation.HORIZONTAL;
        // Starting at -spacing leaves n children with n-1 gaps. A row of two 60-wide children with
        // spacing 10 gets -10 + 70 + 70 = 130; an empty layout stays at -spacing.
        int length = -spacing, across = 0;
        for (class_339 child : children.keySet()) {
            if (child instanceof LinearLayout layout) layout.arrangeElements();
            length += (row ? child.method_25368() : child.method_25364()) + spacing;
            across = Math.max(across, row ? child.method_25364() : child.method_25368());
        }
        this.field_22758 = row ? length : across;
        this.field_22759 = row ? across : length;
        int position = 0;
        for (var entry : children.entrySet()) {
            class_339 child = entry.getKey();
            // Offset is spare cross-axis room times alignment: a 60-wide child centered in a
            // 130-wide column gets (int) (0.5 * 70) = 35.
            int offset = (int) ((row ? entry.getValue().yAlignment : entry.getValue().xAlignment)
                    * (across - (row ? child.method_25364() : child.method_25368())));
            child.field_22760 = field_22760 + (row ? position : offset);
            child.field_22761 = field_22761 + (row ? offset : position);
            position += (row ? child.method_25368() : child.method_25364()) + spacing;
            // Arranged again now that its position is set, because the first pass placed its
            // children from its old position.
            if (child instanceof LinearLayout layout) layout.arrangeElements();
        }
    }

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }
}
