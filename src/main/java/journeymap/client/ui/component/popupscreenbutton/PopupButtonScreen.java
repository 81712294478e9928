/*
 * Opens over whatever screen is current. On close it restores that screen and passes a response to
 * the callback given to display. Its layout column is centered on the screen. super.method_25423
 * runs only on the first call. Tooltips of hovered TooltipProvider widgets are drawn after
 * everything else.
 */
package journeymap.client.ui.component.popupscreenbutton;

import java.util.function.Consumer;

import journeymap.client.ui.component.TooltipProvider;
import journeymap.client.ui.component.layouts.LinearLayout;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * Popup opened over the current screen that hands on a response when it closes
 */
public abstract class PopupButtonScreen<T> extends class_437 {
    protected final LinearLayout layout = new LinearLayout(0, 0, LinearLayout.Orientation.VERTICAL);
    private class_437 parent;
    private Consumer<T> onResponse;
    private boolean built;

    protected PopupButtonScreen(class_2561 title) {
        super(title);
    }

    public void display(Consumer<T> onResponse) {
        this.onResponse = onResponse;
        // Captured here, so display must come before setResponseAndClose, which also needs
        // onResponse.
        this.parent = class_310.method_1551().field_1755;
        class_310.method_1551().method_1507(this);
    }

    protected void setResponseAndClose(T response) {
        // The parent comes back before the callback runs, so the callback already sees it as the
        // current screen.
        class_310.method_1551().method_1507(parent);
        onResponse.accept(response);
    }

    /**
     * Builds the widgets when first shown; after that only places them
     */
    @Override
    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        // Later calls, such as when a child popup closes back here through method_1507, only
        // re-place the widgets made the first time.
        if (built) repositionElements();
        else super.method_25423(client, width, height);
        built = true;
    }

    protected void repositionElements() {
        // Sizes the layout first so that centering can use its size, e.g. (427 - 130) / 2 = 148;
        // the second pass moves the children to that corner.
        layout.arrangeElements();
        layout.field_22760 = (field_22789 - layout.method_25368()) / 2;
        layout.field_22761 = (field_22790 - layout.method_25364()) / 2;
        layout.arrangeElements();
    }

    @Override
    public void method_25394(class_4587 poseStack, int mouseX, int mouseY, float partialTicks) {
        super.method_25394(poseStack, mouseX, mouseY, partialTicks);
        renderPopupContent(poseStack, mouseX, mouseY, partialTicks);
        renderWidgetTooltips(poseStack, mouseX, mouseY);
    }

    protected void renderPopupContent(class_4587 poseStack, int mouseX, int mouseY, float partialTicks) {
    }

    protected void renderWidgetTooltips(class_4587 poseStack, int mouseX, int mouseY) {
        for (class_339 button : field_22791) {
            if (button instanceof TooltipProvider provider && button.method_25405(mouseX, mouseY)) {
                this.method_25417(poseStack, provider.getWrappedTooltip(), mouseX, mouseY);
            }
        }
    }
}
