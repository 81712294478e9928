package journeymap.client.ui.component.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_2585;
import net.minecraft.class_339;

/**
 * Places its children in a row or a column, and takes the size that holds them
 */
public class LinearLayout extends class_339 {
    private final Orientation orientation;
    private final List<class_339> children = new ArrayList<>();
    private final List<LayoutSettings> settings = new ArrayList<>();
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
        children.add(child);
        settings.add(layoutSettings);
        return child;
    }

    /**
     * Hands on the widgets in this layout and in the layouts inside it
     */
    public void visitWidgets(Consumer<class_339> visitor) {
        for (class_339 child : children) {
            if (child instanceof LinearLayout layout) layout.visitWidgets(visitor);
            else if (!(child instanceof SpacerElement)) visitor.accept(child);
        }
    }

    /**
     * Sizes this layout to its children, then places them from its top left corner
     */
    public void arrangeElements() {
        boolean row = orientation == Orientation.HORIZONTAL;
        int length = -spacing;
        int across = 0;
        for (class_339 child : children) {
            if (child instanceof LinearLayout layout) layout.arrangeElements();
            length += (row ? child.method_25368() : child.method_25364()) + spacing;
            across = Math.max(across, row ? child.method_25364() : child.method_25368());
        }
        this.field_22758 = row ? length : across;
        this.field_22759 = row ? across : length;
        int position = 0;
        for (int i = 0; i < children.size(); i++) {
            class_339 child = children.get(i);
            int offset = (int) ((row ? settings.get(i).yAlignment : settings.get(i).xAlignment)
                    * (across - (row ? child.method_25364() : child.method_25368())));
            child.field_22760 = field_22760 + (row ? position : offset);
            child.field_22761 = field_22761 + (row ? offset : position);
            position += (row ? child.method_25368() : child.method_25364()) + spacing;
            if (child instanceof LinearLayout layout) layout.arrangeElements();
        }
    }

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }
}
