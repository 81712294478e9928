/*
 * One row of ImageSlots in the image scroll list. The row positions its images when it is rendered
 * and when the pane scrolls, and tints only the images that report themselves tintable.
 */
package journeymap.client.ui.component.popupscreenbutton.imageselect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_4265;
import net.minecraft.class_4587;

public class ImageListSlot extends class_4265.class_4266 {
    private final List<ImageSlot> images = new ArrayList<>();

    public void addImage(ImageSlot image) {
        images.add(image);
    }

    public void updateColor(int color) {
        images.stream().filter(ImageSlot::isTintable).forEach(image -> image.setColor(color));
    }

    void place(int x, int y) {
        for (int i = 0; i < images.size(); i++) {
            // Image i sits at x + 4 + 24i, so the third one is at x + 52; all images share the
            // row's y.
            images.get(i).field_22760 = x + 4 + i * 24;
            images.get(i).field_22761 = y;
        }
    }

    @Override
    public List<ImageSlot> method_25396() {
        // The live list, not a copy.
        return images;
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return method_19355(mouseX, mouseY).isPresent();
    }

    @Override
    public void method_25343(class_4587 poseStack, int index, int y, int x, int entryWidth, int entryHeight,
                             int mouseX, int mouseY, boolean hovered, float partialTicks) {
        place(x, y);
        images.forEach(image -> image.method_25394(poseStack, mouseX, mouseY, partialTicks));
    }
}
