/*
 * Drives ImageSelectionScreen through the client's current screen. Each test opens the screen over
 * a plain screen with 48 icons and color 0x123456, then clicks, types, scrolls or renders, and
 * checks the grid, the tooltips and the response. JUnit makes a new instance per test, so the
 * screen, tooltip list and response start fresh, while the client and TextureCache are shared.
 */
package journeymap.client.ui.component.popupscreenbutton.imageselect;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import journeymap.client.texture.TextureCache;
import journeymap.client.ui.component.SearchTextBox;
import journeymap.client.ui.component.buttons.Button;
import journeymap.client.ui.component.popupscreenbutton.colorpicker.ColorPickerButton;
import journeymap.client.ui.component.widgets.ColoredStringWidget;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ImageSelectionScreenTest {
    final class_310 client = class_310.method_1551();
    /**
     * Made current before each display so that the popup records it as its parent, which closing
     * must restore.
     */
    final class_437 before = new class_437(new class_2585("before")) {};
    /**
     * Ids run from test:icons/i147.png down to i100.png, so a sorted grid starts at i100;
     * icons.get(k) is i(147 - k).
     */
    final List<class_2960> icons = IntStream.range(0, 48).mapToObj(i -> new class_2960("test", "icons/i" + (147 - i) + ".png")).toList();
    final List<String> tooltip = new ArrayList<>();
    final ImageSelectionScreen screen = new ImageSelectionScreen(new class_2585("Icons"), icons.get(0), icons, 0x123456) {
        @Override
        public void method_25417(class_4587 stack, List<? extends class_5481> lines, int x, int y) {
            lines.forEach(line -> tooltip.add(line.toString()));
        }
    };
    ImageSelectionScreen.Response response;

    @BeforeEach
    void open() {
        client.method_1507(before);
        screen.display(r -> response = r);
    }

    <T> T find(Class<T> type, int index) {
        // Searches the current screen, so while a color picker is open it finds the picker's
        // widgets; it throws when fewer than index + 1 widgets match.
        return client.field_1755.method_25396().stream().filter(type::isInstance).map(type::cast).skip(index).findFirst().orElseThrow();
    }

    void click(class_339 widget) {
        client.field_1755.method_25402(widget.field_22760 + 1, widget.field_22761 + 1, 0);
    }

    List<String> tooltipOver(class_339 widget) {
        tooltip.clear();
        screen.method_25394(new class_4587(), widget.field_22760 + 1, widget.field_22761 + 1, 0);
        return tooltip;
    }

    List<List<String>> grid() {
        List<ImageListSlot> rows = find(ImageScrollListPane.class, 0).method_25396();
        return rows.stream().map(row -> row.method_25396().stream().filter(i -> i.field_22764).map(ImageSlot::fileName).toList()).toList();
    }

    @Test
    void opensCenteredAndAlignedWithSortedRowsOfEightAndCancelReturns() {
        ColoredStringWidget title = find(ColoredStringWidget.class, 0);
        // Button 0 is the ColorPickerButton, 1 Clear, 2 Save and 3 Cancel.
        Button clear = find(Button.class, 1), cancel = find(Button.class, 3);
        // 213 is half of the 427-wide window, rounded down. Title top plus Cancel's bottom gives
        // 239 in a 240-high window, one pixel more below than above. The preview sits 2 pixels
        // under Clear's top.
        assertEquals(List.of(213, 239, 2), List.of(title.field_22760 + title.method_25368() / 2, title.field_22761 + cancel.field_22761 + 20,
                find(ImageSlot.class, 0).getY() - clear.field_22761));
        assertEquals(IntStream.range(100, 108).mapToObj(i -> "i" + i + ".png").toList(), grid().get(0));
        click(cancel);
        assertSame(before, client.field_1755);
        assertEquals(new ImageSelectionScreen.Response(icons.get(0), 0x123456, true), response);
    }

    @Test
    void clickSelectsAnIconThatPreviewAndSaveShow() {
        // ImageSlot 0 is the preview, so slots 2 and 3 are i101 and i102. The last click wins, and
        // Save returns icons.get(46), which is i101.
        click(find(ImageSlot.class, 3));
        click(find(ImageSlot.class, 2));
        assertEquals(List.of("test:icons/i101.png"), tooltipOver(find(ImageSlot.class, 0)));
        click(find(Button.class, 2));
        assertEquals(new ImageSelectionScreen.Response(icons.get(46), 0x123456, false), response);
    }

    @Test
    void searchKeepsIconsWhoseNameHoldsTheTextInAnyCase() {
        SearchTextBox search = find(SearchTextBox.class, 0);
        search.method_1852("I14");
        // I14 matches i140 to i147 in any case, which is one row; an empty search brings back all
        // 48 icons as 6 rows of eight.
        assertEquals(List.of(IntStream.range(140, 148).mapToObj(i -> "i" + i + ".png").toList()), grid());
        search.method_1852("castle");
        assertEquals(List.of(), grid());
        search.method_1852("");
        assertEquals(6, grid().size());
    }

    @Test
    void wheelScrollsTheRowsAndClicksFollowThem() {
        ImageSlot first = find(ImageSlot.class, 1);
        int x = first.field_22760, y = first.field_22761;
        screen.method_25401(x, y, -1);
        // After scrolling, the first and last of the six rows are not wholly in view, so their
        // images are hidden.
        assertEquals(List.of(0, 8, 8, 8, 8, 0), grid().stream().map(List::size).toList());
        // The point 13 pixels below i100's old top is now over i108, the first icon of the second
        // row, so hovering shows its id and Save returns icons.get(39).
        screen.method_25394(new class_4587(), x + 1, y + 13, 0);
        screen.method_25402(x + 1, y + 13, 0);
        click(find(Button.class, 2));
        assertEquals(List.of("test:icons/i108.png"), tooltip);
        assertEquals(icons.get(39), response.resourceLocation());
    }

    @Test
    void iconSetReplacesTheGridAndIsSearchedByAlias() {
        screen.setIconSet(icons.subList(0, 2), Map.of(icons.get(0), "Castle"));
        // Two icons fill one sorted row; the alias Castle lets a lowercase search keep i147.
        assertEquals(List.of(List.of("i146.png", "i147.png")), grid());
        find(SearchTextBox.class, 0).method_1852("castle");
        assertEquals(List.of(List.of("i147.png")), grid());
        screen.setColorPickerVisible(false);
        assertFalse(find(ColorPickerButton.class, 0).field_22764);
    }

    @Test
    void texturesAreReadOnceAndMissingImagesAreNull() {
        class_1043 waypoint = TextureCache.getTexture(TextureCache.Waypoint);
        assertNotNull(waypoint);
        assertSame(waypoint, TextureCache.getTexture(TextureCache.Waypoint));
        // No image exists at this id, and the null result is not cached.
        assertNull(TextureCache.getTexture(icons.get(0)));
    }

    @Test
    void colorPickerSaveSetsTheColorAndCancelOrABadCodeKeepsIt() {
        int children = screen.method_25396().size();
        for (String code : new String[]{"00ff00", "bad", "0000ff"}) {
            click(find(ColorPickerButton.class, 0));
            find(class_342.class, 0).method_1852(code);
            // Button 0 is the picker's Save and 1 its Cancel: 00ff00 is saved, bad is rejected and
            // 0000ff is canceled.
            click(find(Button.class, code.equals("0000ff") ? 1 : 0));
            assertSame(screen, client.field_1755);
        }
        // Returning from each popup re-places the existing widgets instead of adding new ones.
        assertEquals(children, screen.method_25396().size());
        click(find(Button.class, 2));
        // The alpha byte of 0x123456 is 0 and is kept, so the saved color is exactly 0x00ff00.
        assertEquals(0x00ff00, response.color());
    }

    @Test
    void clearShowsItsTooltipAndSetsTheColorToWhite() {
        assertEquals(List.of("jm.waypoint.icon.clear.tooltip"), tooltipOver(find(Button.class, 1)));
        click(find(Button.class, 1));
        click(find(Button.class, 2));
        // -1 is 0xffffffff, which is opaque white.
        assertEquals(-1, response.color());
    }
}
