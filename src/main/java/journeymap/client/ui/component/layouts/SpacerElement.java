/*
 * Only takes up space in a layout; LinearLayout.visitWidgets skips it, so screens that register
 * widgets through visitWidgets don't get it.
 */
package journeymap.client.ui.component.layouts;

import net.minecraft.class_2585;
import net.minecraft.class_339;

public class SpacerElement extends class_339 {

    public SpacerElement(int width, int height) {
        super(0, 0, width, height, class_2585.field_24366);
    }

    public int getX() {
        return field_22760;
    }

    public int getY() {
        return field_22761;
    }
}
