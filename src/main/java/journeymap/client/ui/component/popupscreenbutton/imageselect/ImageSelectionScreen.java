package journeymap.client.ui.component.popupscreenbutton.imageselect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import journeymap.client.ui.component.SearchTextBox;
import journeymap.client.ui.component.TooltipProvider;
import journeymap.client.ui.component.buttons.Button;
import journeymap.client.ui.component.layouts.LayoutSettings;
import journeymap.client.ui.component.layouts.LinearLayout;
import journeymap.client.ui.component.layouts.SpacerElement;
import journeymap.client.ui.component.popupscreenbutton.PopupButtonScreen;
import journeymap.client.ui.component.popupscreenbutton.colorpicker.ColorPickerButton;
import journeymap.client.ui.component.popupscreenbutton.colorpicker.ColorPickerScreen;
import journeymap.client.ui.component.widgets.ColoredStringWidget;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4587;
import net.minecraft.class_5244;
import net.minecraft.class_5481;

import org.jetbrains.annotations.Nullable;

/**
 * UI Screen that displays a pop up menu for selecting an image from a given set with the option of
 * selecting a color for the image and returns the selected image texture as well as the color, with
 * a flag telling whether the selection was cancelled
 *
 */
public class ImageSelectionScreen extends PopupButtonScreen<ImageSelectionScreen.Response> {

    /**
     * The scroll pane is sized to exactly this area and placed over the spacer that reserves it in
     * the layout.
     */
    private static final int PANE_WIDTH = 200;
    private static final int PANE_HEIGHT = 120;

    private SearchTextBox searchTextBox;
    private final class_2960 initialSelected;
    private ImageSlot selectedSlot;
    private class_2960 selectedIdentifier;
    //The list of icons that appear in the selection screen.
    private List<class_2960> icons;
    private final ImageScrollListPane<ImageListSlot> scrollPane;
    private List<ImageListSlot> imageListSlots;
    //All of the image slots, which will show or not show in the list slots based on other things
    private List<ImageSlot> imageSlots;
    private int color;
    private Map<class_2960,String> searchAliases = Collections.emptyMap();
    private String searchText = "";

    private final ImageSlot previewImage;
    protected ColorPickerButton colorPickerButton;
    private SpacerElement paneSpacer;

    /**
     * The fields are assigned before buildSlots() because it reads icons, color and
     * selectedIdentifier. previewImage must also exist first, since a matching icon calls
     * updateSelectedSlot, which updates the preview.
     */
    public ImageSelectionScreen(class_2561 title, class_2960 initialSelected, List<class_2960> icons, int color) {
        super(title);
        this.field_22789 = class_310.method_1551().method_22683().method_4486();
        this.field_22790 = class_310.method_1551().method_22683().method_4502();
        this.color = color;
        this.icons = icons;
        this.initialSelected = initialSelected;
        this.selectedIdentifier = initialSelected;
        this.scrollPane = new ImageScrollListPane<>(0, 0, 0, 0, 24);
        this.previewImage = new ImageSlot(this.initialSelected, 16, 16, true, this.color);
        // Slots are built here rather than in init, so init only has to hand them to the scroll
        // pane and register them.
        this.imageListSlots = buildSlots();
        updateColor(this.color);
    }

    @Override
    public void method_25426() {
        //Using a linear layout to place the bulk of the elements. The scroll pane only covers the smaller
        // view rectangle so is added seperately. (also the slots need to be removed as they are permanently added in init)
        this.layout.addChild(new ColoredStringWidget(
                this.method_25440().method_27661().method_27692(class_124.field_1075).method_27692(class_124.field_1073),
                this.field_22793), LayoutSettings.defaults().alignHorizontallyCenter());
        this.layout.spacing(8);

        LinearLayout imagePane = new LinearLayout(0, 0, LinearLayout.Orientation.VERTICAL);
        imagePane.spacing(8);
        this.layout.addChild(imagePane);

        LinearLayout headerWidgets = new LinearLayout(0, 0, LinearLayout.Orientation.HORIZONTAL);
        headerWidgets.spacing(10);
        searchTextBox = headerWidgets.addChild(new SearchTextBox("",
                this.field_22793, 70, 15), LayoutSettings.defaults().alignVerticallyMiddle());
        searchTextBox.method_1858(false);
        searchTextBox.setFillColor(0, 0.4f);
        searchTextBox.method_1863(this::updateSearch);
        //Color Picker Button
        colorPickerButton = headerWidgets.addChild(new ColorPickerButton(20, 20, () -> this.color, this::updateWaypointColor));
        colorPickerButton.setTooltip(new String[]{"jm.waypoint.icon.color.tooltip"});
        //Clear Button
        class_2561 clearButtonTitle = new class_2588("jm.waypoint.settings.clear");
        var clearButton = new Button(
                this.field_22793.method_27525(clearButtonTitle) + 8, 20,
                clearButtonTitle,
                b -> updateColor(-1) //set to white
        );
        clearButton.setTooltip(new String[]{"jm.waypoint.icon.clear.tooltip"});
        headerWidgets.addChild(clearButton, LayoutSettings.defaults().alignVerticallyMiddle());

        // Selected icon image rectangle.
        headerWidgets.addChild(previewImage, LayoutSettings.defaults().alignVerticallyMiddle());
        previewImage.setOutline(true);

        imagePane.addChild(headerWidgets);

        //Add the icon pane. The slots were set beforehand
        paneSpacer = new SpacerElement(PANE_WIDTH, PANE_HEIGHT);
        scrollPane.setSlots(imageListSlots);
        scrollPane.initSlots();
        imagePane.addChild(paneSpacer);

        //save/cancel buttons
        LinearLayout footerWidgets = new LinearLayout(0, 0, LinearLayout.Orientation.HORIZONTAL);
        footerWidgets.spacing(10);

        class_2561 saveTitle = new class_2588("jm.waypoint.save");
        class_2561 continueTitle = new class_2588("gui.continue");
        footerWidgets.addChild(new Button(this.field_22793.method_27525(continueTitle) + 10, 20,
                saveTitle, b -> exit(false)));
        footerWidgets.addChild(new Button(this.field_22793.method_27525(class_5244.field_24335) + 10, 20,
                class_5244.field_24335, b -> exit(true)));
        this.layout.addChild(footerWidgets, LayoutSettings.defaults().alignHorizontallyCenter());

        //Add the elements to the screen, then position them
        this.layout.visitWidgets(this::method_25411);
        method_25429(scrollPane);
        scrollPane.visitSlots(this::method_25429);
        repositionElements();
        scrollPane.method_25323(PANE_WIDTH, PANE_HEIGHT, paneSpacer.getX(), paneSpacer.getY());
    }

    /**
     * Can optionally change the icon set that is available for selection
     * @param icons The icons to select from
     * @param searchAliases If non-null, a map of resource locations to the names they should be searched by if different from their file name.
     * */
    protected void setIconSet(List<class_2960> icons, @Nullable Map<class_2960, String> searchAliases) {
        this.icons = icons;
        this.searchAliases = searchAliases != null ? searchAliases : Collections.emptyMap();
        //reset the scroll pane and set up rebuild
        scrollPane.method_25307(0.0);
        // The old slots must leave the screen's lists before the rebuild, otherwise discarded
        // slots would still be handled by the screen.
        scrollPane.visitSlots(this::removeWidget);
        this.selectedSlot = null;
        this.imageSlots = null;  //allows recalculation of the file names
        this.imageListSlots.clear();
        this.imageListSlots = buildSlots();
        this.scrollPane.setSlots(this.imageListSlots);
        this.scrollPane.initSlots();
        this.scrollPane.visitSlots(this::method_25429);
        scrollPane.updateSlots();
        scrollPane.repositionSlots();
    }

    /**
     * Shows or hides the color picker button.
     */
    protected void setColorPickerVisible(boolean visible) {
        // The button only exists after init, so calls made earlier are ignored.
        if (colorPickerButton != null) {
            colorPickerButton.field_22764 = visible;
        }
    }

    private void exit(boolean cancel) {
        // Cancelling still reports the current image and color. Callers must check cancelled()
        // before using them.
        class_2960 chosen = this.selectedIdentifier != null ? this.selectedIdentifier : this.initialSelected;
        this.setResponseAndClose(new Response(chosen, this.color, cancel));
    }

    private void removeWidget(class_339 pWidget) {
        // Both lists are cleared so that a discarded slot is dropped completely from the screen.
        this.field_22791.remove(pWidget);
        this.field_22786.remove(pWidget);
    }

    private void updateWaypointColor(ColorPickerScreen.ColorPickerResponse colorPickerResponse) {
        // A cancelled picker leaves the current color unchanged.
        if (!colorPickerResponse.canceled()) {
            updateColor(colorPickerResponse.color());
        }
    }

    @Override
    protected void repositionElements() {
        super.repositionElements();
        scrollPane.repositionSlots();
        // paneSpacer is null until init runs, which leaves the pane unplaced.
        if (paneSpacer != null) {
            scrollPane.method_25323(PANE_WIDTH, PANE_HEIGHT, paneSpacer.getX(), paneSpacer.getY());
        }
    }

    @Override
    protected void renderPopupContent(class_4587 poseStack, int mouseX, int mouseY, float partialTicks) {
        scrollPane.method_25394(poseStack, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void renderWidgetTooltips(class_4587 poseStack, int mouseX, int mouseY) {
        super.renderWidgetTooltips(poseStack, mouseX, mouseY);
        renderHoveredIconTooltip(poseStack, mouseX, mouseY);
    }

    private void renderHoveredIconTooltip(class_4587 poseStack, int mouseX, int mouseY) {
        // Only the slot directly under the mouse inside the pane shows a tooltip. Rows and slots
        // without tooltip text show nothing.
        if (!scrollPane.method_25405(mouseX, mouseY)) return;
        //For the mouse over the scroll pane, find the row that is hovered. If one row is found,
        //get the specific child slot under the mouse if there is one and show its tooltip.
        Optional<class_364> optionalSlot = scrollPane.method_19355(mouseX, mouseY);
        if (optionalSlot.isPresent() && optionalSlot.get() instanceof ImageListSlot imageListSlot) {
            Optional<class_364> slot = imageListSlot.method_19355(mouseX, mouseY);
            if (slot.isPresent() && slot.get() instanceof TooltipProvider imageSlot) {
                List<class_5481> tooltip = imageSlot.getWrappedTooltip();
                if (tooltip != null && !tooltip.isEmpty()) this.method_25417(poseStack, tooltip, mouseX, mouseY);
            }
        }
    }

    /////////Internal Icon and Image stuff/////////
    private void updateColor(int color) {
        this.color = color;
        imageListSlots.forEach(imageListSlot -> imageListSlot.updateColor(color));
        previewImage.setColor(color);
    }

    /**
     * Builds the image slots list from the icon resource locations. The search text is also checked here
     */
    private List<ImageListSlot> buildSlots() {
        List<ImageListSlot> imageListSlots = new ArrayList<>();
        // Each row holds 8 images.
        int slotWidth = 8;
        // This placeholder row is replaced at i == 0. With no matching images the result is an
        // empty list.
        ImageListSlot imageListSlot = new ImageListSlot();

        // Slots are cached, so search rebuilds reuse the same ImageSlot objects along with their
        // outline and selection. Setting imageSlots to null forces them to be recreated from
        // icons.
        if (imageSlots == null) {
            imageSlots = new ArrayList<>();
            icons.forEach(resourceLocation -> {
                ImageSlot imageSlot = new ImageSlot(resourceLocation, 16, 16, true, color);
                String alias = searchAliases.get(resourceLocation);
                if (alias != null) imageSlot.setSearchAlias(alias);
                // Recreating the slots re-selects the one matching selectedIdentifier, so its
                // outline and the preview survive the rebuild.
                if (resourceLocation.equals(selectedIdentifier)) {
                    updateSelectedSlot(imageSlot);
                }
                imageSlots.add(imageSlot);
            });
        }

        List<ImageSlot> filteredSlots = getFilteredSlots();

        for (int i = 0; i < filteredSlots.size(); i++) {
            ImageSlot image = filteredSlots.get(i);
            // A new row starts at every multiple of 8. For example, 20 matches give rows of 8, 8
            // and 4.
            if (i % slotWidth == 0) {
                imageListSlot = new ImageListSlot();
                imageListSlots.add(imageListSlot);
            }
            imageListSlot.addImage(image);
        }
        return imageListSlots;
    }

    /**
     * Filters and sorts the image slot list by the current search string
     */
    private List<ImageSlot> getFilteredSlots() {
        Stream<ImageSlot> searchSlots = imageSlots.stream();
        // An empty search shows every image. The text is lowercased once here because
        // matchesSearch expects lowercase input.
        if (searchText != null && !searchText.isEmpty()) {
            final String searchText = this.searchText.toLowerCase();
            searchSlots = searchSlots.filter(o -> o.matchesSearch(searchText));
        }
        // Images are sorted by file name, not by full identifier. The stream sort is stable, so
        // equal file names keep their order in icons.
        return searchSlots.sorted(Comparator.comparing(ImageSlot::fileName)).collect(Collectors.toList());
    }

    /**
     * Stores the new search text and rebuilds the slots if it changed
     */
    private void updateSearch(String search) {
        // The search box calls this on every edit. A rebuild only happens when the text actually
        // differs.
        if (!this.searchText.equals(search)) {
            this.searchText = search;
            updateSlots();
        }
    }

    /**
     * Rebuilds the image slots lists, but without removing the search box
     * in response to changes to the search text.
     */
    private void updateSlots() {
        // Scrolling resets to the top because the new filter may produce fewer rows than the
        // current offset.
        this.scrollPane.method_25307(0.0);
        this.scrollPane.visitSlots(this::removeWidget);
        this.imageListSlots.clear();
        this.imageListSlots = buildSlots();
        this.scrollPane.setSlots(this.imageListSlots);
        this.scrollPane.initSlots();
        this.scrollPane.visitSlots(this::method_25429);
        scrollPane.updateSlots();
        scrollPane.repositionSlots();
    }

    @Override
    public boolean method_25402(double pEventX, double pEventY, int pButton) {
        // A click on an image selects it and is then still passed on to the superclass.
        if (this.scrollPane.method_25405(pEventX, pEventY)) {
            //For a click on the scroll pane, find the row that was clicked on. If one row is found,
            //have it call the specific child slot that was clicked on if there is one.
            Optional<class_364> optionalSlot = this.scrollPane.method_19355(pEventX, pEventY);
            if (optionalSlot.isPresent()) {
                // This cast relies on every child of the scroll pane being an ImageListSlot, and
                // the next one on every row child being an ImageSlot.
                ImageListSlot clickedSlot = (ImageListSlot) optionalSlot.get();
                Optional<class_364> childSlot = clickedSlot.method_19355(pEventX, pEventY);
                childSlot.ifPresent(guiEventListener -> this.updateSelectedSlot((ImageSlot) guiEventListener));
            }
        }
        return super.method_25402(pEventX, pEventY, pButton);
    }

    /**
     * Sets the passed Image Slot as selected
     */
    private void updateSelectedSlot(ImageSlot imageSlot) {
        //If there is a current selectedSlot, first undraw it's outline
        if (this.selectedSlot != null) this.selectedSlot.setOutline(false);
        this.selectedSlot = imageSlot;
        this.selectedIdentifier = imageSlot.getImage();
        // The preview is recolored before its image is swapped, so it shows the current color.
        previewImage.setColor(color);
        previewImage.setImage(imageSlot.getImage());
        //Draw the selected rectangle around the new slot
        imageSlot.setOutline(true);
    }

    /**
     * Holds the resource location chosen, the color and whether the selection was cancelled
     */
    public static final class Response {
        private final class_2960 resourceLocation;
        private final int color;
        private final boolean cancelled;

        public Response(final class_2960 resourceLocation, final int color, boolean cancel) {
            this.resourceLocation = resourceLocation;
            this.color = color;
            this.cancelled = cancel;
        }

        public class_2960 resourceLocation() {
            return resourceLocation;
        }

        public int color() {
            return color;
        }

        public boolean cancelled() {
            return cancelled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Response response = (Response) o;
            return color == response.color && cancelled == response.cancelled && Objects.equals(resourceLocation, response.resourceLocation);
        }

        @Override
        public int hashCode() {
            return Objects.hash(resourceLocation, color, cancelled);
        }

        @Override
        public String toString() {
            return "Response[" +
                    "resourceLocation=" + resourceLocation + ", " +
                    "color=" + color + ", " +
                    "cancelled=" + cancelled + ']';
        }
    }
}
