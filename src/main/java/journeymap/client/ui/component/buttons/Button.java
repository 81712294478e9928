/*
 * A button created at 0,0 for a layout to place, with a tooltip given as keys that each become one
 * class_2588 line.
 */
package journeymap.client.ui.component.buttons;

import java.util.List;
import java.util.stream.Stream;

import journeymap.client.ui.component.TooltipProvider;

import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_5481;

public class Button extends class_4185 implements TooltipProvider {
    private String[] tooltip = {};

    public Button(int width, int height, class_2561 label, class_4241 onPress) {
        super(0, 0, width, height, label, onPress);
    }

    public void setTooltip(String[] tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public List<class_5481> getWrappedTooltip() {
        // The default empty array gives no lines; a null array set through setTooltip makes this
        // throw.
        return Stream.of(tooltip).map(key -> new class_2588(key).method_30937()).toList();
    }
}
