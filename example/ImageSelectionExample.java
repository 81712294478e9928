/*
 * Drives the image selection screen from the command line. args[0] is search text; the other
 * arguments are icon ids written namespace:path, and the first of them is the starting icon. It
 * prints the visible grid, types the search, prints the grid again, clicks the first icon left and
 * then clicks Save, and display's callback prints the response.
 */
import java.util.List;
import java.util.stream.Stream;

import journeymap.client.ui.component.SearchTextBox;
import journeymap.client.ui.component.buttons.Button;
import journeymap.client.ui.component.popupscreenbutton.imageselect.ImageSelectionScreen;
import journeymap.client.ui.component.popupscreenbutton.imageselect.ImageSlot;

import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_339;

/** Does Minecraft's part: opens the icon picker, searches, clicks the first icon shown, then Save */
public class ImageSelectionExample {
    static ImageSelectionScreen screen;

    public static void main(String[] args) {
        // Needs at least two arguments, and every id needs a colon, or get(0) or split(...)[1]
        // throws.
        List<class_2960> icons = Stream.of(args).skip(1).map(id -> new class_2960(id.split(":")[0], id.split(":")[1])).toList();
        screen = new ImageSelectionScreen(new class_2585("Waypoint icon"), icons.get(0), icons, -1);
        screen.display(System.out::println);
        printGrid("grid");
        widgets(SearchTextBox.class).get(0).method_1852(args[0]);
        printGrid("grid after searching for " + args[0]).stream().findFirst().ifPresent(ImageSelectionExample::click);
        click(widgets(Button.class).get(2)); // Save, after the color button and Clear
    }

    static List<ImageSlot> printGrid(String heading) {
        List<ImageSlot> grid = widgets(ImageSlot.class).stream().skip(1).filter(image -> image.field_22764).toList(); // after the preview
        System.out.println(heading + ": " + grid.stream().map(ImageSlot::fileName).toList());
        return grid;
    }

    static <T> List<T> widgets(Class<T> type) {
        return screen.method_25396().stream().filter(type::isInstance).map(type::cast).toList();
    }

    static void click(class_339 widget) {
        // One pixel inside the top-left corner, so the bounds check accepts the point.
        screen.method_25402(widget.field_22760 + 1, widget.field_22761 + 1, 0);
    }
}
