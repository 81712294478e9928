package net.minecraft;

import java.util.List;
import java.util.Optional;

/** Stand-in for Minecraft's ParentElement. */
public interface class_4069 extends class_364 {
    List<? extends class_364> method_25396();

    default Optional<class_364> method_19355(double mouseX, double mouseY) {
        return method_25396().stream().filter(child -> child.method_25405(mouseX, mouseY)).map(child -> (class_364) child).findFirst();
    }

    /**
     * Unlike Minecraft, a click here sets no focused child or drag state.
     */
    default boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : method_25396()) {
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    default boolean method_25401(double mouseX, double mouseY, double amount) {
        return method_19355(mouseX, mouseY).filter(child -> child.method_25401(mouseX, mouseY, amount)).isPresent();
    }
}
