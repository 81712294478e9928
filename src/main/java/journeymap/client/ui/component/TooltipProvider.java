package journeymap.client.ui.component;

import java.util.List;

import net.minecraft.class_5481;

/**
 * A widget with tooltip lines to show while the mouse is over it
 */
public interface TooltipProvider {
    List<class_5481> getWrappedTooltip();
}
