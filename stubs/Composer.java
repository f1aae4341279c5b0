// Stand-in for Compose runtime's Composer (slot groups, keyed groups, node tree, locals), Composer.Empty
// (Keys.EMPTY), RememberObserver, CompositionLocalMap, LocalView key, ComposablesKt (Checks),
// ComposeUiNode.Constructor (Factories) and composableLambda (Lambdas).
package unnamed;

import kotlinx.coroutines.*;
import java.util.*;

/** Every pass runs whole; groups and slots a pass leaves unvisited are dropped and forgotten. */
public final class Composer {
    static final class Group {
        final int key;
        final Object data;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        ArrayList<Group> old;
        int slot;
        LayoutNode node;

        Group(int key, Object data) {
            this.key = key;
            this.data = data;
        }
    }

    public boolean inserting;
    public long compoundKeyHash;
    public final LocalMap locals = new LocalMap();
    private CoroutineScope scope;
    private final Group top = new Group(0, null);
    private Group group = top;
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();

    public void compose(LayoutNode root, Callback2 content) {
        root.children.clear();
        nodes.add(root);
        top.old = top.children;
        top.children = new ArrayList<>();
        startGroup(0);
        content.invoke(this, 0);
        endGroup(false);
        nodes.clear();
    }

    public CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(((ExecutionContext) UiDispatcher.companion.get())
                    .context.plus(SupervisorKt.SupervisorJob(null)));
        }
        return scope;
    }

    public void startGroup(int key) {
        startReplaceable(key, 0, null, null);
    }

    public void startReplaceable(int key, int kind, Object dataKey, Object data) {
        Group g = null;
        for (Group o : group.old) {
            if (o.key == key && Objects.equals(o.data, dataKey)) {
                g = o;
                break;
            }
        }
        if (g == null) {
            g = new Group(key, dataKey);
        } else {
            group.old.remove(g);
        }
        group.children.add(g);
        groups.add(group);
        g.old = g.children;
        g.children = new ArrayList<>();
        g.slot = 0;
        group = g;
    }

    public void endGroup(boolean isNode) {
        if (isNode) {
            nodes.remove(nodes.size() - 1);
        }
        while (group.slots.size() > group.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        dispose(group.old);
        group = groups.remove(groups.size() - 1);
    }

    private static void dispose(ArrayList<Group> gone) {
        for (Group g : gone) {
            g.slots.forEach(Composer::forget);
            dispose(g.children);
        }
    }

    private static void forget(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    public void skipToGroupEnd() {
        group.slot = group.slots.size();
        group.children.addAll(group.old);
        group.old.clear();
    }

    public boolean skipping(int force, boolean mayNotSkip) {
        // Always true, whatever the arguments; in Compose, whether the composer may skip depends
        // on whether it is inserting and on whether the scope was invalidated.
        return true;
    }

    public Object rememberedValue() {
        if (group.slot == group.slots.size()) {
            group.slots.add(Keys.EMPTY);
        }
        return group.slots.get(group.slot++);
    }

    public void updateRememberedValue(Object value) {
        Object old = group.slots.set(group.slot - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onRemembered();
            }
        }
    }

    public boolean changed(Object value) {
        boolean changed = !Objects.equals(rememberedValue(), value);
        group.slots.set(group.slot - 1, value);
        return changed;
    }

    public boolean changedInstance(Object value) {
        boolean changed = rememberedValue() != value;
        group.slots.set(group.slot - 1, value);
        return changed;
    }

    public Object consume(Object key) {
        // A key that was never provided gives null here, whereas Compose falls back to the
        // composition local's default value.
        return locals.get(key);
    }

    public LocalMap currentCompositionLocalScope() {
        return locals;
    }

    public void inspectable() {
        startGroup(125);
        inserting = group.node == null;
    }

    public void createNode(CancelCheck factory) {
        group.node = (LayoutNode) factory.invoke();
        useNode();
    }

    public void useNode() {
        nodes.get(nodes.size() - 1).children.add(group.node);
        group.node.children.clear();
        nodes.add(group.node);
    }

    public LayoutNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    public void emit(LayoutPolicy policy, Modifier modifier) {
        inspectable();
        if (inserting) {
            createNode(Factories.CREATE);
        } else {
            useNode();
        }
        currentNode().policy = policy;
        currentNode().modifier = modifier == null ? ModifierRoot.INSTANCE : modifier;
    }
}

final class Keys {
    static final Object EMPTY = new Object();
}

interface RememberObserver {
    void onRemembered();

    void onForgotten();
}

final class LocalMap extends HashMap<Object, Object> {
}

final class Locals {
    static final Object VIEW = new Object();
    static final Object DENSITY = new Object();
}

final class Checks {
    static final Checks INSTANCE = new Checks();
}

final class Factories {
    static final CancelCheck CREATE = LayoutNode::new;
}

final class Lambdas {
    static Callback2 compose(int key, Object body, Composer composer) {
        // Gives back the body itself and ignores the key and composer, whereas Compose's
        // composableLambda wraps the body so that its recomposition scope is tracked.
        return (Callback2) body;
    }
}
