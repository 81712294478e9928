/*
 * A scrolling list of ImageListSlot rows whose bounds are given as a top-left corner and a size.
 * Each scroll change hides the images of rows not wholly in view and re-places every row's images,
 * so hovering and clicks follow the visible rows.
 */
package journeymap.client.ui.component.popupscreenbutton.imageselect;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4265;

public class ImageScrollListPane<T extends ImageListSlot> extends class_4265<T> {
    /**
     * setSlots only stores the rows; initSlots passes them to method_25314.
     */
    private List<T> slots = List.of();

    public ImageScrollListPane(int width, int height, int x, int y, int itemHeight) {
        super(class_310.method_1551(), width, height, y, y + height, itemHeight);
        method_25323(width, height, x, y);
    }

    public void setSlots(List<T> slots) {
        this.slots = slots;
    }

    public void initSlots() {
        method_25314(slots);
    }

    /**
     * Hides the images of rows not wholly inside the pane
     */
    public void updateSlots() {
        for (int i = 0; i < slots.size(); i++) {
            // Wholly inside means the row top, method_25337(i), and that top plus field_22741 both
            // lie between field_19085 and field_19086; a half-shown row is hidden.
            boolean inside = method_25337(i) >= field_19085 && method_25337(i) + field_22741 <= field_19086;
            slots.get(i).method_25396().forEach(image -> image.field_22764 = inside);
        }
    }

    public void repositionSlots() {
        for (int i = 0; i < slots.size(); i++) {
            slots.get(i).place(field_19088, method_25337(i));
        }
    }

    public void visitSlots(Consumer<class_339> visitor) {
        slots.forEach(slot -> slot.method_25396().forEach(visitor));
    }

    /**
     * Takes the top left corner, where Minecraft's takes the top and bottom
     */
    @Override
    public void method_25323(int width, int height, int x, int y) {
        super.method_25323(width, height, y, y + height);
        this.field_19088 = x;
        this.field_19087 = x + width;
        // Re-applying the current scroll amount runs updateSlots and repositionSlots against the
        // new bounds.
        method_25307(method_25341());
    }

    @Override
    public void method_25307(double amount) {
        super.method_25307(amount);
        updateSlots();
        repositionSlots();
    }
}
