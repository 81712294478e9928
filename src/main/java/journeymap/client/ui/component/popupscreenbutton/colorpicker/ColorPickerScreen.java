/*
 * Builds a centered column holding the title, a hex field and a row of Save and Cancel, registers
 * the leaf widgets, then centers the column. Save closes with the typed color if it is valid;
 * Cancel closes with the color it was given. Both return to the screen that opened the picker.
 */
package journeymap.client.ui.component.popupscreenbutton.colorpicker;

import journeymap.client.ui.component.buttons.Button;
import journeymap.client.ui.component.layouts.LayoutSettings;
import journeymap.client.ui.component.layouts.LinearLayout;
import journeymap.client.ui.component.popupscreenbutton.PopupButtonScreen;
import journeymap.client.ui.component.widgets.ColoredStringWidget;

import net.minecraft.class_2588;
import net.minecraft.class_342;
import net.minecraft.class_5244;

/**
 * Pop up for typing a color as its hex RGB code
 */
public class ColorPickerScreen extends PopupButtonScreen<ColorPickerScreen.ColorPickerResponse> {
    private int color;
    private class_342 hexTextBox;

    public ColorPickerScreen(int color) {
        super(new class_2588("jm.colorpicker.title"));
        this.color = color;
    }

    @Override
    protected void method_25426() {
        LayoutSettings center = LayoutSettings.defaults().alignHorizontallyCenter();
        layout.spacing(8);
        layout.addChild(new ColoredStringWidget(method_25440(), field_22793), center);
        hexTextBox = layout.addChild(new class_342(field_22793, 0, 0, 60, 15, method_25440()), center);
        // Only the low 24 bits are shown: 0xff123456 appears as 123456, and -1 as ffffff.
        hexTextBox.method_1852(String.format("%06x", color & 0xffffff));

        LinearLayout footerWidgets = new LinearLayout(0, 0, LinearLayout.Orientation.HORIZONTAL);
        footerWidgets.spacing(10);
        footerWidgets.addChild(new Button(60, 20, new class_2588("jm.waypoint.save"), b -> save()));
        footerWidgets.addChild(new Button(60, 20, class_5244.field_24335, b -> setResponseAndClose(new ColorPickerResponse(color, true))));
        layout.addChild(footerWidgets, center);

        // Registers only leaf widgets; the layouts themselves are not added.
        layout.visitWidgets(this::method_25411);
        repositionElements();
    }

    /**
     * Takes the typed code if it is a hex RGB code, keeping the color's alpha
     */
    private void save() {
        String hex = hexTextBox.method_1882();
        // Needs exactly six hex digits: 00ff00 on 0xff123456 gives 0xff00ff00. Any other text
        // keeps the color but still closes as not canceled.
        if (hex.matches("[0-9a-fA-F]{6}")) color = color & 0xff000000 | Integer.parseInt(hex, 16);
        setResponseAndClose(new ColorPickerResponse(color, false));
    }

    public record ColorPickerResponse(int color, boolean canceled) {
    }
}
