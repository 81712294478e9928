/*
 * Implemented by widgets whose tooltip lines PopupButtonScreen draws while the widget is hovered.
 */
package journeymap.client.ui.component;

import java.util.List;

import net.minecraft.class_5481;

public interface TooltipProvider {
    List<class_5481> getWrappedTooltip();
}
