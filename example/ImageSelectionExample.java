import java.util.List;
import java.util.stream.Stream;

import journeymap.client.ui.component.SearchTextBox;
import journeymap.client.ui.component.buttons.Button;
import journeymap.client.ui.component.popupscreenbutton.imageselect.ImageListSlot;
import journeymap.client.ui.component.popupscreenbutton.imageselect.ImageScrollListPane;
import journeymap.client.ui.component.popupscreenbutton.imageselect.ImageSelectionScreen;
import journeymap.client.ui.component.popupscreenbutton.imageselect.ImageSlot;

import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_339;

/**
 * Does Minecraft's part: opens the icon picker with the icons named after the first argument (the first of them
 * selected), sets the first argument as the search text, clicks the first icon shown, then Save
 */
public class ImageSelectionExample {
    static ImageSelectionScreen screen;

    public static void main(String[] args) {
        List<class_2960> icons = Stream.of(args).skip(1).map(class_2960::new).toList();
        screen = new ImageSelectionScreen(new class_2585("Waypoint icon"), icons.get(0), icons, -1);
        screen.display(System.out::println);
        printGrid("grid");
        find(SearchTextBox.class).method_1852(args[0]);
        printGrid("grid after searching for " + args[0]).stream().findFirst().ifPresent(ImageSelectionExample::click);
        click(screen.method_25396().stream().filter(Button.class::isInstance).map(Button.class::cast).toList().get(2)); // Save
    }

    static List<ImageSlot> printGrid(String heading) {
        List<ImageListSlot> rows = find(ImageScrollListPane.class).method_25396();
        System.out.println(heading + ": " + rows.stream().map(row -> row.method_25396().stream().map(ImageSlot::fileName).toList()).toList());
        return rows.stream().flatMap(row -> row.method_25396().stream()).toList();
    }

    static <T> T find(Class<T> type) {
        return screen.method_25396().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    static void click(class_339 widget) {
        screen.method_25402(widget.field_22760 + 1, widget.field_22761 + 1, 0);
    }
}
