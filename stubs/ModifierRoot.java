// Stand-in for Compose UI's empty Modifier companion.
package unnamed;

import java.util.List;

public final class ModifierRoot implements Modifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    @Override
    public Modifier merge(Modifier other) {
        return other;
    }

    @Override
    public void addTo(List<Element> out) {
    }
}
