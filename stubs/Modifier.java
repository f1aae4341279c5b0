// Stand-in for Compose UI's Modifier: a chain of elements (merge is Modifier.then).
package unnamed;

import java.util.List;

public interface Modifier {
    default Modifier merge(Modifier other) {
        Modifier self = this;
        return new Modifier() {
            @Override
            public void addTo(List<Element> out) {
                self.addTo(out);
                other.addTo(out);
            }
        };
    }

    void addTo(List<Element> out);
}
